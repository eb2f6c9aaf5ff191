/*
 * Binds habit_card_layout: a CardView root holding a dates RecyclerView, two TextViewMedium
 * labels, two ImageViews and an inner ConstraintLayout. inflate creates the layout detached, adds
 * it to the parent on request, and passes the root to bind. bind looks up the six children in a
 * fixed order and builds the binding only when all of them are found. The first missing child
 * stops the search, and its resource name goes into a NullPointerException.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * A view Binding Object class corresponding to the habit_card_layout.xml
 * layout file.
 */
public final class HabitCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView datesRecyclerView;

  @NonNull
  public final TextViewMedium habitName;

  @NonNull
  public final TextViewMedium habitStatus;

  @NonNull
  public final ImageView iconBg;

  @NonNull
  public final ImageView iconIv;

  /**
   * This is a child ConstraintLayout found by R.id.parent, not the ViewGroup passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  private HabitCardLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView datesRecyclerView, @NonNull TextViewMedium habitName,
      @NonNull TextViewMedium habitStatus, @NonNull ImageView iconBg, @NonNull ImageView iconIv,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.datesRecyclerView = datesRecyclerView;
    this.habitName = habitName;
    this.habitStatus = habitStatus;
    this.iconBg = iconBg;
    this.iconIv = iconIv;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the card itself; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.habit_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first null, so if both habit_status and icon_iv
    // are missing, the message names only habit_status.
    missingId: {
      id = R.id.dates_recycler_view;
      RecyclerView datesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (datesRecyclerView == null) {
        break missingId;
      }

      id = R.id.habit_name;
      TextViewMedium habitName = ViewBindings.findChildViewById(rootView, id);
      if (habitName == null) {
        break missingId;
      }

      id = R.id.habit_status;
      TextViewMedium habitStatus = ViewBindings.findChildViewById(rootView, id);
      if (habitStatus == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root is cast to CardView, which throws ClassCastException if the layout's root is a
      // different type.
      return new HabitCardLayoutBinding((CardView) rootView, datesRecyclerView, habitName,
          habitStatus, iconBg, iconIv, parent);
    }
    // id holds the ID of the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
