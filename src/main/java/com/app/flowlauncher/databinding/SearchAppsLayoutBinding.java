/*
 * Gives typed access to the search screen's result list, its Lottie animation and the binding of
 * the included search bar. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for search_apps_layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The nested searchBarLayout is a
 * binding object, not a view, so callers reach the search bar's own views through it.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;

/**
 * Data binding base for search_apps_layout: the included search bar, the result list and the idle
 * animation.
 */
public abstract class SearchAppsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allAppsScreenRecycler;

  @NonNull
  public final LottieAnimationView searchAnimation;

  /**
   * Binding of the included all_apps_search_bar_layout, created during mapping, not a plain view.
   */
  @NonNull
  public final AllAppsSearchBarLayoutBinding searchBarLayout;

  /**
   * The subclass passes 1 as _localFieldCount, reserving local field 0 for the included binding.
   */
  protected SearchAppsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allAppsScreenRecycler, LottieAnimationView searchAnimation,
      AllAppsSearchBarLayoutBinding searchBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppsScreenRecycler = allAppsScreenRecycler;
    this.searchAnimation = searchAnimation;
    this.searchBarLayout = searchBarLayout;
  }

  /**
   * A given parent lets the inflater apply its layout params; attachToRoot chooses whether the
   * view is also added to it.
   */
  @NonNull
  public static SearchAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAppsLayoutBinding>inflateInternal(inflater, R.layout.search_apps_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params are applied until a caller attaches the view.
   */
  @NonNull
  public static SearchAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchAppsLayoutBinding>inflateInternal(inflater, R.layout.search_apps_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from search_apps_layout, including its included search bar.
   */
  public static SearchAppsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAppsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchAppsLayoutBinding)bind(component, view, R.layout.search_apps_layout);
  }
}
