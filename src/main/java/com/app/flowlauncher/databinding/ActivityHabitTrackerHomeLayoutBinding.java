/*
 * Inflates the habit tracker home layout and exposes its single RecyclerView, found by
 * habits_list_recycler_view, next to the ConstraintLayout root. bind throws a NullPointerException
 * naming that id when the list is absent, so the field is never null.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class ActivityHabitTrackerHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView habitsListRecyclerView;

  private ActivityHabitTrackerHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView habitsListRecyclerView) {
    this.rootView = rootView;
    this.habitsListRecyclerView = habitsListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitTrackerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitTrackerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned root is the layout itself; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_habit_tracker_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitTrackerHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path below is reached only when the RecyclerView is missing.
    missingId: {
      id = R.id.habits_list_recycler_view;
      RecyclerView habitsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (habitsListRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHabitTrackerHomeLayoutBinding((ConstraintLayout) rootView,
          habitsListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
