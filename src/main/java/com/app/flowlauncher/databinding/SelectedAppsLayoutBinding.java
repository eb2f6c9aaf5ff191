/*
 * Gives typed access to the selected apps panel: the count text, the arrow image and the list of
 * chosen apps. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with selected_apps_layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass assigns the final fields once, and
 * the root ConstraintLayout stays private to that subclass.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for selected_apps_layout: the count of selected apps, its arrow and the list
 * of selected apps.
 */
public abstract class SelectedAppsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium selectedAppsCount;

  @NonNull
  public final RecyclerView selectedAppsRecycler;

  @NonNull
  public final ImageView upDownArrow;

  /**
   * _localFieldCount is 0 from the subclass. The views come in field order: count, recycler,
   * arrow.
   */
  protected SelectedAppsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium selectedAppsCount, RecyclerView selectedAppsRecycler, ImageView upDownArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedAppsCount = selectedAppsCount;
    this.selectedAppsRecycler = selectedAppsRecycler;
    this.upDownArrow = upDownArrow;
  }

  /**
   * Supplying a parent lets the view take its layout params; attachToRoot picks whether it is also
   * added to the parent.
   */
  @NonNull
  public static SelectedAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedAppsLayoutBinding>inflateInternal(inflater, R.layout.selected_apps_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is detached and has no container params.
   */
  @NonNull
  public static SelectedAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedAppsLayoutBinding>inflateInternal(inflater, R.layout.selected_apps_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from selected_apps_layout.
   */
  public static SelectedAppsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it sends the given component through in place of the default.
   */
  @Deprecated
  public static SelectedAppsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectedAppsLayoutBinding)bind(component, view, R.layout.selected_apps_layout);
  }
}
