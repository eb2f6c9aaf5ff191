/*
 * Gives typed access to the calender_widget_layout views: date and weekday texts, a drag handle, a
 * meetings list, an empty-state text, a card and a title text. inflate always inflates unattached,
 * adds the root to the given parent when asked and then hands it to bind. bind also accepts a root
 * inflated elsewhere. bind looks up seven children in a fixed order, stops at the first missing
 * one and throws with that id's name, so a returned binding never holds null views.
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

public final class CalenderWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium dateText;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final RecyclerView meetingsRecycler;

  @NonNull
  public final TextViewMedium noItemsText;

  /**
   * Unlike the private rootView, this is a descendant CardView found by the root_layout id. The
   * child lookup does not check the root, so this can never be the top-level ConstraintLayout.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextViewMedium weekdayText;

  @NonNull
  public final TextViewMedium widgetNameTv;

  private CalenderWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium dateText, @NonNull ImageView dragHandle,
      @NonNull RecyclerView meetingsRecycler, @NonNull TextViewMedium noItemsText,
      @NonNull CardView rootLayout, @NonNull TextViewMedium weekdayText,
      @NonNull TextViewMedium widgetNameTv) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dragHandle = dragHandle;
    this.meetingsRecycler = meetingsRecycler;
    this.noItemsText = noItemsText;
    this.rootLayout = rootLayout;
    this.weekdayText = weekdayText;
    this.widgetNameTv = widgetNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout parameters from it,
    // while the call still returns the inflated view itself for bind.
    View root = inflater.inflate(R.layout.calender_widget_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still set to the failing lookup. For example, if
    // meetings_recycler is absent, the first two lookups succeed and id is still
    // R.id.meetings_recycler when the message is built.
    missingId: {
      id = R.id.date_text;
      TextViewMedium dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.meetings_recycler;
      RecyclerView meetingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (meetingsRecycler == null) {
        break missingId;
      }

      id = R.id.no_items_text;
      TextViewMedium noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.weekday_text;
      TextViewMedium weekdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekdayText == null) {
        break missingId;
      }

      id = R.id.widget_name_tv;
      TextViewMedium widgetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all seven children exist.
      return new CalenderWidgetLayoutBinding((ConstraintLayout) rootView, dateText, dragHandle,
          meetingsRecycler, noItemsText, rootLayout, weekdayText, widgetNameTv);
    }
    // Resolves the id left over from the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
