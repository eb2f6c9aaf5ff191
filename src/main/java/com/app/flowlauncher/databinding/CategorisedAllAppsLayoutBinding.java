/*
 * Holds typed access to a category's title and its app list in categorised_all_apps_layout.
 * Instances come from the inflate overloads, which create new views, or from the bind overloads,
 * which wrap an existing root. Every overload ends in a ViewDataBinding call with
 * R.layout.categorised_all_apps_layout. The short forms supply DataBindingUtil's default component
 * to the deprecated long forms.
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

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;

/**
 * Data binding base for categorised_all_apps_layout: a category title over its apps.
 */
public abstract class CategorisedAllAppsLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null. It is the list of apps under this category.
   */
  @NonNull
  public final RecyclerView allAppsRecycler;

  /**
   * The heading text above allAppsRecycler, held as the app's own bold TextView subclass.
   */
  @NonNull
  public final TextViewBold categoryTitle;

  protected CategorisedAllAppsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allAppsRecycler, TextViewBold categoryTitle) {
    // A local field count of 0 means the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppsRecycler = allAppsRecycler;
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // views itself.
    return ViewDataBinding.<CategorisedAllAppsLayoutBinding>inflateInternal(inflater, R.layout.categorised_all_apps_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<CategorisedAllAppsLayoutBinding>inflateInternal(inflater, R.layout.categorised_all_apps_layout, null, false, component);
  }

  public static CategorisedAllAppsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorisedAllAppsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of categorised_all_apps_layout, because the result is cast to this
    // binding type.
    return (CategorisedAllAppsLayoutBinding)bind(component, view, R.layout.categorised_all_apps_layout);
  }
}
