/*
 * Holds typed references to the promo entry layout's children and root. inflate inflates the
 * layout detached, adds it to the parent only when asked, and hands the root to bind. bind looks
 * up six children by id in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming it; otherwise it builds the binding with the root cast to
 * ConstraintLayout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewLight;
import com.app.flowlauncher.TextViewMedium;

public final class PromoEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * A child found by the id constraint_layout, not the root; the root is rootLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewMedium getNowButton;

  @NonNull
  public final TextViewLight habitTrackerDesc;

  @NonNull
  public final TextViewMedium habitTrackerTitle;

  @NonNull
  public final TextViewMedium newFeatureTag;

  /**
   * Same object as rootView and getRoot(); bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private PromoEntryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextViewMedium getNowButton,
      @NonNull TextViewLight habitTrackerDesc, @NonNull TextViewMedium habitTrackerTitle,
      @NonNull TextViewMedium newFeatureTag, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.getNowButton = getNowButton;
    this.habitTrackerDesc = habitTrackerDesc;
    this.habitTrackerTitle = habitTrackerTitle;
    this.newFeatureTag = newFeatureTag;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes addView throw, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.promo_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoEntryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this labeled block with id holding the id that failed; for example,
    // if card is present but constraint_layout is missing, the message names constraint_layout and
    // nothing after it is searched.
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

      id = R.id.get_now_button;
      TextViewMedium getNowButton = ViewBindings.findChildViewById(rootView, id);
      if (getNowButton == null) {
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

      id = R.id.new_feature_tag;
      TextViewMedium newFeatureTag = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureTag == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup can fail here, but the cast throws
      // ClassCastException if the root is another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PromoEntryLayoutBinding((ConstraintLayout) rootView, card, constraintLayout,
          getNowButton, habitTrackerDesc, habitTrackerTitle, newFeatureTag, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
