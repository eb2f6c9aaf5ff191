/*
 * Binds the unlock_categories_layout resource, rooted in a ConstraintLayout, to three
 * TextViewMedium children. inflate produces the view tree and sends its root to bind. bind looks
 * up categorised_apps, categorised_apps_desc and upgrade in that order. It returns an immutable
 * binding when all three exist, or throws a NullPointerException naming the first absent one.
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

public final class UnlockCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium categorisedApps;

  @NonNull
  public final TextViewMedium categorisedAppsDesc;

  @NonNull
  public final TextViewMedium upgrade;

  /**
   * Private; only bind constructs it, after confirming each view exists.
   */
  private UnlockCategoriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium categorisedApps, @NonNull TextViewMedium categorisedAppsDesc,
      @NonNull TextViewMedium upgrade) {
    this.rootView = rootView;
    this.categorisedApps = categorisedApps;
    this.categorisedAppsDesc = categorisedAppsDesc;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent. That is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.unlock_categories_layout, parent, false);
    // A null parent with attachToParent set to true would fail at addView, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockCategoriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports it. With only upgrade missing, the first
    // two succeed and the message names upgrade.
    missingId: {
      id = R.id.categorised_apps;
      TextViewMedium categorisedApps = ViewBindings.findChildViewById(rootView, id);
      if (categorisedApps == null) {
        break missingId;
      }

      id = R.id.categorised_apps_desc;
      TextViewMedium categorisedAppsDesc = ViewBindings.findChildViewById(rootView, id);
      if (categorisedAppsDesc == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextViewMedium upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new UnlockCategoriesLayoutBinding((ConstraintLayout) rootView, categorisedApps,
          categorisedAppsDesc, upgrade);
    }
    // Gives the failing id's resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
