/*
 * Holds the four views of this intro page and offers static ways to get a binding, by inflating
 * activity_on_boarding_apps or by wrapping a tree that is already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those delegate to
 * ViewDataBinding with this layout's id. Only a subclass can call the protected constructor.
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
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_on_boarding_apps: the app drawer intro page and its next button.
 */
public abstract class ActivityOnBoardingAppsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium descTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextViewBold titleTv;

  /**
   * Keeps the four views in final fields for the binding's whole life; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityOnBoardingAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium descTv, ImageView imageView, ImageView nextBtn,
      TextViewBold titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.imageView = imageView;
    this.nextBtn = nextBtn;
    this.titleTv = titleTv;
  }

  /**
   * attachToRoot true adds the new tree to root; false takes only its layout parameters.
   */
  @NonNull
  public static ActivityOnBoardingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingAppsBinding>inflateInternal(inflater, R.layout.activity_on_boarding_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no layout parameters from
   * a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityOnBoardingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingAppsBinding>inflateInternal(inflater, R.layout.activity_on_boarding_apps, null, false, component);
  }

  /**
   * Binds a view inflated from activity_on_boarding_apps using the default component.
   */
  public static ActivityOnBoardingAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardingAppsBinding)bind(component, view, R.layout.activity_on_boarding_apps);
  }
}
