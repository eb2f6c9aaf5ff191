/*
 * Binds the paywall timer layout: hour, minute and second text views separated by two colon text
 * views, plus an off text view and an offer image view. inflate inflates the layout without
 * attaching it, adds the root to the parent only when asked, and passes it to bind. bind finds the
 * seven children by ID under the root and either constructs the binding or throws, so no field of
 * a returned binding is null. The root is kept private and reached through getRoot.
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

public final class PaywallTimerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colonHr;

  @NonNull
  public final TextView colonMin;

  @NonNull
  public final TextView off;

  @NonNull
  public final ImageView offer;

  @NonNull
  public final TextView paywallTimerHr;

  @NonNull
  public final TextView paywallTimerMinute;

  @NonNull
  public final TextView paywallTimerSec;

  /**
   * Private, so the only instances are the ones bind builds after null-checking each argument.
   */
  private PaywallTimerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView colonHr,
      @NonNull TextView colonMin, @NonNull TextView off, @NonNull ImageView offer,
      @NonNull TextView paywallTimerHr, @NonNull TextView paywallTimerMinute,
      @NonNull TextView paywallTimerSec) {
    this.rootView = rootView;
    this.colonHr = colonHr;
    this.colonMin = colonMin;
    this.off = off;
    this.offer = offer;
    this.paywallTimerHr = paywallTimerHr;
    this.paywallTimerMinute = paywallTimerMinute;
    this.paywallTimerSec = paywallTimerSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind needs.
    // Adding the root to the parent happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.paywall_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallTimerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order is colon_hr, colon_min, off, offer, then the three timer views. id is
    // reassigned before each lookup, so the error below names the first absent view in that order.
    missingId: {
      id = R.id.colon_hr;
      TextView colonHr = ViewBindings.findChildViewById(rootView, id);
      if (colonHr == null) {
        break missingId;
      }

      id = R.id.colon_min;
      TextView colonMin = ViewBindings.findChildViewById(rootView, id);
      if (colonMin == null) {
        break missingId;
      }

      id = R.id.off;
      TextView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.offer;
      ImageView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.paywall_timer_hr;
      TextView paywallTimerHr = ViewBindings.findChildViewById(rootView, id);
      if (paywallTimerHr == null) {
        break missingId;
      }

      id = R.id.paywall_timer_minute;
      TextView paywallTimerMinute = ViewBindings.findChildViewById(rootView, id);
      if (paywallTimerMinute == null) {
        break missingId;
      }

      id = R.id.paywall_timer_sec;
      TextView paywallTimerSec = ViewBindings.findChildViewById(rootView, id);
      if (paywallTimerSec == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is any other
      // view type.
      return new PaywallTimerViewBinding((ConstraintLayout) rootView, colonHr, colonMin, off, offer,
          paywallTimerHr, paywallTimerMinute, paywallTimerSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
