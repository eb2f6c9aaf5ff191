/*
 * Binds the views of the activity_wallpapers_v2 layout: a root ConstraintLayout, a TextViewMedium,
 * a header TextView, a ProgressBar, a plain separator View and two RecyclerViews. Both inflate
 * overloads inflate the layout and hand the root to bind, which resolves the six child ids in
 * declaration order and either builds the binding or throws naming the first id it could not find.
 * The fields are final and set once in the private constructor, so callers read the views straight
 * off the returned object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ActivityWallpapersV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium customImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar progressBarCyclic;

  /**
   * Typed only as View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView wallCategoriesRecycler;

  @NonNull
  public final RecyclerView wallpapersRecycler;

  private ActivityWallpapersV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium customImage, @NonNull TextView header,
      @NonNull ProgressBar progressBarCyclic, @NonNull View separator,
      @NonNull RecyclerView wallCategoriesRecycler, @NonNull RecyclerView wallpapersRecycler) {
    this.rootView = rootView;
    this.customImage = customImage;
    this.header = header;
    this.progressBarCyclic = progressBarCyclic;
    this.separator = separator;
    this.wallCategoriesRecycler = wallCategoriesRecycler;
    this.wallpapersRecycler = wallpapersRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpapersV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpapersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; when attachToParent is true the root
    // is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wallpapers_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpapersV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null at any step breaks out with id still holding the failing lookup's id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.custom_image;
      TextViewMedium customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.wall_categories_recycler;
      RecyclerView wallCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wallCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.wallpapers_recycler;
      RecyclerView wallpapersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wallpapersRecycler == null) {
        break missingId;
      }

      // Only reached with all six views found; rootView itself must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityWallpapersV2Binding((ConstraintLayout) rootView, customImage, header,
          progressBarCyclic, separator, wallCategoriesRecycler, wallpapersRecycler);
    }
    // Converts the failing id to its resource name so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
