/*
 * Binds a row of the widget details list, exposing a description label and an image view under a
 * ConstraintLayout root. inflate creates the row, adds it to a parent only on request, and passes
 * it to bind. bind resolves description_text and then image_view, and throws naming the first ID
 * it does not find.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class WidgetDetailsRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium descriptionText;

  /**
   * Typed as AppCompatImageView. If the view under image_view is another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private WidgetDetailsRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium descriptionText, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetailsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDetailsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params. Attaching is left to the branch below so the
    // method can bind the row itself.
    View root = inflater.inflate(R.layout.widget_details_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDetailsRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If description_text is missing, image_view is never searched for, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.description_text;
      TextViewMedium descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new WidgetDetailsRecyclerLayoutBinding((ConstraintLayout) rootView, descriptionText,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
