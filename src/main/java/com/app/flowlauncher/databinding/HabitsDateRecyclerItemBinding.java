/*
 * Holds typed references to the circle image, date text and weekday text of one
 * habits_date_recycler_item row, with its ConstraintLayout root. inflate builds the row and
 * delegates to bind. bind checks the three children in order and either returns a complete holder
 * or throws a NullPointerException naming the first id it could not find.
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
import com.app.flowlauncher.TextViewLight;
import com.app.flowlauncher.TextViewMedium;

public final class HabitsDateRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextViewMedium dateTv;

  @NonNull
  public final TextViewLight weekdayText;

  /**
   * Private, so every holder comes from bind with all three views already confirmed non-null.
   */
  private HabitsDateRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIv, @NonNull TextViewMedium dateTv,
      @NonNull TextViewLight weekdayText) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.dateTv = dateTv;
    this.weekdayText = weekdayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitsDateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitsDateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, which matters for a row sized against its
    // list container; attaching is left to the check below, and that check needs a non-null parent
    // when it is true.
    View root = inflater.inflate(R.layout.habits_date_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitsDateRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, a row whose layout has circle_iv and date_tv but no weekday_text exits on the
    // third check with id set to R.id.weekday_text.
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextViewMedium dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.weekday_text;
      TextViewLight weekdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekdayText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new HabitsDateRecyclerItemBinding((ConstraintLayout) rootView, circleIv, dateTv,
          weekdayText);
    }
    // Only reached after a break, so id always holds the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
