/*
 * Binds the home_cal_recycler_layout tree, whose CardView root holds a background card and image,
 * outline and tick views, a type label, a ConstraintLayout Group, and an included sub-layout. The
 * included sub-layout is bound through HomeEventWellbeingWidgetRoundedOutlineBinding. inflate
 * creates the tree and hands it to bind. bind looks up the eight ids in order, delegates the
 * included block to the nested bind, and builds the holder only when everything is present.
 * Callers reach the included block's views through widgetLayout and not as direct fields.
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

public final class HomeCalRecyclerLayoutBinding implements ViewBinding {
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

  @NonNull
  public final Group selectableGroup;

  @NonNull
  public final View selectedOutline;

  @NonNull
  public final ImageView selectedTick;

  /**
   * A nested holder rather than a View, so the included layout's own children are reachable as
   * widgetLayout.textView and widgetLayout.rootLayout.
   */
  @NonNull
  public final HomeEventWellbeingWidgetRoundedOutlineBinding widgetLayout;

  /**
   * Private; bind is the only caller, and it passes the nested binding already resolved.
   */
  private HomeCalRecyclerLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView bgCardView, @NonNull ImageView bgIv, @NonNull ImageView greyOutline,
      @NonNull TextViewMedium iconTypeTv, @NonNull Group selectableGroup,
      @NonNull View selectedOutline, @NonNull ImageView selectedTick,
      @NonNull HomeEventWellbeingWidgetRoundedOutlineBinding widgetLayout) {
    this.rootView = rootView;
    this.bgCardView = bgCardView;
    this.bgIv = bgIv;
    this.greyOutline = greyOutline;
    this.iconTypeTv = iconTypeTv;
    this.selectableGroup = selectableGroup;
    this.selectedOutline = selectedOutline;
    this.selectedTick = selectedTick;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCalRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCalRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is deferred, so bind works on the inflated
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_cal_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCalRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order the fields are declared. If, say, grey_outline is absent, the block
    // exits at the third check, and the outline, tick and included-layout checks below never run.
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

      id = R.id.selectable_group;
      // A Group is a ConstraintLayout helper found by id like any other child; holding it lets
      // callers change the visibility of its referenced views together.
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

      id = R.id.widget_layout;
      // Fetched as a plain View because the included layout is bound separately on the next line.
      View widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and looks up text_view inside it. If
      // text_view is missing, that call throws its own exception naming text_view, before this
      // method's error path is reached.
      HomeEventWellbeingWidgetRoundedOutlineBinding binding_widgetLayout = HomeEventWellbeingWidgetRoundedOutlineBinding.bind(widgetLayout);

      // The cast requires the layout's root element to be a CardView.
      return new HomeCalRecyclerLayoutBinding((CardView) rootView, bgCardView, bgIv, greyOutline,
          iconTypeTv, selectableGroup, selectedOutline, selectedTick, binding_widgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
