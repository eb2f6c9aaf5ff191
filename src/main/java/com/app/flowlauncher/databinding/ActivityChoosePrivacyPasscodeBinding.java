/*
 * Holds typed references to the five id'd views of activity_choose_privacy_passcode and offers
 * static ways to get a binding for that layout. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and pass it on to the deprecated overloads.
 * Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * views themselves come from a subclass such as ActivityChoosePrivacyPasscodeBindingImpl, which
 * finds them and passes them to the protected constructor.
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
 * Data binding base for activity_choose_privacy_passcode: the field for a new four digit passcode
 * and the arrow that confirms it.
 */
public abstract class ActivityChoosePrivacyPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium choosePrivacyDesc;

  @NonNull
  public final AppCompatEditText choosePrivacyPinView;

  @NonNull
  public final TextViewBold choosePrivacyTv;

  @NonNull
  public final ImageView fabArrow;

  @NonNull
  public final ImageView privacyMaskIv;

  /**
   * Each field is final and set only here. The subclass passes its views in this parameter order,
   * so reordering the parameters means changing the casts in that subclass. _localFieldCount is
   * the number of observable fields the subclass watches; ActivityChoosePrivacyPasscodeBindingImpl
   * passes 0.
   */
  protected ActivityChoosePrivacyPasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium choosePrivacyDesc,
      AppCompatEditText choosePrivacyPinView, TextViewBold choosePrivacyTv, ImageView fabArrow,
      ImageView privacyMaskIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePrivacyDesc = choosePrivacyDesc;
    this.choosePrivacyPinView = choosePrivacyPinView;
    this.choosePrivacyTv = choosePrivacyTv;
    this.fabArrow = fabArrow;
    this.privacyMaskIv = privacyMaskIv;
  }

  @NonNull
  public static ActivityChoosePrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<ActivityChoosePrivacyPasscodeBinding>inflateInternal(inflater, R.layout.activity_choose_privacy_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag return a detached view with no parent layout parameters,
    // which the caller must place.
    return ViewDataBinding.<ActivityChoosePrivacyPasscodeBinding>inflateInternal(inflater, R.layout.activity_choose_privacy_passcode, null, false, component);
  }

  public static ActivityChoosePrivacyPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePrivacyPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_choose_privacy_passcode, since the lookup
    // goes by that layout id and the result is cast to this type.
    return (ActivityChoosePrivacyPasscodeBinding)bind(component, view, R.layout.activity_choose_privacy_passcode);
  }
}
