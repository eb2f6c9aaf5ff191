/*
 * Holds typed references to the four views of the frag_home_vertical_sliding layout: two Lottie
 * animation views, the root ConstraintLayout and a ViewPager2. Its static factories create an
 * instance either by inflating that layout or by binding a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. Those twins pass the layout resource to ViewDataBinding, which chooses the
 * concrete subclass. The constructor is protected, so instances come only from subclasses that
 * pass in the views they located.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;

public abstract class FragHomeVerticalSlidingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView feedsAnim;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView swipeUpAnim;

  @NonNull
  public final ViewPager2 verticalViewPager;

  /**
   * The view arguments are stored exactly as given, with no null checks here; _localFieldCount and
   * _bindingComponent go straight to ViewDataBinding.
   */
  protected FragHomeVerticalSlidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView feedsAnim, ConstraintLayout rootLayout, LottieAnimationView swipeUpAnim,
      ViewPager2 verticalViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedsAnim = feedsAnim;
    this.rootLayout = rootLayout;
    this.swipeUpAnim = swipeUpAnim;
    this.verticalViewPager = verticalViewPager;
  }

  @NonNull
  public static FragHomeVerticalSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get the same result
    // as passing null explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeVerticalSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached; with true, the view is added to root before the binding is returned.
    return ViewDataBinding.<FragHomeVerticalSlidingBinding>inflateInternal(inflater, R.layout.frag_home_vertical_sliding, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeVerticalSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeVerticalSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout params from a
    // parent and is returned detached.
    return ViewDataBinding.<FragHomeVerticalSlidingBinding>inflateInternal(inflater, R.layout.frag_home_vertical_sliding, null, false, component);
  }

  @NonNull
  public static FragHomeVerticalSlidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeVerticalSlidingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_home_vertical_sliding; bind resolves the
    // implementation from that layout ID.
    return (FragHomeVerticalSlidingBinding)bind(component, view, R.layout.frag_home_vertical_sliding);
  }
}
