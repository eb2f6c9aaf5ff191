/*
 * Inflates the habit widgets layout and binds keep_track_title, next_btn and widgets_iv under a
 * ConstraintLayout root. Both inflate overloads finish in bind, which checks those ids in that
 * order and throws a NullPointerException naming the first one not found, so no field of a
 * returned binding is null.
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

public final class ActivityHabitWidgetsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium keepTrackTitle;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView widgetsIv;

  private ActivityHabitWidgetsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium keepTrackTitle, @NonNull ImageView nextBtn,
      @NonNull ImageView widgetsIv) {
    this.rootView = rootView;
    this.keepTrackTitle = keepTrackTitle;
    this.nextBtn = nextBtn;
    this.widgetsIv = widgetsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitWidgetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitWidgetsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false returns the root rather than the parent; a true attachToParent
    // then requires a non-null parent, or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_habit_widgets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitWidgetsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id pointing at the missing view.
    missingId: {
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

      id = R.id.widgets_iv;
      ImageView widgetsIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetsIv == null) {
        break missingId;
      }

      // Reached only after all three views were found; throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityHabitWidgetsLayoutBinding((ConstraintLayout) rootView, keepTrackTitle,
          nextBtn, widgetsIv);
    }
    // Resolves the failing id to a name, for example one ending in id/widgets_iv when only that
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
