/*
 * Wraps app_icon_layout so code can reach its icon and name views as typed fields, not through
 * view lookups. Instances come only from the static inflate and bind factories. Each factory
 * without a component passes the default component to its deprecated counterpart, which names the
 * layout id for ViewDataBinding to inflate or bind. Field values are fixed by the protected
 * constructor, which the concrete binding calls after casting the mapped views.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for app_icon_layout: an app icon with its name, used in the recent apps row.
 */
public abstract class AppIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextViewMedium appNameTv;

  /**
   * The two views arrive already cast and non-null from the concrete subclass; the base class does
   * no lookup of its own.
   */
  protected AppIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextViewMedium appNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appNameTv = appNameTv;
  }

  @NonNull
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppIconLayoutBinding>inflateInternal(inflater, R.layout.app_icon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it, for example
    // to a recycler row.
    return ViewDataBinding.<AppIconLayoutBinding>inflateInternal(inflater, R.layout.app_icon_layout, null, false, component);
  }

  public static AppIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating, so no new views are created.
    return (AppIconLayoutBinding)bind(component, view, R.layout.app_icon_layout);
  }
}
