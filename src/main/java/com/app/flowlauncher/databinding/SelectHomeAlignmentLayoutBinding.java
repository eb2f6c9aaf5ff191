/*
 * Binds the views of the select_home_alignment_layout resource, whose root is a CardView, into one
 * object with a typed field for each required child. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up six child ids in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Callers then read the public fields;
 * the binding holds no other state and never changes after construction.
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

public final class SelectHomeAlignmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alignmentPreviewIv;

  @NonNull
  public final TextViewMedium alignmentTypeTv;

  @NonNull
  public final View greyOutline;

  /**
   * ConstraintLayout Group: it draws nothing itself but applies its visibility to the views it
   * references.
   */
  @NonNull
  public final Group selectableGroup;

  @NonNull
  public final View selectedOutline;

  @NonNull
  public final ImageView selectedTick;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private SelectHomeAlignmentLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView alignmentPreviewIv, @NonNull TextViewMedium alignmentTypeTv,
      @NonNull View greyOutline, @NonNull Group selectableGroup, @NonNull View selectedOutline,
      @NonNull ImageView selectedTick) {
    this.rootView = rootView;
    this.alignmentPreviewIv = alignmentPreviewIv;
    this.alignmentTypeTv = alignmentTypeTv;
    this.greyOutline = greyOutline;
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
  public static SelectHomeAlignmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHomeAlignmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params while
    // still returning the inflated root. With true, LayoutInflater would return the parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.select_home_alignment_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHomeAlignmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing view. For example, if grey_outline is absent, the first two
    // lookups succeed, the third breaks, and the exception names grey_outline.
    missingId: {
      id = R.id.alignment_preview_iv;
      ImageView alignmentPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (alignmentPreviewIv == null) {
        break missingId;
      }

      id = R.id.alignment_type_tv;
      TextViewMedium alignmentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (alignmentTypeTv == null) {
        break missingId;
      }

      id = R.id.grey_outline;
      View greyOutline = ViewBindings.findChildViewById(rootView, id);
      if (greyOutline == null) {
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

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here even when every child was found.
      return new SelectHomeAlignmentLayoutBinding((CardView) rootView, alignmentPreviewIv,
          alignmentTypeTv, greyOutline, selectableGroup, selectedOutline, selectedTick);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
