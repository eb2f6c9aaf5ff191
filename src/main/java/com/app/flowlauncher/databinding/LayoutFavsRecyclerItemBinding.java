/*
 * Binds the favourites list item layout for the data binding library and exposes its name text
 * view, drag icon and delete icon as final fields. Instances come only from the static inflate and
 * bind methods. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Every path ends in
 * inflateInternal or the base bind with the same layout resource.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class LayoutFavsRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium appName;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final ImageView roundedDeleteIcon;

  /**
   * Abstract with a protected constructor, so callers get instances only through inflate or bind.
   * The three view references are fixed here, and the other three arguments go to ViewDataBinding
   * unchanged.
   */
  protected LayoutFavsRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium appName, ImageView dragIcon, ImageView roundedDeleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.dragIcon = dragIcon;
    this.roundedDeleteIcon = roundedDeleteIcon;
  }

  @NonNull
  public static LayoutFavsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFavsRecyclerItemBinding>inflateInternal(inflater, R.layout.layout_favs_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFavsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutFavsRecyclerItemBinding>inflateInternal(inflater, R.layout.layout_favs_recycler_item, null, false, component);
  }

  public static LayoutFavsRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFavsRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFavsRecyclerItemBinding)bind(component, view, R.layout.layout_favs_recycler_item);
  }
}
