/*
 * Wraps the view tree of habit_tracker_entry_layout in a holder whose final fields give typed
 * access to its six named descendants, so callers skip repeated lookups. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves each child by id in a fixed order and
 * stops at the first one that is absent. The holder only keeps references, so it is valid for as
 * long as the inflated tree is in use, and getRoot hands back the outer ConstraintLayout for
 * placing in a hierarchy.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewLight;
import com.app.flowlauncher.TextViewMedium;

public final class HabitTrackerEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewLight habitTrackerDesc;

  @NonNull
  public final TextViewMedium habitTrackerTitle;

  @NonNull
  public final AppCompatImageView meditationBro;

  @NonNull
  public final TextViewMedium newFeatureTag;

  /**
   * Private, so the only instances are those built by bind, after it has checked that every view
   * is present.
   */
  private HabitTrackerEntryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextViewLight habitTrackerDesc, @NonNull TextViewMedium habitTrackerTitle,
      @NonNull AppCompatImageView meditationBro, @NonNull TextViewMedium newFeatureTag) {
    this.rootView = rootView;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.habitTrackerDesc = habitTrackerDesc;
    this.habitTrackerTitle = habitTrackerTitle;
    this.meditationBro = meditationBro;
    this.newFeatureTag = newFeatureTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitTrackerEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes stay unresolved until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitTrackerEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it, so bind receives the layout's own root and not the parent. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.habit_tracker_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitTrackerEntryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if card is found but constraint_layout is not, the second lookup has already
    // set id to R.id.constraint_layout, so the error message names that view and no later lookups
    // run.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.habit_tracker_desc;
      TextViewLight habitTrackerDesc = ViewBindings.findChildViewById(rootView, id);
      if (habitTrackerDesc == null) {
        break missingId;
      }

      id = R.id.habit_tracker_title;
      TextViewMedium habitTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitTrackerTitle == null) {
        break missingId;
      }

      id = R.id.meditation_bro;
      AppCompatImageView meditationBro = ViewBindings.findChildViewById(rootView, id);
      if (meditationBro == null) {
        break missingId;
      }

      id = R.id.new_feature_tag;
      TextViewMedium newFeatureTag = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new HabitTrackerEntryLayoutBinding((ConstraintLayout) rootView, card, constraintLayout,
          habitTrackerDesc, habitTrackerTitle, meditationBro, newFeatureTag);
    }
    // getResourceName returns the full package:type/entry name, which makes the missing view easy
    // to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
