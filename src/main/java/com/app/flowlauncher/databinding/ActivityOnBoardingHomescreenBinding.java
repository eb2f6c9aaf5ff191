/*
 * Exposes the views of the activity_on_boarding_homescreen layout as typed fields and builds
 * bindings for that layout. The inflate overloads create a fresh view tree, while bind wraps a
 * tree that is already inflated. Every path ends in ViewDataBinding, which picks the concrete
 * binding registered for R.layout.activity_on_boarding_homescreen and fills these fields from the
 * views it finds.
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
 * Data binding base for activity_on_boarding_homescreen: the first intro page and its next button.
 */
public abstract class ActivityOnBoardingHomescreenBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor, so callers may keep
   * references to them for as long as they keep the binding.
   */
  @NonNull
  public final TextViewBold aMinimilas;

  @NonNull
  public final ImageView homescreenSs;

  @NonNull
  public final TextViewMedium minimalistHomescreenText;

  @NonNull
  public final ImageView nextBtn;

  /**
   * The subclass locates the views and passes them in; _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected ActivityOnBoardingHomescreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewBold aMinimilas, ImageView homescreenSs,
      TextViewMedium minimalistHomescreenText, ImageView nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aMinimilas = aMinimilas;
    this.homescreenSs = homescreenSs;
    this.minimalistHomescreenText = minimalistHomescreenText;
    this.nextBtn = nextBtn;
  }

  @NonNull
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so callers of this overload never supply a
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when true, the new tree is added to root; when
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOnBoardingHomescreenBinding>inflateInternal(inflater, R.layout.activity_on_boarding_homescreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view returned has no layout parameters from a container.
    return ViewDataBinding.<ActivityOnBoardingHomescreenBinding>inflateInternal(inflater, R.layout.activity_on_boarding_homescreen, null, false, component);
  }

  public static ActivityOnBoardingHomescreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingHomescreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout; the cast relies on the lookup being keyed by
    // this layout id.
    return (ActivityOnBoardingHomescreenBinding)bind(component, view, R.layout.activity_on_boarding_homescreen);
  }
}
