/*
 * Holds the hidden apps screen's five views and offers static ways to get a binding, by inflating
 * activity_hide_apps_main or by wrapping a tree that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those delegate to
 * ViewDataBinding with this layout's id. The protected constructor lets only a subclass supply the
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_hide_apps_main: the hidden apps list, its empty placeholder and
 * the two ways to add apps.
 */
public abstract class ActivityHideAppsMainBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium addHiddenAppsBtn;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextViewMedium hiddenAppsPlaceholder;

  @NonNull
  public final RecyclerView hiddenAppsRecyclerView;

  @NonNull
  public final TextViewBold title;

  /**
   * Each argument becomes a final field, so a binding never swaps its views; _localFieldCount goes
   * to ViewDataBinding as the number of watched observable fields.
   */
  protected ActivityHideAppsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium addHiddenAppsBtn, ImageView addIcon, TextViewMedium hiddenAppsPlaceholder,
      RecyclerView hiddenAppsRecyclerView, TextViewBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHiddenAppsBtn = addHiddenAppsBtn;
    this.addIcon = addIcon;
    this.hiddenAppsPlaceholder = hiddenAppsPlaceholder;
    this.hiddenAppsRecyclerView = hiddenAppsRecyclerView;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static ActivityHideAppsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHideAppsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHideAppsMainBinding>inflateInternal(inflater, R.layout.activity_hide_apps_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHideAppsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must add the returned root to a view tree itself.
   */
  @NonNull
  @Deprecated
  public static ActivityHideAppsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHideAppsMainBinding>inflateInternal(inflater, R.layout.activity_hide_apps_main, null, false, component);
  }

  /**
   * Uses the default component to bind a view inflated from activity_hide_apps_main.
   */
  public static ActivityHideAppsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHideAppsMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHideAppsMainBinding)bind(component, view, R.layout.activity_hide_apps_main);
  }
}
