/*
 * Exposes the focus timer bottom sheet's views as typed fields: a drag handle, a bold title, a
 * duration header, a spinner for choosing the duration and a start button. The static inflate
 * overloads without a component supply DataBindingUtil's default component and defer to deprecated
 * overloads. Those overloads call inflateInternal with this layout's id. bind wraps an already
 * inflated view of the layout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for pomodoro_bottom_sheet: the focus duration spinner and the start button.
 */
public abstract class PomodoroBottomSheetBinding extends ViewDataBinding {
  /**
   * Plain View used as the sheet's drag handle.
   */
  @NonNull
  public final View dragView;

  /**
   * Header text shown above the spinner.
   */
  @NonNull
  public final TextViewMedium durationHeaderText;

  /**
   * Bold title at the top of the sheet.
   */
  @NonNull
  public final TextViewBold pomodoroTitle;

  /**
   * Duration picker; the caller supplies its adapter and reads its selection.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * Text view used as the start button; the caller attaches its click handling.
   */
  @NonNull
  public final TextViewMedium startButton;

  /**
   * Receives the five views already cast from the mapped array, in alphabetical field order rather
   * than layout order.
   */
  protected PomodoroBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dragView, TextViewMedium durationHeaderText, TextViewBold pomodoroTitle, Spinner spinner,
      TextViewMedium startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.durationHeaderText = durationHeaderText;
    this.pomodoroTitle = pomodoroTitle;
    this.spinner = spinner;
    this.startButton = startButton;
  }

  @NonNull
  public static PomodoroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot keeps the sheet out of root while still using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PomodoroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through data binding and returns the binding.
    return ViewDataBinding.<PomodoroBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PomodoroBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PomodoroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, the form usually handed to a bottom sheet dialog
    // as its content.
    return ViewDataBinding.<PomodoroBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_bottom_sheet, null, false, component);
  }

  public static PomodoroBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PomodoroBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding created for the view.
    return (PomodoroBottomSheetBinding)bind(component, view, R.layout.pomodoro_bottom_sheet);
  }
}
