/*
 * Declares the data-binding holder for the support_dialog layout: twelve public view fields plus
 * static factories. Every inflate and bind overload ends in a ViewDataBinding static helper that
 * inflates or maps the layout and returns a concrete instance. The non-deprecated overloads fill
 * in the default component from DataBindingUtil. Subclasses supply the views through the protected
 * constructor, and the fields are fixed once assigned.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

public abstract class SupportDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout diagnosticsButtonsLayout;

  @NonNull
  public final TextViewMedium diagnosticsIdTv;

  @NonNull
  public final View dragView;

  @NonNull
  public final TextViewMedium exportLogTv;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final TextViewMedium substackDesc;

  @NonNull
  public final ImageView substackImageView;

  @NonNull
  public final TextViewMedium substackTitle;

  @NonNull
  public final TextViewBold supportTitle;

  @NonNull
  public final TextViewMedium telegramDesc;

  @NonNull
  public final ImageView telegramIv;

  @NonNull
  public final TextViewMedium telegramTitle;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are stored in parameter
   * order, so a subclass must pass the views in exactly this sequence.
   */
  protected SupportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout diagnosticsButtonsLayout, TextViewMedium diagnosticsIdTv, View dragView,
      TextViewMedium exportLogTv, Guideline midLine, TextViewMedium substackDesc,
      ImageView substackImageView, TextViewMedium substackTitle, TextViewBold supportTitle,
      TextViewMedium telegramDesc, ImageView telegramIv, TextViewMedium telegramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosticsButtonsLayout = diagnosticsButtonsLayout;
    this.diagnosticsIdTv = diagnosticsIdTv;
    this.dragView = dragView;
    this.exportLogTv = exportLogTv;
    this.midLine = midLine;
    this.substackDesc = substackDesc;
    this.substackImageView = substackImageView;
    this.substackTitle = substackTitle;
    this.supportTitle = supportTitle;
    this.telegramDesc = telegramDesc;
    this.telegramIv = telegramIv;
    this.telegramTitle = telegramTitle;
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates support_dialog and binds the resulting root. When attachToRoot is
    // true the view is added to root.
    return ViewDataBinding.<SupportDialogBinding>inflateInternal(inflater, R.layout.support_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a binding whose root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<SupportDialogBinding>inflateInternal(inflater, R.layout.support_dialog, null, false, component);
  }

  @NonNull
  public static SupportDialogBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the support_dialog layout id. The cast relies on
    // that id resolving to a binding of this type.
    return (SupportDialogBinding)bind(component, view, R.layout.support_dialog);
  }
}
