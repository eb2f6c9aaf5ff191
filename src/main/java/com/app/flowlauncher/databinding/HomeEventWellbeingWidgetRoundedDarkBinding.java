/*
 * Holds final references to the ConstraintLayout container and the TextViewMedium of
 * home_event_wellbeing_widget_rounded_dark, with static inflate and bind entry points. Unlike the
 * orange, white and dark red bindings, it has no calIv field, so code switching between these
 * styles cannot assume an icon view here. Every overload reaches a ViewDataBinding helper with
 * this layout id. Those lacking a component argument use DataBindingUtil's default component,
 * which is null unless one was set.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for home_event_wellbeing_widget_rounded_dark: the dark rounded style of the
 * events and screen-time widget.
 */
public abstract class HomeEventWellbeingWidgetRoundedDarkBinding extends ViewDataBinding {
  /**
   * Final and set once; NonNull lets callers skip null checks.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextViewMedium textView;

  /**
   * Takes only two views, the container first and the text second; a subclass must pass them in
   * this order.
   */
  protected HomeEventWellbeingWidgetRoundedDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextViewMedium textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventWellbeingWidgetRoundedDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it detached, with root supplying only
    // layout parameters.
    return ViewDataBinding.<HomeEventWellbeingWidgetRoundedDarkBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_widget_rounded_dark, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventWellbeingWidgetRoundedDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree comes back detached.
    return ViewDataBinding.<HomeEventWellbeingWidgetRoundedDarkBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_widget_rounded_dark, null, false, component);
  }

  public static HomeEventWellbeingWidgetRoundedDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEventWellbeingWidgetRoundedDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from home_event_wellbeing_widget_rounded_dark.
    return (HomeEventWellbeingWidgetRoundedDarkBinding)bind(component, view, R.layout.home_event_wellbeing_widget_rounded_dark);
  }
}
