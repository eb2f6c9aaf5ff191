/*
 * Holds typed references to the views of activity_select_hidden_apps: the app list, the tick icon,
 * the title and the binding of the included bottom sheet layout. Static inflate and bind factories
 * load the layout by id or wrap an existing tree, and the overloads without a component supply
 * DataBindingUtil's default component. A subclass constructor passes in every reference after
 * locating it, and the fields stay fixed from then on.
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
import com.app.flowlauncher.TextViewBold;

/**
 * Data binding base for activity_select_hidden_apps: the selectable app list, the done tick and
 * the included selected-apps bottom sheet.
 */
public abstract class ActivitySelectHiddenAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectHiddenAppsRecycler;

  /**
   * A binding object rather than a view: the bottom sheet's own views are reached through its
   * fields, and its rebinds are driven by the enclosing binding.
   */
  @NonNull
  public final SelectedAppsBottomSheetBinding selectedAppsBottomSheetLayout;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextViewBold title;

  /**
   * Protected so that only a subclass can build it; the subclass must already have created the
   * included bottom sheet binding before calling this.
   */
  protected ActivitySelectHiddenAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectHiddenAppsRecycler,
      SelectedAppsBottomSheetBinding selectedAppsBottomSheetLayout, ImageView tickIcon,
      TextViewBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectHiddenAppsRecycler = selectHiddenAppsRecycler;
    this.selectedAppsBottomSheetLayout = selectedAppsBottomSheetLayout;
    this.tickIcon = tickIcon;
    this.title = title;
  }

  @NonNull
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on; attachToRoot decides whether the inflated
    // tree is added under root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectHiddenAppsBinding>inflateInternal(inflater, R.layout.activity_select_hidden_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the resulting root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectHiddenAppsBinding>inflateInternal(inflater, R.layout.activity_select_hidden_apps, null, false, component);
  }

  public static ActivitySelectHiddenAppsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_select_hidden_apps, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectHiddenAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectHiddenAppsBinding)bind(component, view, R.layout.activity_select_hidden_apps);
  }
}
