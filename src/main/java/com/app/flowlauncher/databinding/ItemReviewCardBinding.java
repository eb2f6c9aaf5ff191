/*
 * Binds item_review_card, a LinearLayout holding a star image, review text and user name text.
 * inflate creates the tree and passes it to bind. bind resolves the three children in order and
 * either returns a holder with every field set or throws naming the first absent id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ItemReviewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reviewStars;

  @NonNull
  public final TextViewMedium reviewText;

  @NonNull
  public final TextViewMedium reviewUser;

  /**
   * Private, so every holder comes from bind with all three views confirmed present.
   */
  private ItemReviewCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView reviewStars,
      @NonNull TextViewMedium reviewText, @NonNull TextViewMedium reviewUser) {
    this.rootView = rootView;
    this.reviewStars = reviewStars;
    this.reviewText = reviewText;
    this.reviewUser = reviewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root but is not attached to here; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If review_text is missing, for example, the block exits on the second check and review_user
    // is never looked up.
    missingId: {
      id = R.id.review_stars;
      ImageView reviewStars = ViewBindings.findChildViewById(rootView, id);
      if (reviewStars == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextViewMedium reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.review_user;
      TextViewMedium reviewUser = ViewBindings.findChildViewById(rootView, id);
      if (reviewUser == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted holders, this cast requires the layout's root element
      // to be a LinearLayout.
      return new ItemReviewCardBinding((LinearLayout) rootView, reviewStars, reviewText,
          reviewUser);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
