/*
 * Wraps the add_more_widget_layout tree: a root ConstraintLayout and one required TextViewMedium
 * under the add_widgets id. Callers inflate through inflate or bind an existing view; either way
 * bind verifies that the child exists before the binding is built.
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

public final class AddMoreWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium addWidgets;

  private AddMoreWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium addWidgets) {
    this.rootView = rootView;
    this.addWidgets = addWidgets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_more_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreWidgetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_widgets;
      TextViewMedium addWidgets = ViewBindings.findChildViewById(rootView, id);
      if (addWidgets == null) {
        break missingId;
      }

      // rootView itself is cast, not searched, so it must be the ConstraintLayout at the top of
      // this layout.
      return new AddMoreWidgetLayoutBinding((ConstraintLayout) rootView, addWidgets);
    }
    // Reached only when add_widgets is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
