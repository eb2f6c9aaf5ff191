/*
 * Gives typed access to the four views of the widget_list_item layout and the static ways to
 * create it. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin hands R.layout.widget_list_item to ViewDataBinding.
 * A concrete subclass supplies the found views through the protected constructor, and it fills the
 * final fields once, so they never change afterwards.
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

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for widget_list_item: an app that offers widgets, with its icon, name and
 * widget count.
 */
public abstract class WidgetListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextViewMedium appNameTv;

  @NonNull
  public final ImageView icRightIcon;

  @NonNull
  public final TextViewMedium widgetCountTv;

  /**
   * The subclass passes the views it found in the layout. _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected WidgetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextViewMedium appNameTv, ImageView icRightIcon,
      TextViewMedium widgetCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appNameTv = appNameTv;
    this.icRightIcon = icRightIcon;
    this.widgetCountTv = widgetCountTv;
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root only supplies layout params unless attachToRoot is true,
    // in which case the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetListItemBinding>inflateInternal(inflater, R.layout.widget_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<WidgetListItemBinding>inflateInternal(inflater, R.layout.widget_list_item, null, false, component);
  }

  public static WidgetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from widget_list_item, because the lookup
    // uses the layout id passed here.
    return (WidgetListItemBinding)bind(component, view, R.layout.widget_list_item);
  }
}
