/*
 * Binds the eight required views of the activity_shortcut layout, rooted at a ConstraintLayout, to
 * public final fields. inflate creates the layout and passes its root to bind. bind looks up each
 * view by id, stops at the first one that is absent and reports its resource name in a
 * NullPointerException, so a returned binding has every field set.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ActivityShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium discountDesc;

  /**
   * Every field, containers included, is found by searching from the root rather than from a
   * parent container. The views can therefore sit at any depth under the root.
   */
  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final TextViewMedium discountTitle;

  @NonNull
  public final TextViewMedium emailText;

  @NonNull
  public final TextViewMedium feedbackDesc;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final TextViewMedium feedbackTitle;

  @NonNull
  public final TextViewMedium rateText;

  /**
   * Private, so the only way to get an instance is bind, after all eight lookups have succeeded.
   */
  private ActivityShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium discountDesc, @NonNull ConstraintLayout discountLayout,
      @NonNull TextViewMedium discountTitle, @NonNull TextViewMedium emailText,
      @NonNull TextViewMedium feedbackDesc, @NonNull ConstraintLayout feedbackLayout,
      @NonNull TextViewMedium feedbackTitle, @NonNull TextViewMedium rateText) {
    this.rootView = rootView;
    this.discountDesc = discountDesc;
    this.discountLayout = discountLayout;
    this.discountTitle = discountTitle;
    this.emailText = emailText;
    this.feedbackDesc = feedbackDesc;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTitle = feedbackTitle;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root and only borrows parent for
    // layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after the block name the exact view that was
    // missing. The lookup order decides which absent id is reported when several are missing.
    missingId: {
      id = R.id.discount_desc;
      // The lookup result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of being skipped.
      TextViewMedium discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextViewMedium discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextViewMedium emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.feedback_desc;
      TextViewMedium feedbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDesc == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextViewMedium feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextViewMedium rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityShortcutBinding((ConstraintLayout) rootView, discountDesc,
          discountLayout, discountTitle, emailText, feedbackDesc, feedbackLayout, feedbackTitle,
          rateText);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
