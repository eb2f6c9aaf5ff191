/*
 * Holds typed access to every named view in fragment_home: a TextClock and a date text, two
 * rounded widget cards, a pomodoro and call-messages bar, the favourites list with its group and
 * add button, first-run hint views, a Lottie long-press animation and an update badge. Three of
 * the fields are themselves bindings of included layouts, so code reaches their inner views
 * through them. The inflate overloads create views from R.layout.fragment_home, the bind overloads
 * wrap an existing root, and the forms without a component argument pass DataBindingUtil's default
 * component to the deprecated forms. Every field is assigned once in the constructor.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for fragment_home: clock, date, the events and screen-time widgets, the
 * pomodoro bar and the favourite apps.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The button text shown for adding favourites, held as a TextViewMedium.
   */
  @NonNull
  public final TextViewMedium addFavoritesBtn;

  @NonNull
  public final ImageView appsCollectionIv;

  /**
   * The binding of an included layout, not a view. Its root and inner views come from the
   * HomeEventWellbeingWidgetRoundedOutlineBinding type.
   */
  @NonNull
  public final HomeEventWellbeingWidgetRoundedOutlineBinding calendarViewLayout;

  @NonNull
  public final TextView dateText;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all of its member views
   * together, such as the favourites list and its related views.
   */
  @NonNull
  public final Group favoritesGroup;

  /**
   * The favourite apps list. The caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView favoritesRecycler;

  /**
   * A second Group that toggles the first-run focus hint views as one unit.
   */
  @NonNull
  public final Group focusFtuxGroup;

  /**
   * The card holding the first-run hint, together with ftuxMarker and ftuxText.
   */
  @NonNull
  public final CardView ftuxCardView;

  @NonNull
  public final ImageView ftuxMarker;

  @NonNull
  public final TextViewMedium ftuxText;

  /**
   * A nested binding for the included pomodoro and call-messages layout, reached through its own
   * fields.
   */
  @NonNull
  public final PomodoroCallMessagesLayoutBinding homeScreenPomodoroCallMessagesLayout;

  /**
   * A Lottie animation view. Starting or stopping playback is done through its own API.
   */
  @NonNull
  public final LottieAnimationView longClickAnim;

  @NonNull
  public final TextViewMedium mostUsedAppsDesc;

  @NonNull
  public final TextViewMedium mostUsedAppsHeader;

  @NonNull
  public final ImageView premiumConstraint;

  /**
   * A child ConstraintLayout with its own id, separate from this binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Uses the same binding type as calendarViewLayout, but it is a second, independent include.
   */
  @NonNull
  public final HomeEventWellbeingWidgetRoundedOutlineBinding screenTimeViewLayout;

  /**
   * A TextClock, which updates the shown time itself without code setting its text.
   */
  @NonNull
  public final TextClock timeText;

  /**
   * A TextViewMedium used as the update badge. Its visibility and text are set elsewhere.
   */
  @NonNull
  public final TextViewMedium updateBadge;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium addFavoritesBtn, ImageView appsCollectionIv,
      HomeEventWellbeingWidgetRoundedOutlineBinding calendarViewLayout, TextView dateText,
      Group favoritesGroup, RecyclerView favoritesRecycler, Group focusFtuxGroup,
      CardView ftuxCardView, ImageView ftuxMarker, TextViewMedium ftuxText,
      PomodoroCallMessagesLayoutBinding homeScreenPomodoroCallMessagesLayout,
      LottieAnimationView longClickAnim, TextViewMedium mostUsedAppsDesc,
      TextViewMedium mostUsedAppsHeader, ImageView premiumConstraint, ConstraintLayout rootLayout,
      HomeEventWellbeingWidgetRoundedOutlineBinding screenTimeViewLayout, TextClock timeText,
      TextViewMedium updateBadge) {
    // Passes the local field count through. The subclass decides how many observables it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoritesBtn = addFavoritesBtn;
    this.appsCollectionIv = appsCollectionIv;
    this.calendarViewLayout = calendarViewLayout;
    this.dateText = dateText;
    this.favoritesGroup = favoritesGroup;
    this.favoritesRecycler = favoritesRecycler;
    this.focusFtuxGroup = focusFtuxGroup;
    this.ftuxCardView = ftuxCardView;
    this.ftuxMarker = ftuxMarker;
    this.ftuxText = ftuxText;
    this.homeScreenPomodoroCallMessagesLayout = homeScreenPomodoroCallMessagesLayout;
    this.longClickAnim = longClickAnim;
    this.mostUsedAppsDesc = mostUsedAppsDesc;
    this.mostUsedAppsHeader = mostUsedAppsHeader;
    this.premiumConstraint = premiumConstraint;
    this.rootLayout = rootLayout;
    this.screenTimeViewLayout = screenTimeViewLayout;
    this.timeText = timeText;
    this.updateBadge = updateBadge;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the fragment's views.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
