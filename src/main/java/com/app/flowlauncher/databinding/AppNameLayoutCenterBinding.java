/*
 * Declares the data-binding type for app_name_layout_center, which holds an icon-based set and a
 * noImage set of app-entry views, each with its own text container and usage-time LinearLayout.
 * The inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by R.layout.app_name_layout_center, with DataBindingUtil's
 * default component filled in when none is given. The protected constructor only stores the views
 * a subclass passes in; nothing here looks them up or checks them.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

public abstract class AppNameLayoutCenterBinding extends ViewDataBinding {
  @NonNull
  public final View appClickView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextViewBold appNameTag;

  @NonNull
  public final TextViewBold appNameTextView;

  @NonNull
  public final View noImageAppClickView;

  @NonNull
  public final TextViewBold noImageAppNameTextView;

  @NonNull
  public final ConstraintLayout noImageTextContainer;

  @NonNull
  public final LinearLayout noImageUsageTimeLayout;

  @NonNull
  public final TextViewMedium noImageUsageTimeText;

  /**
   * The layout's root ConstraintLayout as a subclass supplies it, kept apart from the _root view
   * given to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final LinearLayout usageTimeLayout;

  @NonNull
  public final TextViewMedium usageTimeText;

  /**
   * Argument order must match the order in which a subclass passes its found views; swapping two
   * views of the same type would not be caught by the compiler.
   */
  protected AppNameLayoutCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appClickView, AppCompatImageView appIcon, TextViewBold appNameTag,
      TextViewBold appNameTextView, View noImageAppClickView, TextViewBold noImageAppNameTextView,
      ConstraintLayout noImageTextContainer, LinearLayout noImageUsageTimeLayout,
      TextViewMedium noImageUsageTimeText, ConstraintLayout root, ConstraintLayout textContainer,
      LinearLayout usageTimeLayout, TextViewMedium usageTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appClickView = appClickView;
    this.appIcon = appIcon;
    this.appNameTag = appNameTag;
    this.appNameTextView = appNameTextView;
    this.noImageAppClickView = noImageAppClickView;
    this.noImageAppNameTextView = noImageAppNameTextView;
    this.noImageTextContainer = noImageTextContainer;
    this.noImageUsageTimeLayout = noImageUsageTimeLayout;
    this.noImageUsageTimeText = noImageUsageTimeText;
    this.root = root;
    this.textContainer = textContainer;
    this.usageTimeLayout = usageTimeLayout;
    this.usageTimeText = usageTimeText;
  }

  @NonNull
  public static AppNameLayoutCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNameLayoutCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet every inflate overload ends in this one or in the no-parent variant
    // below.
    return ViewDataBinding.<AppNameLayoutCenterBinding>inflateInternal(inflater, R.layout.app_name_layout_center, root, attachToRoot, component);
  }

  @NonNull
  public static AppNameLayoutCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNameLayoutCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AppNameLayoutCenterBinding>inflateInternal(inflater, R.layout.app_name_layout_center, null, false, component);
  }

  public static AppNameLayoutCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNameLayoutCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (AppNameLayoutCenterBinding)bind(component, view, R.layout.app_name_layout_center);
  }
}
