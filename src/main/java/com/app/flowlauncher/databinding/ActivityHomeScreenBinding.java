/*
 * Holds the single HorizontalViewPager of activity_home_screen and offers static ways to get a
 * binding, by inflating the layout or by wrapping a tree that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate through the
 * deprecated ones to ViewDataBinding with this layout's id. Only a subclass can call the protected
 * constructor.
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
import com.app.flowlauncher.homeScreen.HorizontalViewPager;

/**
 * Data binding base for activity_home_screen: a pager whose swiping can be switched off.
 */
public abstract class ActivityHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalViewPager homeViewPager;

  /**
   * Keeps the pager in a final field; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalViewPager homeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPager = homeViewPager;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root for layout parameters only.
   */
  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned tree is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, null, false, component);
  }

  /**
   * Binds a view inflated from activity_home_screen using the default component.
   */
  public static ActivityHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeScreenBinding)bind(component, view, R.layout.activity_home_screen);
  }
}
