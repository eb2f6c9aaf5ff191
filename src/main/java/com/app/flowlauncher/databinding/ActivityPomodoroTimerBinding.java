/*
 * Exposes the views of the activity_pomodoro_timer layout: goal text, countdown text, progress bar
 * and start/stop control. inflate builds the tree from the layout resource, and bind attaches to
 * one already inflated. Both routes go through ViewDataBinding, which chooses the concrete binding
 * for R.layout.activity_pomodoro_timer and fills these fields from the located views.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_pomodoro_timer: the goal, the countdown, its progress bar and the
 * stop/restart button.
 */
public abstract class ActivityPomodoroTimerBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once, so a stored reference keeps pointing at the
   * same view.
   */
  @NonNull
  public final TextViewMedium goalTextView;

  /**
   * A plain ProgressBar field, so callers set progress and maximum directly on it.
   */
  @NonNull
  public final ProgressBar pomodoroProgressBar;

  @NonNull
  public final TextViewBold pomodoroTimer;

  @NonNull
  public final TextViewMedium startStopButton;

  /**
   * The subclass passes the resolved views; _localFieldCount is how many observable fields it
   * tracks.
   */
  protected ActivityPomodoroTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium goalTextView, ProgressBar pomodoroProgressBar, TextViewBold pomodoroTimer,
      TextViewMedium startStopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalTextView = goalTextView;
    this.pomodoroProgressBar = pomodoroProgressBar;
    this.pomodoroTimer = pomodoroTimer;
    this.startStopButton = startStopButton;
  }

  @NonNull
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied, so callers never need a DataBindingComponent of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityPomodoroTimerBinding>inflateInternal(inflater, R.layout.activity_pomodoro_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityPomodoroTimerBinding>inflateInternal(inflater, R.layout.activity_pomodoro_timer, null, false, component);
  }

  public static ActivityPomodoroTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPomodoroTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is sound because the binding is looked up by this layout's id.
    return (ActivityPomodoroTimerBinding)bind(component, view, R.layout.activity_pomodoro_timer);
  }
}
