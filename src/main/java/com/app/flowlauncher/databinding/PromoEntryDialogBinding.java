/*
 * Declares the typed view fields of the promo entry dialog layout for the data binding library,
 * along with the static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.promo_entry_dialog, and both bind overloads go
 * through the inherited bind with the same layout id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the constructor arguments, including
 * three nested StepsItemLayoutBinding objects.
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
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewLight;

public abstract class PromoEntryDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final TextViewLight hurryNow;

  /**
   * May be null, so callers must check this and the other two step bindings before use.
   */
  @Nullable
  public final StepsItemLayoutBinding stepOneLayout;

  @Nullable
  public final StepsItemLayoutBinding stepThreeLayout;

  @Nullable
  public final StepsItemLayoutBinding stepTwoLayout;

  @NonNull
  public final TextViewBold stepsTag;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the fields below
   * are assigned once here and never change.
   */
  protected PromoEntryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogLayout, ImageView gradient, TextViewLight hurryNow,
      StepsItemLayoutBinding stepOneLayout, StepsItemLayoutBinding stepThreeLayout,
      StepsItemLayoutBinding stepTwoLayout, TextViewBold stepsTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.gradient = gradient;
    this.hurryNow = hurryNow;
    this.stepOneLayout = stepOneLayout;
    this.stepThreeLayout = stepThreeLayout;
    this.stepTwoLayout = stepTwoLayout;
    this.stepsTag = stepsTag;
  }

  @NonNull
  public static PromoEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static type; the object returned is whatever binding the
    // library creates for this layout.
    return ViewDataBinding.<PromoEntryDialogBinding>inflateInternal(inflater, R.layout.promo_entry_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PromoEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromoEntryDialogBinding>inflateInternal(inflater, R.layout.promo_entry_dialog, null, false, component);
  }

  public static PromoEntryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoEntryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from the promo_entry_dialog
    // layout.
    return (PromoEntryDialogBinding)bind(component, view, R.layout.promo_entry_dialog);
  }
}
