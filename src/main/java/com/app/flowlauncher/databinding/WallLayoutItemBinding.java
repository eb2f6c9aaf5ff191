/*
 * Provides the data-binding holder for a wallpaper grid item with an image, a pricing label and a
 * tick image. Instances come only from the static inflate and bind overloads. These pass the
 * wall_layout_item layout ID to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class WallLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView pricingTag;

  @NonNull
  public final ImageView tickImage;

  protected WallLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView pricingTag, ImageView tickImage) {
    // The three view references are set after the superclass constructor. Being final, they stay
    // the same for this binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pricingTag = pricingTag;
    this.tickImage = tickImage;
  }

  @NonNull
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallLayoutItemBinding>inflateInternal(inflater, R.layout.wall_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<WallLayoutItemBinding>inflateInternal(inflater, R.layout.wall_layout_item, null, false, component);
  }

  public static WallLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wall_layout_item, since the layout ID passed
    // here picks which binding the superclass creates.
    return (WallLayoutItemBinding)bind(component, view, R.layout.wall_layout_item);
  }
}
