/*
 * Abstract data binding for the right-aligned app-name row: it holds a final reference to each
 * view of that layout and offers static inflate and bind entry points that pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and returns it. The overloads without a
 * component supply DataBindingUtil's default component and forward to the ones that take one. The
 * views come in two parallel sets, one with an app icon and one prefixed noImage, each with its
 * own name text, dot icon, usage time text and click view.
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

public abstract class AppNameLayoutRightBinding extends ViewDataBinding {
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
   * The layout's top ConstraintLayout; the subclass clears its tag right after construction.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewMedium usageTimeText;

  /**
   * Each view is assigned once here, already cast by the subclass; _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields.
   */
  protected AppNameLayoutRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AppNameLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout params to the inflated tree even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNameLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppNameLayoutRightBinding>inflateInternal(inflater, R.layout.app_name_layout_right, root, attachToRoot, component);
  }

  @NonNull
  public static AppNameLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNameLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached.
    return ViewDataBinding.<AppNameLayoutRightBinding>inflateInternal(inflater, R.layout.app_name_layout_right, null, false, component);
  }

  public static AppNameLayoutRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNameLayoutRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the existing view.
    return (AppNameLayoutRightBinding)bind(component, view, R.layout.app_name_layout_right);
  }
}
