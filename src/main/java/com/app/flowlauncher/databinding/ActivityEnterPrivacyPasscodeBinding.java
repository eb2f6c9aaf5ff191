/*
 * Holds final references to the seven views of the privacy passcode screen and offers static ways
 * to get a binding, either by inflating activity_enter_privacy_passcode or by wrapping a tree that
 * is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the work
 * to ViewDataBinding with this layout's id. The constructor is protected, so only a subclass that
 * has already looked the views up can fill the fields.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_enter_privacy_passcode: the passcode field, the wrong-passcode
 * message group and the way to the security question.
 */
public abstract class ActivityEnterPrivacyPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium answerSecurityQuestion;

  @NonNull
  public final AppCompatEditText choosePrivacyPinView;

  @NonNull
  public final TextViewBold choosePrivacyTv;

  @NonNull
  public final ImageView fabArrow;

  @NonNull
  public final ImageView privacyMaskIv;

  /**
   * A ConstraintLayout Group, so one visibility change on it shows or hides every view it
   * references.
   */
  @NonNull
  public final Group wrongPassGroup;

  @NonNull
  public final TextViewMedium wrongPasscodeTv;

  /**
   * Stores the views exactly as the subclass passes them; the fields are final, so a binding keeps
   * the same views for its whole life. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass watches.
   */
  protected ActivityEnterPrivacyPasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium answerSecurityQuestion,
      AppCompatEditText choosePrivacyPinView, TextViewBold choosePrivacyTv, ImageView fabArrow,
      ImageView privacyMaskIv, Group wrongPassGroup, TextViewMedium wrongPasscodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSecurityQuestion = answerSecurityQuestion;
    this.choosePrivacyPinView = choosePrivacyPinView;
    this.choosePrivacyTv = choosePrivacyTv;
    this.fabArrow = fabArrow;
    this.privacyMaskIv = privacyMaskIv;
    this.wrongPassGroup = wrongPassGroup;
    this.wrongPasscodeTv = wrongPasscodeTv;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityEnterPrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterPrivacyPasscodeBinding>inflateInternal(inflater, R.layout.activity_enter_privacy_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterPrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false give a detached tree whose root takes no layout
   * parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterPrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterPrivacyPasscodeBinding>inflateInternal(inflater, R.layout.activity_enter_privacy_passcode, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; it is bound with the default component.
   */
  public static ActivityEnterPrivacyPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterPrivacyPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnterPrivacyPasscodeBinding)bind(component, view, R.layout.activity_enter_privacy_passcode);
  }
}
