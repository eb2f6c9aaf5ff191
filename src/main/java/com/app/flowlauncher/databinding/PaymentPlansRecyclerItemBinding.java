/*
 * Gives typed access to one payment plan item. It holds background and checkbox images, title,
 * description and tag text views, and a price area made of a LinearLayout and two price text
 * views. Items are created either through inflate or by calling bind on an existing view. inflate
 * inflates the layout detached, attaches the root itself only when asked, and then calls bind.
 * bind resolves all eight children by ID and returns a binding only when every one is present, so
 * every public field of a returned instance is non-null.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class PaymentPlansRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final ImageView checkboxIv;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final LinearLayout priceLinearLayout;

  @NonNull
  public final TextView priceSubTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tag;

  private PaymentPlansRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull ImageView checkboxIv, @NonNull TextView planDesc,
      @NonNull TextView planTitle, @NonNull LinearLayout priceLinearLayout,
      @NonNull TextView priceSubTv, @NonNull TextView priceTv, @NonNull TextView tag) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.checkboxIv = checkboxIv;
    this.planDesc = planDesc;
    this.planTitle = planTitle;
    this.priceLinearLayout = priceLinearLayout;
    this.priceSubTv = priceSubTv;
    this.priceTv = priceTv;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPlansRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPlansRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is added below only when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.payment_plans_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPlansRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in alphabetical field order and each one assigns id first. So if both plan_desc
    // and tag were absent, the exception names plan_desc, because it is reached first.
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.checkbox_iv;
      ImageView checkboxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.price_linear_layout;
      LinearLayout priceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLinearLayout == null) {
        break missingId;
      }

      id = R.id.price_sub_tv;
      TextView priceSubTv = ViewBindings.findChildViewById(rootView, id);
      if (priceSubTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the inflated root has another type.
      return new PaymentPlansRecyclerItemBinding((ConstraintLayout) rootView, backgroundIv,
          checkboxIv, planDesc, planTitle, priceLinearLayout, priceSubTv, priceTv, tag);
    }
    // getResourceName maps the int ID to its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
