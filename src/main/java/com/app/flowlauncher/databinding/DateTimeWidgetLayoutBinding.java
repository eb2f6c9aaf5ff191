/*
 * Gives typed access to the date_time_widget_layout views: date, weekday and year texts with a
 * TextClock; a to-do card with its list, add button and empty-state text; first-use hint views
 * with a Group; a drag handle; and a title. inflate inflates the layout without attaching it, adds
 * the root to the parent when asked and then calls bind. bind also accepts a root inflated
 * elsewhere. bind checks fifteen children in alphabetical order of their id names and throws on
 * the first one that is absent, naming it.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class DateTimeWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium dateText;

  /**
   * A ConstraintLayout found among the descendants. It is always a separate view from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout dateTimeCard;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final CardView ftuxCardView;

  @NonNull
  public final ImageView ftuxMarker;

  @NonNull
  public final TextViewMedium ftuxText;

  @NonNull
  public final TextViewMedium noItemsText;

  /**
   * A TextClock, which the platform keeps updated with the current time, unlike the TextViewMedium
   * fields around it.
   */
  @NonNull
  public final TextClock timeText;

  @NonNull
  public final ImageView todoAddBtn;

  @NonNull
  public final CardView todoCard;

  /**
   * The Group must be present in the hierarchy under its own id for bind to succeed, just like the
   * visible views.
   */
  @NonNull
  public final Group todoFtuxGroup;

  @NonNull
  public final RecyclerView todoListRecycler;

  @NonNull
  public final TextViewMedium weekdayText;

  @NonNull
  public final TextViewMedium widgetNameTv;

  @NonNull
  public final TextViewMedium yearText;

  /**
   * Takes the views in the same order bind finds them. Several parameters share a type
   * (TextViewMedium, ImageView, CardView), so swapping two of them would still compile but would
   * bind the wrong views.
   */
  private DateTimeWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium dateText, @NonNull ConstraintLayout dateTimeCard,
      @NonNull ImageView dragHandle, @NonNull CardView ftuxCardView, @NonNull ImageView ftuxMarker,
      @NonNull TextViewMedium ftuxText, @NonNull TextViewMedium noItemsText,
      @NonNull TextClock timeText, @NonNull ImageView todoAddBtn, @NonNull CardView todoCard,
      @NonNull Group todoFtuxGroup, @NonNull RecyclerView todoListRecycler,
      @NonNull TextViewMedium weekdayText, @NonNull TextViewMedium widgetNameTv,
      @NonNull TextViewMedium yearText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateTimeCard = dateTimeCard;
    this.dragHandle = dragHandle;
    this.ftuxCardView = ftuxCardView;
    this.ftuxMarker = ftuxMarker;
    this.ftuxText = ftuxText;
    this.noItemsText = noItemsText;
    this.timeText = timeText;
    this.todoAddBtn = todoAddBtn;
    this.todoCard = todoCard;
    this.todoFtuxGroup = todoFtuxGroup;
    this.todoListRecycler = todoListRecycler;
    this.weekdayText = weekdayText;
    this.widgetNameTv = widgetNameTv;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater take layout parameters from it, yet
    // returns the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.date_time_widget_layout, parent, false);
    // If attachToParent is true, the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block. If both ftux_marker and year_text are
    // missing, the message names only ftux_marker because it is checked first.
    missingId: {
      id = R.id.date_text;
      TextViewMedium dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_time_card;
      ConstraintLayout dateTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeCard == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ftux_card_view;
      CardView ftuxCardView = ViewBindings.findChildViewById(rootView, id);
      if (ftuxCardView == null) {
        break missingId;
      }

      id = R.id.ftux_marker;
      ImageView ftuxMarker = ViewBindings.findChildViewById(rootView, id);
      if (ftuxMarker == null) {
        break missingId;
      }

      id = R.id.ftux_text;
      TextViewMedium ftuxText = ViewBindings.findChildViewById(rootView, id);
      if (ftuxText == null) {
        break missingId;
      }

      id = R.id.no_items_text;
      TextViewMedium noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextClock timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.todo_add_btn;
      ImageView todoAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (todoAddBtn == null) {
        break missingId;
      }

      id = R.id.todo_card;
      CardView todoCard = ViewBindings.findChildViewById(rootView, id);
      if (todoCard == null) {
        break missingId;
      }

      id = R.id.todo_ftux_group;
      Group todoFtuxGroup = ViewBindings.findChildViewById(rootView, id);
      if (todoFtuxGroup == null) {
        break missingId;
      }

      id = R.id.todo_list_recycler;
      RecyclerView todoListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (todoListRecycler == null) {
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

      id = R.id.year_text;
      TextViewMedium yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws ClassCastException after
      // all fifteen lookups have succeeded.
      return new DateTimeWidgetLayoutBinding((ConstraintLayout) rootView, dateText, dateTimeCard,
          dragHandle, ftuxCardView, ftuxMarker, ftuxText, noItemsText, timeText, todoAddBtn,
          todoCard, todoFtuxGroup, todoListRecycler, weekdayText, widgetNameTv, yearText);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
