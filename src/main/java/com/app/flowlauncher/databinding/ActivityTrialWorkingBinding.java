/*
 * Binds the 22 required views of the activity_trial_working layout to public final fields: seven
 * ImageViews, thirteen TextViews, a NestedScrollView and one plain View. The root is a
 * ConstraintLayout, and the scroll view is only one of its descendants. inflate creates the layout
 * and hands its root to bind. bind looks up each id from the root in turn and throws a
 * NullPointerException naming the first absent one. Because no field is ever assigned null,
 * callers can use the fields without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class ActivityTrialWorkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day5Desc;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView day7Desc;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView gradientBottom;

  @NonNull
  public final TextView howToCancelAns;

  @NonNull
  public final TextView howToCancelHeader;

  @NonNull
  public final TextView howYourFreeTrialWorks;

  /**
   * Typed as plain View, so a view of any class with this id is accepted. Callers must cast it
   * before making type-specific calls.
   */
  @NonNull
  public final View milestoneView;

  /**
   * A descendant of the root, not the root itself; getRoot returns the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView todayDesc;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final TextView unlimitedFreeAccess;

  @NonNull
  public final ImageView unlockBg;

  @NonNull
  public final TextView unlockPremiumDetails;

  @NonNull
  public final TextView unlockPremiumNow;

  @NonNull
  public final TextView viewOtherPlans;

  /**
   * Private, so instances come only from bind, once all 22 lookups have succeeded.
   */
  private ActivityTrialWorkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmIcon, @NonNull ImageView bellIcon, @NonNull ImageView crossIcon,
      @NonNull TextView day5, @NonNull TextView day5Desc, @NonNull TextView day7,
      @NonNull TextView day7Desc, @NonNull ImageView gradient, @NonNull ImageView gradientBottom,
      @NonNull TextView howToCancelAns, @NonNull TextView howToCancelHeader,
      @NonNull TextView howYourFreeTrialWorks, @NonNull View milestoneView,
      @NonNull NestedScrollView scrollView, @NonNull ImageView starIcon,
      @NonNull TextView todayDesc, @NonNull TextView todayTitle, @NonNull TextView unlimitedFreeAccess,
      @NonNull ImageView unlockBg, @NonNull TextView unlockPremiumDetails,
      @NonNull TextView unlockPremiumNow, @NonNull TextView viewOtherPlans) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.bellIcon = bellIcon;
    this.crossIcon = crossIcon;
    this.day5 = day5;
    this.day5Desc = day5Desc;
    this.day7 = day7;
    this.day7Desc = day7Desc;
    this.gradient = gradient;
    this.gradientBottom = gradientBottom;
    this.howToCancelAns = howToCancelAns;
    this.howToCancelHeader = howToCancelHeader;
    this.howYourFreeTrialWorks = howYourFreeTrialWorks;
    this.milestoneView = milestoneView;
    this.scrollView = scrollView;
    this.starIcon = starIcon;
    this.todayDesc = todayDesc;
    this.todayTitle = todayTitle;
    this.unlimitedFreeAccess = unlimitedFreeAccess;
    this.unlockBg = unlockBg;
    this.unlockPremiumDetails = unlockPremiumDetails;
    this.unlockPremiumNow = unlockPremiumNow;
    this.viewOtherPlans = viewOtherPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here, and attaching happens through addView.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_trial_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialWorkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the missing id in id for the message
    // after the block. The lookups run in a fixed order, and the first absent view ends them.
    missingId: {
      id = R.id.alarm_icon;
      // The found view is cast to the variable's type on assignment. A view with this id but a
      // different class throws ClassCastException here rather than being treated as missing.
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.bell_icon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.day_5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_5_desc;
      TextView day5Desc = ViewBindings.findChildViewById(rootView, id);
      if (day5Desc == null) {
        break missingId;
      }

      id = R.id.day_7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day_7_desc;
      TextView day7Desc = ViewBindings.findChildViewById(rootView, id);
      if (day7Desc == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.gradient_bottom;
      ImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.how_to_cancel_ans;
      TextView howToCancelAns = ViewBindings.findChildViewById(rootView, id);
      if (howToCancelAns == null) {
        break missingId;
      }

      id = R.id.how_to_cancel_header;
      TextView howToCancelHeader = ViewBindings.findChildViewById(rootView, id);
      if (howToCancelHeader == null) {
        break missingId;
      }

      id = R.id.how_your_free_trial_works;
      TextView howYourFreeTrialWorks = ViewBindings.findChildViewById(rootView, id);
      if (howYourFreeTrialWorks == null) {
        break missingId;
      }

      id = R.id.milestone_view;
      // No cast can fail here, because the variable is a plain View.
      View milestoneView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.today_desc;
      TextView todayDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayDesc == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.unlimited_free_access;
      TextView unlimitedFreeAccess = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedFreeAccess == null) {
        break missingId;
      }

      id = R.id.unlock_bg;
      ImageView unlockBg = ViewBindings.findChildViewById(rootView, id);
      if (unlockBg == null) {
        break missingId;
      }

      id = R.id.unlock_premium_details;
      TextView unlockPremiumDetails = ViewBindings.findChildViewById(rootView, id);
      if (unlockPremiumDetails == null) {
        break missingId;
      }

      id = R.id.unlock_premium_now;
      TextView unlockPremiumNow = ViewBindings.findChildViewById(rootView, id);
      if (unlockPremiumNow == null) {
        break missingId;
      }

      id = R.id.view_other_plans;
      TextView viewOtherPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherPlans == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The 22 arguments must stay in the
      // constructor's parameter order, since several adjacent parameters share a type and a swap
      // would still compile.
      return new ActivityTrialWorkingBinding((ConstraintLayout) rootView, alarmIcon, bellIcon,
          crossIcon, day5, day5Desc, day7, day7Desc, gradient, gradientBottom, howToCancelAns,
          howToCancelHeader, howYourFreeTrialWorks, milestoneView, scrollView, starIcon, todayDesc,
          todayTitle, unlimitedFreeAccess, unlockBg, unlockPremiumDetails, unlockPremiumNow,
          viewOtherPlans);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name, and it throws Resources.NotFoundException itself if the id does not exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
