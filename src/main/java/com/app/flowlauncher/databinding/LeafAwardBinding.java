/*
 * Wraps the leaf award layout: a ConstraintLayout root with two star image views and one text
 * view. inflate inflates the layout without attaching it, adds the root to the parent itself if
 * asked, then hands the root to bind. bind locates the three children by ID and either returns a
 * fully populated binding or throws, naming the first missing view.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class LeafAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftStarIv;

  @NonNull
  public final ImageView rightStarIv;

  @NonNull
  public final TextView text;

  private LeafAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftStarIv,
      @NonNull ImageView rightStarIv, @NonNull TextView text) {
    this.rootView = rootView;
    this.leftStarIv = leftStarIv;
    this.rightStarIv = rightStarIv;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeafAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeafAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size layout params for it; attachToParent separately decides
    // whether the root is added below. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.leaf_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeafAwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so the throw after the block names the view that caused the
    // break. A root that is not a ConstraintLayout gets past the lookups and then fails at the
    // cast with ClassCastException.
    missingId: {
      id = R.id.left_star_iv;
      ImageView leftStarIv = ViewBindings.findChildViewById(rootView, id);
      if (leftStarIv == null) {
        break missingId;
      }

      id = R.id.right_star_iv;
      ImageView rightStarIv = ViewBindings.findChildViewById(rootView, id);
      if (rightStarIv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LeafAwardBinding((ConstraintLayout) rootView, leftStarIv, rightStarIv, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
