/*
 * Binds the steps_item_layout resource, rooted in a ConstraintLayout, to four typed child fields.
 * Both inflate overloads inflate the layout and feed the root to bind. bind checks the children in
 * a fixed order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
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
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewLight;
import com.app.flowlauncher.TextViewMedium;

public final class StepsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextViewLight desc;

  @NonNull
  public final TextViewBold stepNo;

  @NonNull
  public final TextViewMedium title;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private StepsItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circleIv,
      @NonNull TextViewLight desc, @NonNull TextViewBold stepNo, @NonNull TextViewMedium title) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.desc = desc;
    this.stepNo = stepNo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind requires; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.steps_item_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break reports that view. If step_no is missing, circle_iv
    // and desc were found, the error names step_no, and title is not checked.
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextViewLight desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.step_no;
      TextViewBold stepNo = ViewBindings.findChildViewById(rootView, id);
      if (stepNo == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewMedium title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new StepsItemLayoutBinding((ConstraintLayout) rootView, circleIv, desc, stepNo, title);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
