/*
 * Inflates the habit tracker cards layout and binds its three child views, cards_iv,
 * keep_track_title and next_btn, to final fields. Both inflate overloads reach bind, which checks
 * the ids in that order and throws a NullPointerException naming the first one missing, so callers
 * only ever receive fully populated bindings.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ActivityHabitTrackerCardsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardsIv;

  @NonNull
  public final TextViewMedium keepTrackTitle;

  @NonNull
  public final ImageView nextBtn;

  private ActivityHabitTrackerCardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardsIv, @NonNull TextViewMedium keepTrackTitle,
      @NonNull ImageView nextBtn) {
    this.rootView = rootView;
    this.cardsIv = cardsIv;
    this.keepTrackTitle = keepTrackTitle;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitTrackerCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitTrackerCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned; it is added to parent by hand
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_habit_tracker_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitTrackerCardsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id on the missing view's id and jumps past the return to the error
    // path.
    missingId: {
      id = R.id.cards_iv;
      ImageView cardsIv = ViewBindings.findChildViewById(rootView, id);
      if (cardsIv == null) {
        break missingId;
      }

      id = R.id.keep_track_title;
      TextViewMedium keepTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (keepTrackTitle == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityHabitTrackerCardsLayoutBinding((ConstraintLayout) rootView, cardsIv,
          keepTrackTitle, nextBtn);
    }
    // Resolves the failing id to its resource name, such as one ending in id/next_btn when only
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
