/*
 * Holds typed references to the five child views of the premium congrats layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and pass the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when every lookup succeeds; the first missing view ends the search, and
 * its resource name goes into a NullPointerException.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class PremiumCongratsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bloomAnimation;

  @NonNull
  public final TextView congratulationText;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextViewMedium rateUs;

  @NonNull
  public final LottieAnimationView tickAnimation;

  private PremiumCongratsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bloomAnimation, @NonNull TextView congratulationText,
      @NonNull TextView quoteText, @NonNull TextViewMedium rateUs,
      @NonNull LottieAnimationView tickAnimation) {
    this.rootView = rootView;
    this.bloomAnimation = bloomAnimation;
    this.congratulationText = congratulationText;
    this.quoteText = quoteText;
    this.rateUs = rateUs;
    this.tickAnimation = tickAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCongratsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCongratsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so this call returns the layout root itself; it is then
    // added by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.premium_congrats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCongratsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // the code after the block can name that view.
    missingId: {
      id = R.id.bloom_animation;
      LottieAnimationView bloomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bloomAnimation == null) {
        break missingId;
      }

      id = R.id.congratulation_text;
      TextView congratulationText = ViewBindings.findChildViewById(rootView, id);
      if (congratulationText == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextViewMedium rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.tick_animation;
      LottieAnimationView tickAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tickAnimation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PremiumCongratsLayoutBinding((ConstraintLayout) rootView, bloomAnimation,
          congratulationText, quoteText, rateUs, tickAnimation);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
