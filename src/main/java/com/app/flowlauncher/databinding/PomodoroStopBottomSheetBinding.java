/*
 * Exposes the stop-focus bottom sheet's views as typed fields: a drag handle, a bold question, a
 * button that stops focus mode and a button that declines. The inflate overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads, which call
 * inflateInternal with this layout's id. bind wraps a view that has already been inflated from
 * this layout.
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
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for pomodoro_stop_bottom_sheet: the stop question with its two answers.
 */
public abstract class PomodoroStopBottomSheetBinding extends ViewDataBinding {
  /**
   * Plain View serving as the sheet's drag handle.
   */
  @NonNull
  public final View dragView;

  /**
   * Text view acting as the declining answer; the caller sets its click handling.
   */
  @NonNull
  public final TextViewMedium noBtn;

  /**
   * Bold text asking whether to stop.
   */
  @NonNull
  public final TextViewBold pomodoroStopQuestion;

  /**
   * Text view acting as the answer that ends focus mode.
   */
  @NonNull
  public final TextViewMedium stopFocusModeButton;

  /**
   * Takes the four views in alphabetical field order, so the subclass passes its slots out of
   * layout order.
   */
  protected PomodoroStopBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dragView, TextViewMedium noBtn, TextViewBold pomodoroStopQuestion,
      TextViewMedium stopFocusModeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.noBtn = noBtn;
    this.pomodoroStopQuestion = pomodoroStopQuestion;
    this.stopFocusModeButton = stopFocusModeButton;
  }

  @NonNull
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the sheet is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through data binding and returns its binding.
    return ViewDataBinding.<PomodoroStopBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_stop_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the sheet is created detached.
    return ViewDataBinding.<PomodoroStopBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_stop_bottom_sheet, null, false, component);
  }

  public static PomodoroStopBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PomodoroStopBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (PomodoroStopBottomSheetBinding)bind(component, view, R.layout.pomodoro_stop_bottom_sheet);
  }
}
