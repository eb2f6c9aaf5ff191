/*
 * Holds the views of the widget details dialog, a drag handle, the app name, the widget count and
 * a carousel list, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the overload that takes one. That overload passes the layout
 * id to ViewDataBinding, which builds the concrete binding. WidgetDetailsDialogLayoutBindingImpl
 * supplies all four views through the protected constructor.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for widget_details_dialog_layout: an app's name, its widget count and the
 * carousel of its widgets.
 */
public abstract class WidgetDetailsDialogLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on this handle.
   */
  @NonNull
  public final View dragView;

  @NonNull
  public final TextViewBold widgetAppName;

  @NonNull
  public final TextViewMedium widgetCountTv;

  /**
   * CarouselRecyclerview comes from the carouselrecyclerview library, so the layout needs that
   * library on the classpath to inflate.
   */
  @NonNull
  public final CarouselRecyclerview widgetDetailsRecycler;

  /**
   * Each view arrives already cast from the mapped array; the subclass passes 0 observed fields.
   */
  protected WidgetDetailsDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dragView, TextViewBold widgetAppName, TextViewMedium widgetCountTv,
      CarouselRecyclerview widgetDetailsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.widgetAppName = widgetAppName;
    this.widgetCountTv = widgetCountTv;
    this.widgetDetailsRecycler = widgetDetailsRecycler;
  }

  @NonNull
  public static WidgetDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent, if any, only provides layout parameters.
    return ViewDataBinding.<WidgetDetailsDialogLayoutBinding>inflateInternal(inflater, R.layout.widget_details_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the dialog's root to a window or container.
    return ViewDataBinding.<WidgetDetailsDialogLayoutBinding>inflateInternal(inflater, R.layout.widget_details_dialog_layout, null, false, component);
  }

  public static WidgetDetailsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDetailsDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from widget_details_dialog_layout, because the
    // base lookup is keyed by that layout id.
    return (WidgetDetailsDialogLayoutBinding)bind(component, view, R.layout.widget_details_dialog_layout);
  }
}
