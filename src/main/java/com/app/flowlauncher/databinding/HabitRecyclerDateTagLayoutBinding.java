/*
 * Binds habit_recycler_date_tag_layout: a ConstraintLayout root with two TextViewMedium children,
 * dateTag and noHabitsFound. inflate creates the layout detached, adds it to the parent if
 * requested, and hands the root to bind. bind looks up date_tag and then no_habits_found, and
 * creates the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * first ID that was not found.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * A view Binding Object class corresponding to the habit_recycler_date_tag_layout.xml
 * layout file.
 */
public final class HabitRecyclerDateTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium dateTag;

  @NonNull
  public final TextViewMedium noHabitsFound;

  private HabitRecyclerDateTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium dateTag, @NonNull TextViewMedium noHabitsFound) {
    this.rootView = rootView;
    this.dateTag = dateTag;
    this.noHabitsFound = noHabitsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitRecyclerDateTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitRecyclerDateTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.habit_recycler_date_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitRecyclerDateTagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names date_tag.
      id = R.id.date_tag;
      TextViewMedium dateTag = ViewBindings.findChildViewById(rootView, id);
      if (dateTag == null) {
        break missingId;
      }

      id = R.id.no_habits_found;
      TextViewMedium noHabitsFound = ViewBindings.findChildViewById(rootView, id);
      if (noHabitsFound == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new HabitRecyclerDateTagLayoutBinding((ConstraintLayout) rootView, dateTag,
          noHabitsFound);
    }
    // id still holds the ID of the lookup that returned null, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
