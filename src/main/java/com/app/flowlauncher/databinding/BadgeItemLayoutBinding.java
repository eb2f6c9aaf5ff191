/*
 * Declares the binding for one badge entry, which exposes only its name text view. The inflate
 * overloads create the badge layout, either attached to a parent or detached, and the bind
 * overloads wrap a badge view that already exists. Overloads without a component pass
 * DataBindingUtil's default to the deprecated versions, which supply R.layout.badge_item_layout to
 * ViewDataBinding.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for badge_item_layout: one selected app shown as a badge.
 */
public abstract class BadgeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium appName;

  /**
   * Stores the single view handed over by a concrete subclass after it has mapped and cast the
   * views.
   */
  protected BadgeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since a view cannot attach to a missing
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeItemLayoutBinding>inflateInternal(inflater, R.layout.badge_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a badge with no parent for the caller to place.
    return ViewDataBinding.<BadgeItemLayoutBinding>inflateInternal(inflater, R.layout.badge_item_layout, null, false, component);
  }

  public static BadgeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view, with no inflation.
    return (BadgeItemLayoutBinding)bind(component, view, R.layout.badge_item_layout);
  }
}
