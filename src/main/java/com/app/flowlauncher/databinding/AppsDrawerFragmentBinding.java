/*
 * Wraps the apps_drawer_fragment layout and hands out typed references to its fast scroller, list,
 * root layout and divider view. Callers either call inflate, which inflates the layout unattached,
 * adds the root to the parent when asked and then calls bind, or pass an existing root straight to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one that
 * is absent, so a returned binding never holds a null view.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class AppsDrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View scrollerLine;

  private AppsDrawerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastScroller fastScroller, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull View scrollerLine) {
    this.rootView = rootView;
    this.fastScroller = fastScroller;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollerLine = scrollerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the view it expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.apps_drawer_fragment, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsDrawerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id that
    // failed, so the exception below names that view.
    missingId: {
      id = R.id.fast_scroller;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is the root view itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scroller_line;
      View scrollerLine = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLine == null) {
        break missingId;
      }

      return new AppsDrawerFragmentBinding((ConstraintLayout) rootView, fastScroller, recyclerView,
          rootLayout, scrollerLine);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
