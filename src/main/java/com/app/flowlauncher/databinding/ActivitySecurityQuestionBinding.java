/*
 * Holds typed references to the four views of the activity_security_question layout and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. A subclass constructor receives the views already located and stores them in final
 * fields, so each reference is set once when the binding is built.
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
 * Data binding base for activity_security_question: the recovery answer field and the arrow that
 * stores it.
 */
public abstract class ActivitySecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold answerSecurityQuestionTitle;

  @NonNull
  public final ImageView fabArrow;

  @NonNull
  public final AppCompatEditText recoveryQuestionAnswer;

  @NonNull
  public final TextViewMedium securityQuestionPlaceholder;

  /**
   * Protected so that only a subclass can build it; the subclass must find each view in the
   * inflated tree first, and the local field count goes unchanged to ViewDataBinding.
   */
  protected ActivitySecurityQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewBold answerSecurityQuestionTitle, ImageView fabArrow,
      AppCompatEditText recoveryQuestionAnswer, TextViewMedium securityQuestionPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSecurityQuestionTitle = answerSecurityQuestionTitle;
    this.fabArrow = fabArrow;
    this.recoveryQuestionAnswer = recoveryQuestionAnswer;
    this.securityQuestionPlaceholder = securityQuestionPlaceholder;
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload; with attachToRoot
    // true the inflated tree is added under root, and with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityQuestionBinding>inflateInternal(inflater, R.layout.activity_security_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root view gets no layout parameters
    // from a parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityQuestionBinding>inflateInternal(inflater, R.layout.activity_security_question, null, false, component);
  }

  public static ActivitySecurityQuestionBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_security_question rather than inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecurityQuestionBinding)bind(component, view, R.layout.activity_security_question);
  }
}
