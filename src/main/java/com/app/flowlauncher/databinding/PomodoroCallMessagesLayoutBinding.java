/*
 * Describes the pomodoro layout for the data binding library. The layout has call and message
 * image views, a focus text view, timer and timer detail texts, a card view, a stop view, a stop
 * icon and a ConstraintLayout. Instances come only through the static inflate and bind methods.
 * These resolve a layout-specific instance through ViewDataBinding.inflateInternal or the base
 * bind, using the pomodoro_call_messages_layout resource. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class PomodoroCallMessagesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextViewMedium focusBtn;

  @NonNull
  public final ImageView messageIv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View pomodoroStopView;

  @NonNull
  public final TextViewMedium pomodoroTimer;

  @NonNull
  public final CardView pomodoroTimerCardView;

  @NonNull
  public final TextViewMedium pomodoroTimerDetails;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView stopPomodoroIcon;

  /**
   * Protected constructor for the layout-specific subclass. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and the nine view references are fixed here.
   */
  protected PomodoroCallMessagesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callIv, TextViewMedium focusBtn, ImageView messageIv,
      View pomodoroStopView, TextViewMedium pomodoroTimer, CardView pomodoroTimerCardView,
      TextViewMedium pomodoroTimerDetails, ConstraintLayout rootLayout,
      ImageView stopPomodoroIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIv = callIv;
    this.focusBtn = focusBtn;
    this.messageIv = messageIv;
    this.pomodoroStopView = pomodoroStopView;
    this.pomodoroTimer = pomodoroTimer;
    this.pomodoroTimerCardView = pomodoroTimerCardView;
    this.pomodoroTimerDetails = pomodoroTimerDetails;
    this.rootLayout = rootLayout;
    this.stopPomodoroIcon = stopPomodoroIcon;
  }

  @NonNull
  public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PomodoroCallMessagesLayoutBinding>inflateInternal(inflater, R.layout.pomodoro_call_messages_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<PomodoroCallMessagesLayoutBinding>inflateInternal(inflater, R.layout.pomodoro_call_messages_layout, null, false, component);
  }

  public static PomodoroCallMessagesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PomodoroCallMessagesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on the base bind resolving the view against the pomodoro layout
    // resource.
    return (PomodoroCallMessagesLayoutBinding)bind(component, view, R.layout.pomodoro_call_messages_layout);
  }
}
