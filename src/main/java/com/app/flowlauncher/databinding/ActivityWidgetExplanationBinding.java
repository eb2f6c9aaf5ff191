/*
 * Binds the activity_widget_explanation layout, exposing a TextViewMedium and an ImageView under a
 * root ConstraintLayout; inflate loads the layout and calls bind, which checks desc first and then
 * widget_img, throwing with the name of whichever is missing first.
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

public final class ActivityWidgetExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium desc;

  @NonNull
  public final ImageView widgetImg;

  private ActivityWidgetExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium desc, @NonNull ImageView widgetImg) {
    this.rootView = rootView;
    this.desc = desc;
    this.widgetImg = widgetImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent may be null as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_widget_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If desc is missing, widget_img is never looked up and the error names desc even when both
    // are absent.
    missingId: {
      id = R.id.desc;
      TextViewMedium desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.widget_img;
      ImageView widgetImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityWidgetExplanationBinding((ConstraintLayout) rootView, desc, widgetImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
