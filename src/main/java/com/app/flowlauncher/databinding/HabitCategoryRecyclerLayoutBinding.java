/*
 * Binds habit_category_recycler_layout: a CardView root with an icon ImageView and a name
 * TextViewMedium. inflate creates the layout detached, adds it to the parent on request, and calls
 * bind. bind looks up icon and then name, and also exposes the root as layout_2, so getRoot() and
 * layout_2 return the same object. A missing child ends the lookups and throws a
 * NullPointerException naming that resource.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * A view Binding Object class corresponding to the habit_category_recycler_layout.xml
 * layout file.
 */
public final class HabitCategoryRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same CardView instance as rootView, not a separate child.
   */
  @NonNull
  public final CardView layout_2;

  @NonNull
  public final TextViewMedium name;

  /**
   * The layout parameter is stored under the field name layout_2.
   */
  private HabitCategoryRecyclerLayoutBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull CardView layout, @NonNull TextViewMedium name) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout_2 = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitCategoryRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitCategoryRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the card root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.habit_category_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitCategoryRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup, so this step cannot fail except by a
      // ClassCastException.
      CardView layout = (CardView) rootView;

      id = R.id.name;
      TextViewMedium name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HabitCategoryRecyclerLayoutBinding((CardView) rootView, icon, layout, name);
    }
    // id is either R.id.icon or R.id.name, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
