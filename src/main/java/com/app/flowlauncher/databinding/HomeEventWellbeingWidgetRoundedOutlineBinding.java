/*
 * Binds the small home_event_wellbeing_widget_rounded_outline layout: a ConstraintLayout root and
 * one TextViewMedium. It can be inflated alone, and HomeCalRecyclerLayoutBinding also binds it as
 * an included block. bind has only one lookup that can fail; text_view is required.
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

public final class HomeEventWellbeingWidgetRoundedOutlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly under its layout name; getRoot returns it as
   * well.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextViewMedium textView;

  private HomeEventWellbeingWidgetRoundedOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextViewMedium textView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedOutlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedOutlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_event_wellbeing_widget_rounded_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedOutlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly as rootLayout and not looked up by id, so no missing-id check
      // is needed here, but the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_view;
      // The single required child; if it is absent, id already holds R.id.text_view for the error
      // message.
      TextViewMedium textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same reference.
      return new HomeEventWellbeingWidgetRoundedOutlineBinding((ConstraintLayout) rootView,
          rootLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
