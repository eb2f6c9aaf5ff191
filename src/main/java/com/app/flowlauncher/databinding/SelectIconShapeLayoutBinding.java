/*
 * Wraps the select_icon_shape_layout resource, rooted in a CardView, in a binding with one typed
 * field for each of its seven required children. inflate creates the view tree and passes its root
 * to bind. bind resolves the ids in declaration order and stops at the first one that is absent. A
 * successful bind yields an immutable holder; a failed one throws a NullPointerException carrying
 * the resource name of the missing id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class SelectIconShapeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View greyOutline;

  @NonNull
  public final TextViewMedium iconTypeTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * Group whose visibility is applied to every view it references, so those views can be shown or
   * hidden together.
   */
  @NonNull
  public final Group selectableGroup;

  @NonNull
  public final View selectedOutline;

  @NonNull
  public final ImageView selectedTick;

  /**
   * Reachable only through bind, after each argument has been found in the tree.
   */
  private SelectIconShapeLayoutBinding(@NonNull CardView rootView, @NonNull View greyOutline,
      @NonNull TextViewMedium iconTypeTv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull Group selectableGroup, @NonNull View selectedOutline,
      @NonNull ImageView selectedTick) {
    this.rootView = rootView;
    this.greyOutline = greyOutline;
    this.iconTypeTv = iconTypeTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.selectableGroup = selectableGroup;
    this.selectedOutline = selectedOutline;
    this.selectedTick = selectedTick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectIconShapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectIconShapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false so inflate returns the new
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.select_icon_shape_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectIconShapeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for. A break therefore reports exactly that view: if
    // iv_2 is missing, grey_outline, icon_type_tv and iv_1 were found, and the error names iv_2.
    // Later ids are not checked.
    missingId: {
      id = R.id.grey_outline;
      View greyOutline = ViewBindings.findChildViewById(rootView, id);
      if (greyOutline == null) {
        break missingId;
      }

      id = R.id.icon_type_tv;
      TextViewMedium iconTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTypeTv == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.selectable_group;
      Group selectableGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectableGroup == null) {
        break missingId;
      }

      id = R.id.selected_outline;
      View selectedOutline = ViewBindings.findChildViewById(rootView, id);
      if (selectedOutline == null) {
        break missingId;
      }

      id = R.id.selected_tick;
      ImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws ClassCastException; argument order matches
      // the private constructor.
      return new SelectIconShapeLayoutBinding((CardView) rootView, greyOutline, iconTypeTv, iv1,
          iv2, selectableGroup, selectedOutline, selectedTick);
    }
    // Only reached through a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
