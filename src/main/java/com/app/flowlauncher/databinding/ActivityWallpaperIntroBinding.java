/*
 * Holds typed references to the views of the activity_wallpaper_intro layout: a root
 * ConstraintLayout, an inner ConstraintLayout, seven TextViews and a ProgressBar. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already inflated view to bind directly. bind looks up each required child id in a fixed order
 * and builds the instance only when every one is found; otherwise it throws with the resource name
 * of the first missing id. All fields are final and set once in the private constructor, so the
 * object is a fixed set of references into the view tree it was bound to.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class ActivityWallpaperIntroBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the view it was given here after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backgrundsText;

  @NonNull
  public final TextView beautifulText;

  @NonNull
  public final TextView forText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView madeText;

  @NonNull
  public final TextView minimalistText;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final TextView productivityText;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private ActivityWallpaperIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgrundsText, @NonNull TextView beautifulText, @NonNull TextView forText,
      @NonNull ConstraintLayout layout, @NonNull TextView madeText,
      @NonNull TextView minimalistText, @NonNull TextView pleaseWait,
      @NonNull TextView productivityText, @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.backgrundsText = backgrundsText;
    this.beautifulText = beautifulText;
    this.forText = forText;
    this.layout = layout;
    this.madeText = madeText;
    this.minimalistText = minimalistText;
    this.pleaseWait = pleaseWait;
    this.productivityText = productivityText;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is done below only on request, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first null lookup, with id still set to that
    // view's id, so the code after the block names exactly that view and skips all later lookups.
    missingId: {
      id = R.id.backgrunds_text;
      TextView backgrundsText = ViewBindings.findChildViewById(rootView, id);
      if (backgrundsText == null) {
        break missingId;
      }

      id = R.id.beautiful_text;
      TextView beautifulText = ViewBindings.findChildViewById(rootView, id);
      if (beautifulText == null) {
        break missingId;
      }

      id = R.id.for_text;
      TextView forText = ViewBindings.findChildViewById(rootView, id);
      if (forText == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.made_text;
      TextView madeText = ViewBindings.findChildViewById(rootView, id);
      if (madeText == null) {
        break missingId;
      }

      id = R.id.minimalist_text;
      TextView minimalistText = ViewBindings.findChildViewById(rootView, id);
      if (minimalistText == null) {
        break missingId;
      }

      id = R.id.please_wait;
      TextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.productivity_text;
      TextView productivityText = ViewBindings.findChildViewById(rootView, id);
      if (productivityText == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the bound view to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityWallpaperIntroBinding((ConstraintLayout) rootView, backgrundsText,
          beautifulText, forText, layout, madeText, minimalistText, pleaseWait, productivityText,
          progressBarCyclic);
    }
    // getResourceName turns the int id into its package:type/name form so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
