/*
 * Holds typed references to the views of the year progress widget layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and builds the instance only once all of them are found. The first
 * absent view stops the search and is reported by its resource name in a NullPointerException.
 * Every field is final, so the binding keeps pointing at the same views for its whole lifetime.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class YearProgressWidgetLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Group resizeGroup;

  @NonNull
  public final ImageView resizeHandle;

  @NonNull
  public final ImageView resizeHandleOutline;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final CardView widgetCard;

  @NonNull
  public final ConstraintLayout widgetContent;

  @NonNull
  public final TextViewMedium widgetNameTv;

  @NonNull
  public final LinearLayout yearProgressGridContainer;

  @NonNull
  public final TextViewMedium yearProgressPercentage;

  @NonNull
  public final TextViewMedium yearProgressTitle;

  private YearProgressWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragHandle, @NonNull ConstraintLayout parent,
      @NonNull Group resizeGroup, @NonNull ImageView resizeHandle,
      @NonNull ImageView resizeHandleOutline, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull LinearLayout row4,
      @NonNull CardView widgetCard, @NonNull ConstraintLayout widgetContent,
      @NonNull TextViewMedium widgetNameTv, @NonNull LinearLayout yearProgressGridContainer,
      @NonNull TextViewMedium yearProgressPercentage, @NonNull TextViewMedium yearProgressTitle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.parent = parent;
    this.resizeGroup = resizeGroup;
    this.resizeHandle = resizeHandle;
    this.resizeHandleOutline = resizeHandleOutline;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.widgetCard = widgetCard;
    this.widgetContent = widgetContent;
    this.widgetNameTv = widgetNameTv;
    this.yearProgressGridContainer = yearProgressGridContainer;
    this.yearProgressPercentage = yearProgressPercentage;
    this.yearProgressTitle = yearProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearProgressWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearProgressWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params
    // suited to parent while leaving the adding to the step below. Passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.year_progress_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearProgressWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block knows which view was absent. Reaching the return inside
    // means every lookup found its view.
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the constructor
      // call below casts the same object again.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.resize_group;
      Group resizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (resizeGroup == null) {
        break missingId;
      }

      id = R.id.resize_handle;
      ImageView resizeHandle = ViewBindings.findChildViewById(rootView, id);
      if (resizeHandle == null) {
        break missingId;
      }

      id = R.id.resize_handle_outline;
      ImageView resizeHandleOutline = ViewBindings.findChildViewById(rootView, id);
      if (resizeHandleOutline == null) {
        break missingId;
      }

      // bind requires all four rows, so a layout that drops any one of them fails at that row's
      // lookup.
      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.widget_card;
      CardView widgetCard = ViewBindings.findChildViewById(rootView, id);
      if (widgetCard == null) {
        break missingId;
      }

      id = R.id.widget_content;
      ConstraintLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      id = R.id.widget_name_tv;
      TextViewMedium widgetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameTv == null) {
        break missingId;
      }

      id = R.id.year_progress_grid_container;
      LinearLayout yearProgressGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearProgressGridContainer == null) {
        break missingId;
      }

      id = R.id.year_progress_percentage;
      TextViewMedium yearProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (yearProgressPercentage == null) {
        break missingId;
      }

      id = R.id.year_progress_title;
      TextViewMedium yearProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearProgressTitle == null) {
        break missingId;
      }

      // Argument order must follow the private constructor's parameter order, because several
      // parameters share a type and a swap would still compile.
      return new YearProgressWidgetLayoutBinding((ConstraintLayout) rootView, dragHandle, parent,
          resizeGroup, resizeHandle, resizeHandleOutline, row1, row2, row3, row4, widgetCard,
          widgetContent, widgetNameTv, yearProgressGridContainer, yearProgressPercentage,
          yearProgressTitle);
    }
    // If row3 was the missing view, id still equals R.id.row3 here, so the message ends with that
    // id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
