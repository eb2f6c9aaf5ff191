/*
 * View binding for one option row: bind looks up the row's four child views by id and stores them
 * with the root, and both inflate overloads inflate the row layout and then call bind. It keeps no
 * dirty state and never rebinds; getRoot just returns the row's ConstraintLayout.
 * AppOptionsDialogBindingImpl calls bind on each option row it maps.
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

public final class AppOptionsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView title;

  private AppOptionsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIv, @NonNull TextView desc, @NonNull ImageView iconIv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.desc = desc;
    this.iconIv = iconIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the row itself, not the parent, which is what
    // bind expects; parent still supplies layout params, and the row is added by hand only when
    // asked.
    View root = inflater.inflate(R.layout.app_options_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOptionsItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming the missing view; the return inside runs
    // only when all four are found.
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, or this cast throws.
      return new AppOptionsItemLayoutBinding((ConstraintLayout) rootView, circleIv, desc, iconIv,
          title);
    }
    // Reached only after a break: the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
