/*
 * Gives typed access to the five views of widget_premium_nudge_dialog and the static ways to
 * create it. The overloads without a component add DataBindingUtil's default component and forward
 * to their deprecated twins. Those twins pass R.layout.widget_premium_nudge_dialog to
 * ViewDataBinding for inflating or for binding a view that already exists. A concrete subclass
 * finds the views and passes them through the protected constructor, which sets each final field
 * exactly once.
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
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for widget_premium_nudge_dialog: the widget limit notice with its upgrade and
 * dismiss buttons.
 */
public abstract class WidgetPremiumNudgeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium descTv;

  @NonNull
  public final View dragView;

  @NonNull
  public final TextViewMedium noBtn;

  @NonNull
  public final TextViewBold titleTv;

  @NonNull
  public final TextViewMedium upgrade;

  /**
   * Takes the five views from the subclass in this parameter order. The fields are final, so a
   * view can't be swapped after construction.
   */
  protected WidgetPremiumNudgeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium descTv, View dragView, TextViewMedium noBtn,
      TextViewBold titleTv, TextViewMedium upgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.dragView = dragView;
    this.noBtn = noBtn;
    this.titleTv = titleTv;
    this.upgrade = upgrade;
  }

  @NonNull
  public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPremiumNudgeDialogBinding>inflateInternal(inflater, R.layout.widget_premium_nudge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must add the returned root to a window
    // or container.
    return ViewDataBinding.<WidgetPremiumNudgeDialogBinding>inflateInternal(inflater, R.layout.widget_premium_nudge_dialog, null, false, component);
  }

  public static WidgetPremiumNudgeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPremiumNudgeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from widget_premium_nudge_dialog, whose layout id
    // is given here.
    return (WidgetPremiumNudgeDialogBinding)bind(component, view, R.layout.widget_premium_nudge_dialog);
  }
}
