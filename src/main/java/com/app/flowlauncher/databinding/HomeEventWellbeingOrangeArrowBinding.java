/*
 * Holds final references to the calIv ImageView, the ConstraintLayout container and the
 * TextViewMedium of home_event_wellbeing_orange_arrow, with static inflate and bind entry points.
 * Unlike the header bindings, the container is exposed as a field, and its subclass fills that
 * field with the root view. Every overload reaches a ViewDataBinding helper with this layout id.
 * Those without a component argument use DataBindingUtil's default component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for home_event_wellbeing_orange_arrow: the orange arrowed style of the events
 * and screen-time widget, icon in cal_iv.
 */
public abstract class HomeEventWellbeingOrangeArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextViewMedium textView;

  /**
   * The subclass passes slot 1 as calIv, slot 0 (the root) as rootLayout and slot 2 as textView,
   * so this order must stay in step with its casts.
   */
  protected HomeEventWellbeingOrangeArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calIv, ConstraintLayout rootLayout, TextViewMedium textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calIv = calIv;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public static HomeEventWellbeingOrangeArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventWellbeingOrangeArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root lending only
    // layout parameters.
    return ViewDataBinding.<HomeEventWellbeingOrangeArrowBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_orange_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEventWellbeingOrangeArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventWellbeingOrangeArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.<HomeEventWellbeingOrangeArrowBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_orange_arrow, null, false, component);
  }

  public static HomeEventWellbeingOrangeArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEventWellbeingOrangeArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a home_event_wellbeing_orange_arrow tree.
    return (HomeEventWellbeingOrangeArrowBinding)bind(component, view, R.layout.home_event_wellbeing_orange_arrow);
  }
}
