/*
 * Gives typed access to the views of the activity_pomodoro layout and to the binding of its
 * included header layout. inflate builds a new tree from the layout resource, and bind wraps one
 * that already exists. Both go through ViewDataBinding, which picks the concrete binding for
 * R.layout.activity_pomodoro and passes it the views and the included binding it finds.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_pomodoro: the included header, the goal field, the duration
 * spinner and the start arrow.
 */
public abstract class ActivityPomodoroBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they stay valid as long as the
   * binding is kept.
   */
  @NonNull
  public final TextViewMedium durationHeaderText;

  @NonNull
  public final ImageView fabArrow;

  /**
   * Typed as AppCompatEditText, so callers read the entered goal text without casting.
   */
  @NonNull
  public final AppCompatEditText goalEditText;

  @NonNull
  public final TextViewMedium infoPomodoro;

  /**
   * Unlike the other fields this is a binding, not a view; it gives typed access to the included
   * header layout's own views.
   */
  @NonNull
  public final HeaderTextLayoutBinding pomodoroHeader;

  @NonNull
  public final Spinner spinner;

  /**
   * The subclass passes the located views and the header binding; _localFieldCount is 1 there
   * because the header binding is watched.
   */
  protected ActivityPomodoroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium durationHeaderText, ImageView fabArrow, AppCompatEditText goalEditText,
      TextViewMedium infoPomodoro, HeaderTextLayoutBinding pomodoroHeader, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationHeaderText = durationHeaderText;
    this.fabArrow = fabArrow;
    this.goalEditText = goalEditText;
    this.infoPomodoro = infoPomodoro;
    this.pomodoroHeader = pomodoroHeader;
    this.spinner = spinner;
  }

  @NonNull
  public static ActivityPomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers of this overload skip supplying a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPomodoroBinding>inflateInternal(inflater, R.layout.activity_pomodoro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPomodoroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<ActivityPomodoroBinding>inflateInternal(inflater, R.layout.activity_pomodoro, null, false, component);
  }

  public static ActivityPomodoroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPomodoroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the lookup being keyed by this layout id.
    return (ActivityPomodoroBinding)bind(component, view, R.layout.activity_pomodoro);
  }
}
