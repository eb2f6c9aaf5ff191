/*
 * Holds typed references to the five id'd views of activity_confirm_your_passcode and offers
 * static ways to inflate that layout or bind a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and pass it on to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * A subclass such as ActivityConfirmYourPasscodeBindingImpl finds the views and supplies them
 * through the protected constructor.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_confirm_your_passcode: the field that repeats the new passcode
 * and the arrow that saves it.
 */
public abstract class ActivityConfirmYourPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium choosePrivacyDesc;

  @NonNull
  public final AppCompatEditText choosePrivacyPinView;

  @NonNull
  public final TextViewBold confirmPrivacyTv;

  @NonNull
  public final ImageView fabArrow;

  @NonNull
  public final ImageView privacyMaskIv;

  /**
   * Each field is set once, in the order the subclass passes its cast views, so the two must
   * change together. _localFieldCount counts the observable fields the subclass watches;
   * ActivityConfirmYourPasscodeBindingImpl passes 0.
   */
  protected ActivityConfirmYourPasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium choosePrivacyDesc,
      AppCompatEditText choosePrivacyPinView, TextViewBold confirmPrivacyTv, ImageView fabArrow,
      ImageView privacyMaskIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePrivacyDesc = choosePrivacyDesc;
    this.choosePrivacyPinView = choosePrivacyPinView;
    this.confirmPrivacyTv = confirmPrivacyTv;
    this.fabArrow = fabArrow;
    this.privacyMaskIv = privacyMaskIv;
  }

  @NonNull
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view becomes a child of root. With false, root lends only
    // layout parameters and the caller must add the view.
    return ViewDataBinding.<ActivityConfirmYourPasscodeBinding>inflateInternal(inflater, R.layout.activity_confirm_your_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give back a parentless view without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityConfirmYourPasscodeBinding>inflateInternal(inflater, R.layout.activity_confirm_your_passcode, null, false, component);
  }

  public static ActivityConfirmYourPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmYourPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_confirm_your_passcode. The lookup uses that
    // layout id, and the result is cast to this type.
    return (ActivityConfirmYourPasscodeBinding)bind(component, view, R.layout.activity_confirm_your_passcode);
  }
}
