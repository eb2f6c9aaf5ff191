/*
 * Holds typed references to the views of the activity_on_boarding_pomodoro layout, including a
 * Lottie animation view, and supplies factory methods for it. inflate creates a new tree from the
 * layout resource and bind attaches to an existing one. Each path goes through ViewDataBinding,
 * which selects the concrete binding for R.layout.activity_on_boarding_pomodoro and gives it the
 * located views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_on_boarding_pomodoro: the focus intro page and its next button.
 */
public abstract class ActivityOnBoardingPomodoroBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set only in the constructor, so each one keeps pointing at
   * the same view.
   */
  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextViewMedium pomodoroDetailsPara1;

  @NonNull
  public final TextViewMedium pomodoroDetailsPara2;

  /**
   * Typed as LottieAnimationView so callers can control the animation without casting.
   */
  @NonNull
  public final LottieAnimationView pomodoroLottieAnimation;

  @NonNull
  public final TextViewBold pomodoroTitle;

  /**
   * The views come from the subclass already resolved; _localFieldCount is how many observable
   * fields that subclass registers.
   */
  protected ActivityOnBoardingPomodoroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextBtn, TextViewMedium pomodoroDetailsPara1,
      TextViewMedium pomodoroDetailsPara2, LottieAnimationView pomodoroLottieAnimation,
      TextViewBold pomodoroTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.pomodoroDetailsPara1 = pomodoroDetailsPara1;
    this.pomodoroDetailsPara2 = pomodoroDetailsPara2;
    this.pomodoroLottieAnimation = pomodoroLottieAnimation;
    this.pomodoroTitle = pomodoroTitle;
  }

  @NonNull
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, the usual choice when no custom DataBindingComponent is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same layout.
    return ViewDataBinding.<ActivityOnBoardingPomodoroBinding>inflateInternal(inflater, R.layout.activity_on_boarding_pomodoro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root has no layout parameters from a container and stays detached.
    return ViewDataBinding.<ActivityOnBoardingPomodoroBinding>inflateInternal(inflater, R.layout.activity_on_boarding_pomodoro, null, false, component);
  }

  public static ActivityOnBoardingPomodoroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingPomodoroBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type because it was looked up by this layout's id.
    return (ActivityOnBoardingPomodoroBinding)bind(component, view, R.layout.activity_on_boarding_pomodoro);
  }
}
