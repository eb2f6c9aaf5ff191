/*
 * Holds typed access to the five child views of double_tap_permission_dialog: a drag handle, a
 * bold title, a details text, and enable and disable buttons. The inflate overloads create the
 * views from R.layout.double_tap_permission_dialog, and the bind overloads wrap an existing root
 * of that layout. The short forms fill in DataBindingUtil's default component and delegate to the
 * deprecated forms, which call ViewDataBinding directly. Each view field is set once in the
 * constructor and never reassigned.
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
 * Data binding base for double_tap_permission_dialog: the accessibility explanation with its
 * enable and disable buttons.
 */
public abstract class DoubleTapPermissionDialogBinding extends ViewDataBinding {
  /**
   * A TextViewMedium set once and never null. The caller attaches its click handling.
   */
  @NonNull
  public final TextViewMedium disableButton;

  /**
   * The dialog heading, held as the bold TextView subclass.
   */
  @NonNull
  public final TextViewBold doubleTabTitle;

  /**
   * Typed only as a plain View because the binding needs no more than position and visibility.
   */
  @NonNull
  public final View dragView;

  /**
   * A TextViewMedium like disableButton. The caller wires its action.
   */
  @NonNull
  public final TextViewMedium enableButton;

  /**
   * The explanatory body text shown between the title and the buttons.
   */
  @NonNull
  public final TextViewMedium permissionDetails;

  protected DoubleTapPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium disableButton, TextViewBold doubleTabTitle,
      View dragView, TextViewMedium enableButton, TextViewMedium permissionDetails) {
    // Passes 0 as the local field count, so no observables are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.disableButton = disableButton;
    this.doubleTabTitle = doubleTabTitle;
    this.dragView = dragView;
    this.enableButton = enableButton;
    this.permissionDetails = permissionDetails;
  }

  @NonNull
  public static DoubleTapPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleTapPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated tree.
    return ViewDataBinding.<DoubleTapPermissionDialogBinding>inflateInternal(inflater, R.layout.double_tap_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DoubleTapPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleTapPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The returned root must be added by the caller, for example to a
    // dialog.
    return ViewDataBinding.<DoubleTapPermissionDialogBinding>inflateInternal(inflater, R.layout.double_tap_permission_dialog, null, false, component);
  }

  public static DoubleTapPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubleTapPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast to this binding type does not hold.
    return (DoubleTapPermissionDialogBinding)bind(component, view, R.layout.double_tap_permission_dialog);
  }
}
