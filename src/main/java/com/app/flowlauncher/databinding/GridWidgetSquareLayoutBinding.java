/*
 * Binds grid_widget_square_layout. inflate creates the layout detached, adds it to the parent if
 * asked, then passes the root to bind. bind finds the single ImageView and reuses the
 * RelativeLayout root itself as gridIvParent. If the image view is absent, bind throws a
 * NullPointerException naming the missing resource.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

/**
 * A view Binding Object class corresponding to the grid_widget_square_layout.xml
 * layout file.
 */
public final class GridWidgetSquareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gridIv;

  @NonNull
  public final RelativeLayout gridIvParent;

  private GridWidgetSquareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gridIv, @NonNull RelativeLayout gridIvParent) {
    this.rootView = rootView;
    this.gridIv = gridIv;
    this.gridIvParent = gridIvParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridWidgetSquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridWidgetSquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so bind always gets the layout's own root;
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.grid_widget_square_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridWidgetSquareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.grid_iv;
      ImageView gridIv = ViewBindings.findChildViewById(rootView, id);
      if (gridIv == null) {
        break missingId;
      }

      // No lookup is done here: gridIvParent is the same object as rootView, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout gridIvParent = (RelativeLayout) rootView;

      return new GridWidgetSquareLayoutBinding((RelativeLayout) rootView, gridIv, gridIvParent);
    }
    // Reached only through the break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
