/*
 * Gives typed access to the four views of one selectable app row: the letter tag, the icon, the
 * app name and the checkbox image. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for selectable_app_name_layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * sets the fields once, so callers use them directly after inflating each row.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;

/**
 * Data binding base for selectable_app_name_layout: an app row with its letter tag, icon, name and
 * checkbox.
 */
public abstract class SelectableAppNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIcon;

  /**
   * Holds the row's tag text, separate from the full name in appNameTextView; both views are
   * TextViewBold.
   */
  @NonNull
  public final TextViewBold appNameTag;

  @NonNull
  public final TextViewBold appNameTextView;

  @NonNull
  public final ImageView checkboxIcon;

  /**
   * _localFieldCount is 0 from the subclass, since the layout observes nothing. The four views are
   * passed in the base field order, not in slot order.
   */
  protected SelectableAppNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appIcon, TextViewBold appNameTag,
      TextViewBold appNameTextView, ImageView checkboxIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appNameTag = appNameTag;
    this.appNameTextView = appNameTextView;
    this.checkboxIcon = checkboxIcon;
  }

  /**
   * Passing the parent lets the row take that container's layout params; attachToRoot chooses
   * whether the row is also added to the parent.
   */
  @NonNull
  public static SelectableAppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableAppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectableAppNameLayoutBinding>inflateInternal(inflater, R.layout.selectable_app_name_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no container layout params until a caller attaches it.
   */
  @NonNull
  public static SelectableAppNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableAppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectableAppNameLayoutBinding>inflateInternal(inflater, R.layout.selectable_app_name_layout, null, false, component);
  }

  /**
   * Wraps a row view already inflated from selectable_app_name_layout.
   */
  public static SelectableAppNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it passes the given component through in place of the default.
   */
  @Deprecated
  public static SelectableAppNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectableAppNameLayoutBinding)bind(component, view, R.layout.selectable_app_name_layout);
  }
}
