/*
 * Binds habit_list_widget_recycler_layout: a ConstraintLayout root with one required
 * TextViewMedium, habitTitle. inflate creates the layout detached, adds it to the parent when
 * asked, and passes the root to bind. bind builds the binding if the title is found, and otherwise
 * throws a NullPointerException naming the missing resource.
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
 * A view Binding Object class corresponding to the habit_list_widget_recycler_layout.xml
 * layout file.
 */
public final class HabitListWidgetRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium habitTitle;

  private HabitListWidgetRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium habitTitle) {
    this.rootView = rootView;
    this.habitTitle = habitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitListWidgetRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitListWidgetRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees this layout's root; a null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.habit_list_widget_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitListWidgetRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.habit_title;
      // findChildViewById searches only under rootView, so a habit_title view elsewhere in the
      // hierarchy is not found.
      TextViewMedium habitTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HabitListWidgetRecyclerLayoutBinding((ConstraintLayout) rootView, habitTitle);
    }
    // Only habit_title can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
