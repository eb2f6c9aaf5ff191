/*
 * Gives typed access to the choose_habit_widget_activity views: a Group, the habits list, an inner
 * ConstraintLayout and two text views. inflate creates the layout without attaching it, adds it to
 * the parent when asked and then calls bind. bind finds each child by id in turn, stops at the
 * first missing one and throws with that id's resource name.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ChooseHabitWidgetActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group habitListGroup;

  @NonNull
  public final RecyclerView habitsListRecyclerView;

  /**
   * Holds the descendant with id R.id.layout. The field is named layout_2, while the constructor
   * parameter and the local variable in bind are named layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextViewMedium noHabitsFound;

  @NonNull
  public final TextViewMedium selectHabitToShow;

  private ChooseHabitWidgetActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group habitListGroup, @NonNull RecyclerView habitsListRecyclerView,
      @NonNull ConstraintLayout layout, @NonNull TextViewMedium noHabitsFound,
      @NonNull TextViewMedium selectHabitToShow) {
    this.rootView = rootView;
    this.habitListGroup = habitListGroup;
    this.habitsListRecyclerView = habitsListRecyclerView;
    this.layout_2 = layout;
    this.noHabitsFound = noHabitsFound;
    this.selectHabitToShow = selectHabitToShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseHabitWidgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseHabitWidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root rather than the parent.
    View root = inflater.inflate(R.layout.choose_habit_widget_activity, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseHabitWidgetActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Group is looked up like any other child, so it must exist in the hierarchy under this id
      // even though it draws nothing itself.
      id = R.id.habit_list_group;
      Group habitListGroup = ViewBindings.findChildViewById(rootView, id);
      if (habitListGroup == null) {
        break missingId;
      }

      id = R.id.habits_list_recycler_view;
      RecyclerView habitsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (habitsListRecyclerView == null) {
        break missingId;
      }

      // Searched among the root's descendants only, so this ConstraintLayout is always a different
      // view from rootView.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.no_habits_found;
      TextViewMedium noHabitsFound = ViewBindings.findChildViewById(rootView, id);
      if (noHabitsFound == null) {
        break missingId;
      }

      id = R.id.select_habit_to_show;
      TextViewMedium selectHabitToShow = ViewBindings.findChildViewById(rootView, id);
      if (selectHabitToShow == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ChooseHabitWidgetActivityBinding((ConstraintLayout) rootView, habitListGroup,
          habitsListRecyclerView, layout, noHabitsFound, selectHabitToShow);
    }
    // Names the first missing id in the message, using the value id held when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
