/*
 * Binds the spinner_list_item resource, whose root view is itself a TextViewMedium, so there are
 * no child lookups and the binding holds only the root.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class SpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TextViewMedium rootView;

  private SpinnerListItemBinding(@NonNull TextViewMedium rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewMedium getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListItemBinding bind(@NonNull View rootView) {
    // rootView is annotated NonNull but checked here anyway, so a null argument fails immediately
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextViewMedium.
    return new SpinnerListItemBinding((TextViewMedium) rootView);
  }
}
