/*
 * Binds one icon_pack_recycler_layout_item row, a ConstraintLayout with a checkbox image, the
 * pack's icon and its name. The inflate overloads build the row and hand it to bind. bind resolves
 * the three children in order and fails on the first missing one. A list adapter can keep one
 * holder per row and reuse its fields instead of looking views up again.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class IconPackRecyclerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, unlike iconPackIcon, so the layout must use that type or a
   * subclass for this id.
   */
  @NonNull
  public final AppCompatImageView checkboxIcon;

  @NonNull
  public final ImageView iconPackIcon;

  @NonNull
  public final TextViewMedium iconPackName;

  /**
   * Private; bind is the only caller.
   */
  private IconPackRecyclerLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkboxIcon, @NonNull ImageView iconPackIcon,
      @NonNull TextViewMedium iconPackName) {
    this.rootView = rootView;
    this.checkboxIcon = checkboxIcon;
    this.iconPackIcon = iconPackIcon;
    this.iconPackName = iconPackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPackRecyclerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPackRecyclerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params so a list row gets correct sizing; attaching is left
    // to the check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.icon_pack_recycler_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPackRecyclerLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, a row missing icon_pack_icon fails on the second check, with id set to
    // R.id.icon_pack_icon.
    missingId: {
      id = R.id.checkbox_icon;
      AppCompatImageView checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.icon_pack_icon;
      ImageView iconPackIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconPackIcon == null) {
        break missingId;
      }

      id = R.id.icon_pack_name;
      TextViewMedium iconPackName = ViewBindings.findChildViewById(rootView, id);
      if (iconPackName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new IconPackRecyclerLayoutItemBinding((ConstraintLayout) rootView, checkboxIcon,
          iconPackIcon, iconPackName);
    }
    // Only runs after a break, when id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
