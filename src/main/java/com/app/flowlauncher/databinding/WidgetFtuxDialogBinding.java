/*
 * Holds the views of the first-use widget dialog, a drag handle, an image, a title, a description
 * and a continue button, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the overload that takes one, which passes the layout id to
 * ViewDataBinding. WidgetFtuxDialogBindingImpl fills all five fields through the protected
 * constructor, whose parameters follow field-name order.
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
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for widget_ftux_dialog: the first-use explanation of widgets and its continue
 * button.
 */
public abstract class WidgetFtuxDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium continueBtn;

  @NonNull
  public final TextViewMedium descTv;

  /**
   * Typed as plain View, so only View methods apply.
   */
  @NonNull
  public final View dragView;

  @NonNull
  public final TextViewBold titleTv;

  @NonNull
  public final ImageView widgetImg;

  /**
   * Each argument is a view already found and cast from the mapped array; _localFieldCount is 0
   * from the subclass.
   */
  protected WidgetFtuxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium continueBtn, TextViewMedium descTv, View dragView, TextViewBold titleTv,
      ImageView widgetImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.descTv = descTv;
    this.dragView = dragView;
    this.titleTv = titleTv;
    this.widgetImg = widgetImg;
  }

  @NonNull
  public static WidgetFtuxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFtuxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent, when given, provides layout parameters, and the view joins it only if attachToRoot
    // is true.
    return ViewDataBinding.<WidgetFtuxDialogBinding>inflateInternal(inflater, R.layout.widget_ftux_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFtuxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFtuxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller places the returned root and sets its size.
    return ViewDataBinding.<WidgetFtuxDialogBinding>inflateInternal(inflater, R.layout.widget_ftux_dialog, null, false, component);
  }

  public static WidgetFtuxDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFtuxDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by widget_ftux_dialog's id, so the cast holds only for views from
    // that layout.
    return (WidgetFtuxDialogBinding)bind(component, view, R.layout.widget_ftux_dialog);
  }
}
