/*
 * Holds typed references to the views of the yearly grid widget layout, a GridView plus habit
 * name, icon and resize views under a ConstraintLayout root. The inflate overloads inflate that
 * layout and pass its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind checks each required child id in turn and returns a new instance only when none
 * is missing. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class YearlyGridWidgetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView habitName;

  @NonNull
  public final ImageView iconBg;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RelativeLayout iconRlLayout;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Group resizeGroup;

  @NonNull
  public final ImageView resizeHandle;

  @NonNull
  public final ImageView resizeHandleOutline;

  @NonNull
  public final RelativeLayout widgetBackground;

  @NonNull
  public final TextViewMedium widgetNameTv;

  @NonNull
  public final RelativeLayout widgetParent;

  /**
   * Only the reference is held; nothing here sets the grid's adapter or contents.
   */
  @NonNull
  public final GridView yearlyGrid;

  private YearlyGridWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragHandle, @NonNull TextView habitName, @NonNull ImageView iconBg,
      @NonNull ImageView iconIv, @NonNull RelativeLayout iconRlLayout,
      @NonNull ConstraintLayout parent, @NonNull Group resizeGroup,
      @NonNull ImageView resizeHandle, @NonNull ImageView resizeHandleOutline,
      @NonNull RelativeLayout widgetBackground, @NonNull TextViewMedium widgetNameTv,
      @NonNull RelativeLayout widgetParent, @NonNull GridView yearlyGrid) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.habitName = habitName;
    this.iconBg = iconBg;
    this.iconIv = iconIv;
    this.iconRlLayout = iconRlLayout;
    this.parent = parent;
    this.resizeGroup = resizeGroup;
    this.resizeHandle = resizeHandle;
    this.resizeHandleOutline = resizeHandleOutline;
    this.widgetBackground = widgetBackground;
    this.widgetNameTv = widgetNameTv;
    this.widgetParent = widgetParent;
    this.yearlyGrid = yearlyGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearlyGridWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root is returned detached, with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearlyGridWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView below rather than by the inflater, so
    // bind always receives the layout's own root view. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.yearly_grid_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearlyGridWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing, the earliest in that order is
    // the one reported.
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.habit_name;
      TextView habitName = ViewBindings.findChildViewById(rootView, id);
      if (habitName == null) {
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

      id = R.id.icon_rl_layout;
      RelativeLayout iconRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconRlLayout == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself; a root of another type makes this cast
      // throw ClassCastException.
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

      id = R.id.widget_background;
      RelativeLayout widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

      id = R.id.widget_name_tv;
      TextViewMedium widgetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameTv == null) {
        break missingId;
      }

      id = R.id.widget_parent;
      RelativeLayout widgetParent = ViewBindings.findChildViewById(rootView, id);
      if (widgetParent == null) {
        break missingId;
      }

      id = R.id.yearly_grid;
      GridView yearlyGrid = ViewBindings.findChildViewById(rootView, id);
      if (yearlyGrid == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, which is what the NonNull
      // annotations on the fields depend on.
      return new YearlyGridWidgetLayoutBinding((ConstraintLayout) rootView, dragHandle, habitName,
          iconBg, iconIv, iconRlLayout, parent, resizeGroup, resizeHandle, resizeHandleOutline,
          widgetBackground, widgetNameTv, widgetParent, yearlyGrid);
    }
    // getResourceName turns the id left by the failed step, say R.id.icon_iv, into its
    // package:type/entry name. An id with no matching resource would make it throw
    // Resources.NotFoundException instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
