/*
 * Declares the data-binding type for app_name_layout, giving final fields for two sets of
 * app-entry views, one with an icon and one prefixed noImage, plus a root ConstraintLayout. The
 * static inflate overloads all route to ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads route to ViewDataBinding.bind; overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent. The class is abstract, so the object returned is a subclass
 * such as AppNameLayoutBindingImpl, which finds the views and passes them to the protected
 * constructor.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

public abstract class AppNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View appClickView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextViewBold appNameTag;

  @NonNull
  public final TextViewBold appNameTextView;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final View noImageAppClickView;

  @NonNull
  public final TextViewBold noImageAppNameTextView;

  @NonNull
  public final ImageView noImageDotIcon;

  @NonNull
  public final TextViewMedium noImageUsageTimeText;

  /**
   * Separate from getRoot; this is the ConstraintLayout a subclass passes in, which
   * AppNameLayoutBindingImpl takes from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewMedium usageTimeText;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields to track;
   * AppNameLayoutBindingImpl passes 0.
   */
  protected AppNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appClickView, AppCompatImageView appIcon, TextViewBold appNameTag,
      TextViewBold appNameTextView, ImageView dotIcon, View noImageAppClickView,
      TextViewBold noImageAppNameTextView, ImageView noImageDotIcon,
      TextViewMedium noImageUsageTimeText, ConstraintLayout root, TextViewMedium usageTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appClickView = appClickView;
    this.appIcon = appIcon;
    this.appNameTag = appNameTag;
    this.appNameTextView = appNameTextView;
    this.dotIcon = dotIcon;
    this.noImageAppClickView = noImageAppClickView;
    this.noImageAppNameTextView = noImageAppNameTextView;
    this.noImageDotIcon = noImageDotIcon;
    this.noImageUsageTimeText = noImageUsageTimeText;
    this.root = root;
    this.usageTimeText = usageTimeText;
  }

  @NonNull
  public static AppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the no-parent variant below; inflateInternal inflates
    // the layout and returns the binding for it.
    return ViewDataBinding.<AppNameLayoutBinding>inflateInternal(inflater, R.layout.app_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no layout params from a container.
    return ViewDataBinding.<AppNameLayoutBinding>inflateInternal(inflater, R.layout.app_name_layout, null, false, component);
  }

  public static AppNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (AppNameLayoutBinding)bind(component, view, R.layout.app_name_layout);
  }
}
