/*
 * Collects the eight required child views of the settings_item_layout resource, rooted in a
 * ConstraintLayout, into typed public fields. Inflating runs the layout through LayoutInflater and
 * then into bind. bind looks up each child under the root in a fixed sequence. The first lookup
 * that returns null aborts construction with a NullPointerException naming that id; otherwise an
 * immutable binding is returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class SettingsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleBg;

  @NonNull
  public final TextView descTv;

  /**
   * Group that applies its visibility to the views it references, letting the discount views be
   * shown or hidden as one unit.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final ImageView discountIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView icRightIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes views it has already confirmed exist.
   */
  private SettingsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleBg, @NonNull TextView descTv, @NonNull Group discountGroup,
      @NonNull ImageView discountIv, @NonNull TextView discountTv, @NonNull ImageView icRightIcon,
      @NonNull ImageView icon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.descTv = descTv;
    this.discountGroup = discountGroup;
    this.discountIv = discountIv;
    this.discountTv = discountTv;
    this.icRightIcon = icRightIcon;
    this.icon = icon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself; attaching, when
    // wanted, happens on the next step instead.
    View root = inflater.inflate(R.layout.settings_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView fails on a null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The search order fixes which missing view is reported. With both desc_tv and title_tv
    // absent, circle_bg is found, the desc_tv lookup breaks first, and only desc_tv is named.
    // title_tv is never looked up.
    missingId: {
      id = R.id.circle_bg;
      ImageView circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.discount_group;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.discount_iv;
      ImageView discountIv = ViewBindings.findChildViewById(rootView, id);
      if (discountIv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.ic_right_icon;
      ImageView icRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (icRightIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException despite all
      // children being present.
      return new SettingsItemLayoutBinding((ConstraintLayout) rootView, circleBg, descTv,
          discountGroup, discountIv, discountTv, icRightIcon, icon, titleTv);
    }
    // id still holds the failing lookup, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
