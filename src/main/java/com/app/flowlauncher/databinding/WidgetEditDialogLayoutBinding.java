/*
 * Holds typed references to the widget edit dialog's views for the data binding library. Its 25
 * view fields fall into five name groups: addWidgets, customise, move, remove and resize. Each
 * group has a ConstraintLayout, an ImageView, a plain TextView and a TextViewBook, and five
 * standalone views complete the set. The class is abstract and only stores the views passed to its
 * constructor. inflate and bind get the concrete instance from ViewDataBinding using the
 * widget_edit_dialog_layout ID, and use DataBindingUtil's default component where none is given.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewBook;
import com.app.flowlauncher.TextViewMedium;

public abstract class WidgetEditDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addWidgets;

  @NonNull
  public final ConstraintLayout addWidgetsContainer;

  @NonNull
  public final TextViewBook addWidgetsDesc;

  @NonNull
  public final ImageView addWidgetsIv;

  @NonNull
  public final ConstraintLayout customiseContainer;

  @NonNull
  public final TextView customiseLauncher;

  @NonNull
  public final TextViewBook customiseLauncherDesc;

  @NonNull
  public final ImageView customiseLauncherIv;

  @NonNull
  public final TextViewBold doubleTabTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dragView;

  /**
   * A Guideline positions constraints and draws nothing, yet it is kept as a field like the
   * visible views.
   */
  @NonNull
  public final Guideline midLine;

  @NonNull
  public final ConstraintLayout moveContainer;

  @NonNull
  public final TextViewBook moveDetails;

  @NonNull
  public final ImageView moveIv;

  @NonNull
  public final TextView moveWidget;

  @NonNull
  public final TextViewMedium permissionDetails;

  @NonNull
  public final ConstraintLayout removeContainer;

  @NonNull
  public final TextViewBook removeDetails;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final TextView removeWidget;

  @NonNull
  public final ConstraintLayout resizeContainer;

  @NonNull
  public final TextViewBook resizeDetails;

  @NonNull
  public final ImageView resizeIv;

  @NonNull
  public final TextView resizeWidget;

  @NonNull
  public final View separator;

  protected WidgetEditDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addWidgets, ConstraintLayout addWidgetsContainer,
      TextViewBook addWidgetsDesc, ImageView addWidgetsIv, ConstraintLayout customiseContainer,
      TextView customiseLauncher, TextViewBook customiseLauncherDesc, ImageView customiseLauncherIv,
      TextViewBold doubleTabTitle, View dragView, Guideline midLine,
      ConstraintLayout moveContainer, TextViewBook moveDetails, ImageView moveIv, TextView moveWidget,
      TextViewMedium permissionDetails, ConstraintLayout removeContainer,
      TextViewBook removeDetails, ImageView removeIv, TextView removeWidget,
      ConstraintLayout resizeContainer, TextViewBook resizeDetails, ImageView resizeIv,
      TextView resizeWidget, View separator) {
    // The superclass constructor runs first. The 25 fields below are then assigned once each and,
    // being final, never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWidgets = addWidgets;
    this.addWidgetsContainer = addWidgetsContainer;
    this.addWidgetsDesc = addWidgetsDesc;
    this.addWidgetsIv = addWidgetsIv;
    this.customiseContainer = customiseContainer;
    this.customiseLauncher = customiseLauncher;
    this.customiseLauncherDesc = customiseLauncherDesc;
    this.customiseLauncherIv = customiseLauncherIv;
    this.doubleTabTitle = doubleTabTitle;
    this.dragView = dragView;
    this.midLine = midLine;
    this.moveContainer = moveContainer;
    this.moveDetails = moveDetails;
    this.moveIv = moveIv;
    this.moveWidget = moveWidget;
    this.permissionDetails = permissionDetails;
    this.removeContainer = removeContainer;
    this.removeDetails = removeDetails;
    this.removeIv = removeIv;
    this.removeWidget = removeWidget;
    this.resizeContainer = resizeContainer;
    this.resizeDetails = resizeDetails;
    this.resizeIv = resizeIv;
    this.resizeWidget = resizeWidget;
    this.separator = separator;
  }

  @NonNull
  public static WidgetEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, and
    // defers to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside ViewDataBinding. The type argument fixes the return
    // type, so no cast is needed, unlike in bind below.
    return ViewDataBinding.<WidgetEditDialogLayoutBinding>inflateInternal(inflater, R.layout.widget_edit_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the dialog root must be placed by the
    // caller.
    return ViewDataBinding.<WidgetEditDialogLayoutBinding>inflateInternal(inflater, R.layout.widget_edit_dialog_layout, null, false, component);
  }

  public static WidgetEditDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetEditDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding chosen by the layout ID, hence the cast to
    // this type.
    return (WidgetEditDialogLayoutBinding)bind(component, view, R.layout.widget_edit_dialog_layout);
  }
}
