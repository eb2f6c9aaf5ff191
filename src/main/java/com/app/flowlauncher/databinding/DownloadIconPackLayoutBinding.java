/*
 * Binds download_icon_pack_layout, whose only required child is the downloadFromPlay text view.
 * bind finds that view directly or after inflate has created the root and optionally attached it.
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

public final class DownloadIconPackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium downloadFromPlay;

  private DownloadIconPackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium downloadFromPlay) {
    this.rootView = rootView;
    this.downloadFromPlay = downloadFromPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadIconPackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadIconPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.download_icon_pack_layout, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadIconPackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup. If download_from_play is absent, id still holds that id and the
    // code after the block throws.
    missingId: {
      id = R.id.download_from_play;
      TextViewMedium downloadFromPlay = ViewBindings.findChildViewById(rootView, id);
      if (downloadFromPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DownloadIconPackLayoutBinding((ConstraintLayout) rootView, downloadFromPlay);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
