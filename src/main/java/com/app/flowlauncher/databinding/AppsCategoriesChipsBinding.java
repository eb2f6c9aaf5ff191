/*
 * Declares the binding type for a single category chip, whose only view handle is the text view.
 * Static inflate overloads create the chip layout, with or without a parent, and bind overloads
 * wrap an existing chip view. Each overload that takes no component forwards DataBindingUtil's
 * default one to a deprecated overload, which names R.layout.apps_categories_chips.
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
 * Data binding base for apps_categories_chips: one category chip.
 */
public abstract class AppsCategoriesChipsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium categoryTv;

  /**
   * The count goes to ViewDataBinding, and the concrete subclass passes 0 since nothing is
   * observed.
   */
  protected AppsCategoriesChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium categoryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTv = categoryTv;
  }

  @NonNull
  public static AppsCategoriesChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsCategoriesChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // chip is not added to it.
    return ViewDataBinding.<AppsCategoriesChipsBinding>inflateInternal(inflater, R.layout.apps_categories_chips, root, attachToRoot, component);
  }

  @NonNull
  public static AppsCategoriesChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsCategoriesChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The chip comes back with no parent; the caller must attach it.
    return ViewDataBinding.<AppsCategoriesChipsBinding>inflateInternal(inflater, R.layout.apps_categories_chips, null, false, component);
  }

  public static AppsCategoriesChipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppsCategoriesChipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being this layout's root for the cast to succeed.
    return (AppsCategoriesChipsBinding)bind(component, view, R.layout.apps_categories_chips);
  }
}
