/*
 * Declares typed handles for the search bar's views and the static entry points that produce them,
 * either by inflating the layout or by wrapping a view that is already inflated. Each inflate or
 * bind overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. That twin does the real work through inflateInternal or bind with this layout's id.
 * The four fields are final and set once by the constructor, which the concrete subclass calls
 * after casting each view.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/**
 * Data binding base for all_apps_search_bar_layout: the search field with its outline and clear
 * icon.
 */
public abstract class AllAppsSearchBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatEditText searchBar;

  @NonNull
  public final ConstraintLayout searchBarConstraint;

  @NonNull
  public final View yellowOutline;

  /**
   * _localFieldCount is how many observables the subclass watches; the concrete binding in this
   * package passes 0 because the layout declares no variables.
   */
  protected AllAppsSearchBarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, AppCompatEditText searchBar,
      ConstraintLayout searchBarConstraint, View yellowOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.searchBar = searchBar;
    this.searchBarConstraint = searchBarConstraint;
    this.yellowOutline = yellowOutline;
  }

  @NonNull
  public static AllAppsSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a component set on DataBindingUtil later
    // affects only bindings created after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllAppsSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllAppsSearchBarLayoutBinding>inflateInternal(inflater, R.layout.all_apps_search_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AllAppsSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllAppsSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<AllAppsSearchBarLayoutBinding>inflateInternal(inflater, R.layout.all_apps_search_bar_layout, null, false, component);
  }

  public static AllAppsSearchBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllAppsSearchBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view instead of inflating, choosing the class by the
    // layout id.
    return (AllAppsSearchBarLayoutBinding)bind(component, view, R.layout.all_apps_search_bar_layout);
  }
}
