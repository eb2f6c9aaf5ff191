/*
 * Declares typed fields for the billing_issue_dialog layout on top of the data-binding base class
 * and leaves the binding cycle to a concrete subclass. The static inflate and bind entry points
 * differ only in the component argument. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads give the layout id to the
 * ViewDataBinding helpers, which create and return the concrete binding.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BillingIssueDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium continueBtn;

  @NonNull
  public final TextView doubleTabTitle;

  @NonNull
  public final View dragView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView permissionDetails;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass passes the views it has already located; _localFieldCount goes unchanged to the
   * base class, and the concrete subclass passes 0.
   */
  protected BillingIssueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium continueBtn, TextView doubleTabTitle, View dragView,
      TextInputEditText emailInput, TextView permissionDetails, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.doubleTabTitle = doubleTabTitle;
    this.dragView = dragView;
    this.emailInput = emailInput;
    this.permissionDetails = permissionDetails;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BillingIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to create
    // for it.
    return ViewDataBinding.<BillingIssueDialogBinding>inflateInternal(inflater, R.layout.billing_issue_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BillingIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BillingIssueDialogBinding>inflateInternal(inflater, R.layout.billing_issue_dialog, null, false, component);
  }

  @NonNull
  public static BillingIssueDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingIssueDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding resolved for this layout id is a
    // BillingIssueDialogBinding. A view from a different layout would break that assumption.
    return (BillingIssueDialogBinding)bind(component, view, R.layout.billing_issue_dialog);
  }
}
