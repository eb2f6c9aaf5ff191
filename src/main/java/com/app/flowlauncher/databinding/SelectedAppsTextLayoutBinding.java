/*
 * Gives typed access to the single title view of selected_apps_text_layout. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for selected_apps_text_layout: a section title in the app selection list.
 */
public abstract class SelectedAppsTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium selectedApp;

  /**
   * _localFieldCount is 0 from the subclass, and the one view arrives already cast from slot 1.
   */
  protected SelectedAppsTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium selectedApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedApp = selectedApp;
  }

  /**
   * With a parent, the title can take that container's layout params; attachToRoot decides whether
   * it is added at once.
   */
  @NonNull
  public static SelectedAppsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedAppsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedAppsTextLayoutBinding>inflateInternal(inflater, R.layout.selected_apps_text_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params are applied until a caller attaches it.
   */
  @NonNull
  public static SelectedAppsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedAppsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedAppsTextLayoutBinding>inflateInternal(inflater, R.layout.selected_apps_text_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from selected_apps_text_layout.
   */
  public static SelectedAppsTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it passes the given component through in place of the default.
   */
  @Deprecated
  public static SelectedAppsTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectedAppsTextLayoutBinding)bind(component, view, R.layout.selected_apps_text_layout);
  }
}
