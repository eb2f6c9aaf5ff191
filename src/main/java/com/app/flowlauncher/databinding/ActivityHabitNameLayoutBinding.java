/*
 * Inflates the habit naming layout and binds its six named child views into final fields, failing
 * fast if any is missing. Both inflate overloads end in bind, which looks up each id in a fixed
 * order. The first id not found aborts with a NullPointerException naming that resource, so a
 * returned object never holds a null view.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ActivityHabitNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium counterTv;

  @NonNull
  public final AppCompatEditText habitNameEditText;

  /**
   * Looked up by R.id.layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView meditationGirl;

  @NonNull
  public final ImageView nextPlayBtn;

  @NonNull
  public final TextViewMedium putNameToHabit;

  private ActivityHabitNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium counterTv, @NonNull AppCompatEditText habitNameEditText,
      @NonNull ConstraintLayout layout2, @NonNull ImageView meditationGirl,
      @NonNull ImageView nextPlayBtn, @NonNull TextViewMedium putNameToHabit) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.habitNameEditText = habitNameEditText;
    this.layout_2 = layout2;
    this.meditationGirl = meditationGirl;
    this.nextPlayBtn = nextPlayBtn;
    this.putNameToHabit = putNameToHabit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards returns the root itself rather
    // than the parent, while still using the parent to build layout parameters.
    View root = inflater.inflate(R.layout.activity_habit_name_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.counter_tv;
      // Searches below rootView for the id; a null result means the layout lacks that view.
      TextViewMedium counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.habit_name_edit_text;
      AppCompatEditText habitNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (habitNameEditText == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.meditation_girl;
      ImageView meditationGirl = ViewBindings.findChildViewById(rootView, id);
      if (meditationGirl == null) {
        break missingId;
      }

      id = R.id.next_play_btn;
      ImageView nextPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextPlayBtn == null) {
        break missingId;
      }

      id = R.id.put_name_to_habit;
      TextViewMedium putNameToHabit = ViewBindings.findChildViewById(rootView, id);
      if (putNameToHabit == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ActivityHabitNameLayoutBinding((ConstraintLayout) rootView, counterTv,
          habitNameEditText, layout2, meditationGirl, nextPlayBtn, putNameToHabit);
    }
    // Turns the numeric id into its resource name for the error message, for example a name ending
    // in id/counter_tv when the counter view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
