/*
 * Gives typed, final handles to the recovery dialog's title, answer field, error text and save
 * button, along with the static factories that create them. The non-deprecated factories supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.answer_security_dialog either to inflateInternal for a new tree or to bind for an
 * existing one. The concrete subclass calls the protected constructor with the views already cast,
 * so callers only ever obtain instances through these factories.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for answer_security_dialog: the recovery answer field, its error text and the
 * save button.
 */
public abstract class AnswerSecurityDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold answerSecurityQuestionTitle;

  @NonNull
  public final AppCompatEditText recoveryQuestionAnswer;

  @NonNull
  public final TextViewMedium saveButton;

  @NonNull
  public final TextViewMedium wrongAnswerTv;

  /**
   * Parameters are the four views in declaration order after the ViewDataBinding arguments. The
   * subclass must pass them in this order, because three of them share no common type beyond View.
   */
  protected AnswerSecurityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold answerSecurityQuestionTitle, AppCompatEditText recoveryQuestionAnswer,
      TextViewMedium saveButton, TextViewMedium wrongAnswerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSecurityQuestionTitle = answerSecurityQuestionTitle;
    this.recoveryQuestionAnswer = recoveryQuestionAnswer;
    this.saveButton = saveButton;
    this.wrongAnswerTv = wrongAnswerTv;
  }

  @NonNull
  public static AnswerSecurityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerSecurityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerSecurityDialogBinding>inflateInternal(inflater, R.layout.answer_security_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerSecurityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerSecurityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is not attached anywhere, and placing it is up to the
    // caller.
    return ViewDataBinding.<AnswerSecurityDialogBinding>inflateInternal(inflater, R.layout.answer_security_dialog, null, false, component);
  }

  public static AnswerSecurityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerSecurityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so it relies on view being the root of
    // this layout.
    return (AnswerSecurityDialogBinding)bind(component, view, R.layout.answer_security_dialog);
  }
}
