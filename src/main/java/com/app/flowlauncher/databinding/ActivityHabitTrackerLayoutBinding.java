/*
 * Inflates the habit tracker intro layout and binds six child views to final fields: three
 * TextViewMedium texts, a nested ConstraintLayout, a LinearLayout and a play ImageView. Both
 * inflate overloads reach bind, which looks up by_flow_title, constraint_layout, linear,
 * play_button, title and title_launcher in that order. The first absent id ends the lookup with a
 * NullPointerException carrying that resource's name.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ActivityHabitTrackerLayoutBinding implements ViewBinding {
  /**
   * Layout root, also returned by getRoot; it is distinct from the nested constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium byFlowTitle;

  /**
   * A nested ConstraintLayout found by R.id.constraint_layout, not the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextViewMedium title;

  @NonNull
  public final TextViewMedium titleLauncher;

  private ActivityHabitTrackerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium byFlowTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linear, @NonNull ImageView playButton, @NonNull TextViewMedium title,
      @NonNull TextViewMedium titleLauncher) {
    this.rootView = rootView;
    this.byFlowTitle = byFlowTitle;
    this.constraintLayout = constraintLayout;
    this.linear = linear;
    this.playButton = playButton;
    this.title = title;
    this.titleLauncher = titleLauncher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the root itself is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_habit_tracker_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitTrackerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here with id left on the missing view's id.
    missingId: {
      id = R.id.by_flow_title;
      TextViewMedium byFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (byFlowTitle == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      // The lookup searches below rootView, not rootView itself, so the nested layout must be a
      // descendant.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewMedium title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_launcher;
      TextViewMedium titleLauncher = ViewBindings.findChildViewById(rootView, id);
      if (titleLauncher == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityHabitTrackerLayoutBinding((ConstraintLayout) rootView, byFlowTitle,
          constraintLayout, linear, playButton, title, titleLauncher);
    }
    // Gives the message a readable name, for example one ending in id/play_button when only the
    // play button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
