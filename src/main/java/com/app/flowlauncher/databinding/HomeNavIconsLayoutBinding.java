/*
 * Binds home_nav_icons_layout, a CardView root holding a background card and image, outline and
 * selected-state views, a Group, a type label and three numbered image slots. The inflate
 * overloads create the tree and pass it to bind. bind resolves all ten children in declaration
 * order and throws on the first missing one, so a holder exists only when every field is non-null.
 * The fields are public and final, so callers read and modify the views directly and cannot swap
 * them.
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

public final class HomeNavIconsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bgCardView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView greyOutline;

  @NonNull
  public final TextViewMedium iconTypeTv;

  /**
   * iv1, iv2 and iv3 map to the ids iv_1, iv_2 and iv_3, with the underscore before the digit
   * dropped in the field name.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final Group selectableGroup;

  @NonNull
  public final View selectedOutline;

  @NonNull
  public final ImageView selectedTick;

  /**
   * Private; bind is the only caller, and it validates all ten views first.
   */
  private HomeNavIconsLayoutBinding(@NonNull CardView rootView, @NonNull CardView bgCardView,
      @NonNull ImageView bgIv, @NonNull ImageView greyOutline,
      @NonNull TextViewMedium iconTypeTv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull Group selectableGroup, @NonNull View selectedOutline,
      @NonNull ImageView selectedTick) {
    this.rootView = rootView;
    this.bgCardView = bgCardView;
    this.bgIv = bgIv;
    this.greyOutline = greyOutline;
    this.iconTypeTv = iconTypeTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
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
  public static HomeNavIconsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavIconsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_nav_icons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavIconsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With ten sequential checks, the cost of a failure depends on its position. If iv_2 is
    // missing, for example, bind has already found five views, stops at the sixth and reports
    // R.id.iv_2.
    missingId: {
      id = R.id.bg_card_view;
      CardView bgCardView = ViewBindings.findChildViewById(rootView, id);
      if (bgCardView == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.grey_outline;
      ImageView greyOutline = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.selectable_group;
      // The Group lets callers toggle the visibility of its referenced views with one call.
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

      // The cast requires the layout's root element to be a CardView.
      return new HomeNavIconsLayoutBinding((CardView) rootView, bgCardView, bgIv, greyOutline,
          iconTypeTv, iv1, iv2, iv3, selectableGroup, selectedOutline, selectedTick);
    }
    // id is the last value assigned before the break, so it is the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
