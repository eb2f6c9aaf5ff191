/*
 * Exposes the drag handle and the icon pack RecyclerView of the icon pack list dialog as typed
 * fields, and offers static ways to create the binding. The inflate overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts, which call
 * inflateInternal with this layout's id. bind wraps a view that was already inflated from the
 * layout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;

/**
 * Data binding base for icon_pack_listing_dialog: the list of icon packs.
 */
public abstract class IconPackListingDialogBinding extends ViewDataBinding {
  /**
   * Plain View used as the dialog's drag handle; only its id is bound.
   */
  @NonNull
  public final View dragView;

  /**
   * List view for the icon packs; setting its adapter and layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView iconPackRecycler;

  /**
   * Called by the subclass with views cast from the mapped array, in dragView, iconPackRecycler
   * order.
   */
  protected IconPackListingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dragView, RecyclerView iconPackRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.iconPackRecycler = iconPackRecycler;
  }

  @NonNull
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through data binding and returns its binding.
    return ViewDataBinding.<IconPackListingDialogBinding>inflateInternal(inflater, R.layout.icon_pack_listing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the dialog view unattached, which suits a view handed to a
    // dialog afterwards.
    return ViewDataBinding.<IconPackListingDialogBinding>inflateInternal(inflater, R.layout.icon_pack_listing_dialog, null, false, component);
  }

  public static IconPackListingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconPackListingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built for the view.
    return (IconPackListingDialogBinding)bind(component, view, R.layout.icon_pack_listing_dialog);
  }
}
