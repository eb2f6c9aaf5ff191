/*
 * Binds icon_pack_header_layout, a ConstraintLayout holding a bold title and a medium-weight
 * details text. inflate builds the tree and hands it to bind. bind checks the two ids in order,
 * then either returns the holder or throws a NullPointerException that names the missing resource.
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
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

public final class IconPackHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewBold doubleTabTitle;

  @NonNull
  public final TextViewMedium permissionDetails;

  /**
   * Private, so the only instances are those bind creates after both lookups succeed.
   */
  private IconPackHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewBold doubleTabTitle, @NonNull TextViewMedium permissionDetails) {
    this.rootView = rootView;
    this.doubleTabTitle = doubleTabTitle;
    this.permissionDetails = permissionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPackHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPackHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_pack_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPackHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Two checks: if double_tab_title is missing, the block exits immediately and
    // permission_details is never looked up.
    missingId: {
      id = R.id.double_tab_title;
      TextViewBold doubleTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (doubleTabTitle == null) {
        break missingId;
      }

      id = R.id.permission_details;
      TextViewMedium permissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetails == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new IconPackHeaderLayoutBinding((ConstraintLayout) rootView, doubleTabTitle,
          permissionDetails);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
