/*
 * Binds the weekly weather widget layout: a ConstraintLayout root holding a ComposeView, drag and
 * resize handle images, a resize Group, a card frame and a name label. Both inflate overloads
 * build the tree and route it through bind. bind looks up six child views in a fixed order and
 * stops at the first one missing, throwing with that view's resource name. The root is exposed
 * twice, through getRoot and through the parent field, so both refer to the same object.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class WeatherWeeklyWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView dragHandle;

  /**
   * Not looked up by ID: bind assigns the root view here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * A ConstraintLayout helper that applies visibility to the views it references as one unit.
   * Which views it holds is set in the layout.
   */
  @NonNull
  public final Group resizeGroup;

  @NonNull
  public final ImageView resizeHandle;

  @NonNull
  public final ImageView resizeHandleOutline;

  @NonNull
  public final FrameLayout widgetCard;

  @NonNull
  public final TextViewMedium widgetNameTv;

  private WeatherWeeklyWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView dragHandle,
      @NonNull ConstraintLayout parent, @NonNull Group resizeGroup,
      @NonNull ImageView resizeHandle, @NonNull ImageView resizeHandleOutline,
      @NonNull FrameLayout widgetCard, @NonNull TextViewMedium widgetNameTv) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.dragHandle = dragHandle;
    this.parent = parent;
    this.resizeGroup = resizeGroup;
    this.resizeHandle = resizeHandle;
    this.resizeHandleOutline = resizeHandleOutline;
    this.widgetCard = widgetCard;
    this.widgetNameTv = widgetNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWeeklyWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWeeklyWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent. Attaching
    // is then done by hand, and only on request.
    View root = inflater.inflate(R.layout.weather_weekly_widget_layout, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWeeklyWidgetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Example: if widget_card and widget_name_tv are both absent, id holds widget_card when the
    // break fires, so only that name appears in the message.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The cast has no check: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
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

      id = R.id.widget_card;
      FrameLayout widgetCard = ViewBindings.findChildViewById(rootView, id);
      if (widgetCard == null) {
        break missingId;
      }

      id = R.id.widget_name_tv;
      TextViewMedium widgetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameTv == null) {
        break missingId;
      }

      return new WeatherWeeklyWidgetLayoutBinding((ConstraintLayout) rootView, composeView,
          dragHandle, parent, resizeGroup, resizeHandle, resizeHandleOutline, widgetCard,
          widgetNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
