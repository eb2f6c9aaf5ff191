/*
 * Holds typed references to every view of the geometric visualisation layout. That layout is a
 * ConstraintLayout holding text views, image backgrounds, a Lottie animation view, a guideline, a
 * group and a gradient text view. Callers can inflate the layout with inflate, which always ends
 * in bind, or call bind on a view that is already inflated. bind looks up all seventeen child
 * views by ID and either builds the binding or throws. Because of that, a returned instance never
 * holds a null view field. The root is kept private and exposed only through getRoot.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.veeyaar.supergradienttextview.GradientTextView;

public final class LayoutGeometricVisualisationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptAppOpen;

  @NonNull
  public final ConstraintLayout analyticsLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView attemptsBg;

  @NonNull
  public final TextView attemptsDetails;

  @NonNull
  public final TextView attemptsTv;

  @NonNull
  public final TextView blockedAppName;

  @NonNull
  public final TextView blockedInfo;

  @NonNull
  public final TextView breatheSubtitle;

  @NonNull
  public final TextView hourDetails;

  @NonNull
  public final ImageView hoursBg;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView rejectAppOpen;

  /**
   * A ConstraintLayout Guideline only anchors constraints and draws nothing, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline statsCenter;

  @NonNull
  public final TextView takeADeepBreath;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group visualisationGraph;

  @NonNull
  public final GradientTextView yearForecast;

  /**
   * Private: the only way to build one is bind, which has already null-checked every argument.
   */
  private LayoutGeometricVisualisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptAppOpen, @NonNull ConstraintLayout analyticsLayout,
      @NonNull LottieAnimationView animation, @NonNull ImageView attemptsBg,
      @NonNull TextView attemptsDetails, @NonNull TextView attemptsTv,
      @NonNull TextView blockedAppName, @NonNull TextView blockedInfo,
      @NonNull TextView breatheSubtitle, @NonNull TextView hourDetails,
      @NonNull ImageView hoursBg, @NonNull TextView hoursTv, @NonNull TextView rejectAppOpen,
      @NonNull Guideline statsCenter, @NonNull TextView takeADeepBreath,
      @NonNull Group visualisationGraph, @NonNull GradientTextView yearForecast) {
    this.rootView = rootView;
    this.acceptAppOpen = acceptAppOpen;
    this.analyticsLayout = analyticsLayout;
    this.animation = animation;
    this.attemptsBg = attemptsBg;
    this.attemptsDetails = attemptsDetails;
    this.attemptsTv = attemptsTv;
    this.blockedAppName = blockedAppName;
    this.blockedInfo = blockedInfo;
    this.breatheSubtitle = breatheSubtitle;
    this.hourDetails = hourDetails;
    this.hoursBg = hoursBg;
    this.hoursTv = hoursTv;
    this.rejectAppOpen = rejectAppOpen;
    this.statsCenter = statsCenter;
    this.takeADeepBreath = takeADeepBreath;
    this.visualisationGraph = visualisationGraph;
    this.yearForecast = yearForecast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeometricVisualisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeometricVisualisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for that container.
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_geometric_visualisation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeometricVisualisationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step assigns id before its lookup, so after any break the variable names exactly the
    // view that was absent. Lookups run in alphabetical field order, so if several views are
    // absent, the first one in that order is reported.
    missingId: {
      id = R.id.accept_app_open;
      TextView acceptAppOpen = ViewBindings.findChildViewById(rootView, id);
      if (acceptAppOpen == null) {
        break missingId;
      }

      id = R.id.analytics_layout;
      ConstraintLayout analyticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (analyticsLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.attempts_bg;
      ImageView attemptsBg = ViewBindings.findChildViewById(rootView, id);
      if (attemptsBg == null) {
        break missingId;
      }

      id = R.id.attempts_details;
      TextView attemptsDetails = ViewBindings.findChildViewById(rootView, id);
      if (attemptsDetails == null) {
        break missingId;
      }

      id = R.id.attempts_tv;
      TextView attemptsTv = ViewBindings.findChildViewById(rootView, id);
      if (attemptsTv == null) {
        break missingId;
      }

      id = R.id.blocked_app_name;
      TextView blockedAppName = ViewBindings.findChildViewById(rootView, id);
      if (blockedAppName == null) {
        break missingId;
      }

      id = R.id.blocked_info;
      TextView blockedInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockedInfo == null) {
        break missingId;
      }

      id = R.id.breathe_subtitle;
      TextView breatheSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (breatheSubtitle == null) {
        break missingId;
      }

      id = R.id.hour_details;
      TextView hourDetails = ViewBindings.findChildViewById(rootView, id);
      if (hourDetails == null) {
        break missingId;
      }

      id = R.id.hours_bg;
      ImageView hoursBg = ViewBindings.findChildViewById(rootView, id);
      if (hoursBg == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.reject_app_open;
      TextView rejectAppOpen = ViewBindings.findChildViewById(rootView, id);
      if (rejectAppOpen == null) {
        break missingId;
      }

      id = R.id.stats_center;
      Guideline statsCenter = ViewBindings.findChildViewById(rootView, id);
      if (statsCenter == null) {
        break missingId;
      }

      id = R.id.take_a_deep_breath;
      TextView takeADeepBreath = ViewBindings.findChildViewById(rootView, id);
      if (takeADeepBreath == null) {
        break missingId;
      }

      id = R.id.visualisation_graph;
      Group visualisationGraph = ViewBindings.findChildViewById(rootView, id);
      if (visualisationGraph == null) {
        break missingId;
      }

      id = R.id.year_forecast;
      GradientTextView yearForecast = ViewBindings.findChildViewById(rootView, id);
      if (yearForecast == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new LayoutGeometricVisualisationBinding((ConstraintLayout) rootView, acceptAppOpen,
          analyticsLayout, animation, attemptsBg, attemptsDetails, attemptsTv, blockedAppName,
          blockedInfo, breatheSubtitle, hourDetails, hoursBg, hoursTv, rejectAppOpen, statsCenter,
          takeADeepBreath, visualisationGraph, yearForecast);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing year_forecast, for example, appears in the message by name rather than as
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
