/*
 * View binding for the widget host layout. bind finds six views by id: a drag handle, a resize
 * group, a resize handle and its outline, a FrameLayout widget container and a name text. It
 * stores them with the root, and the inflate overloads inflate the layout and then call bind.
 * Lookups run in a fixed order and stop at the first missing view, whose resource name is reported
 * in a NullPointerException. getRoot returns the top ConstraintLayout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class AppWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  /**
   * A ConstraintLayout Group, found by id like any child view; its visibility setting applies to
   * the views it references.
   */
  @NonNull
  public final Group resizeGroup;

  @NonNull
  public final ImageView resizeHandle;

  @NonNull
  public final ImageView resizeHandleOutline;

  @NonNull
  public final FrameLayout widgetContainer;

  @NonNull
  public final TextViewMedium widgetNameTv;

  private AppWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragHandle, @NonNull Group resizeGroup, @NonNull ImageView resizeHandle,
      @NonNull ImageView resizeHandleOutline, @NonNull FrameLayout widgetContainer,
      @NonNull TextViewMedium widgetNameTv) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.resizeGroup = resizeGroup;
    this.resizeHandle = resizeHandle;
    this.resizeHandleOutline = resizeHandleOutline;
    this.widgetContainer = widgetContainer;
    this.widgetNameTv = widgetNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's root rather than parent; parent,
    // if any, only supplies layout params until the view is added below.
    View root = inflater.inflate(R.layout.app_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so when one comes back null the break leaves id naming that view;
    // e.g. a missing resize_handle stops before resize_handle_outline is searched.
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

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

      id = R.id.widget_container;
      FrameLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.widget_name_tv;
      TextViewMedium widgetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameTv == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, or the cast throws.
      return new AppWidgetLayoutBinding((ConstraintLayout) rootView, dragHandle, resizeGroup,
          resizeHandle, resizeHandleOutline, widgetContainer, widgetNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
