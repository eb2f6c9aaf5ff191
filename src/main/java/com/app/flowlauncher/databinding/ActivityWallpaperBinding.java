/*
 * Holds typed references to the three views of activity_wallpaper: a bold header text, a progress
 * bar and the wallpaper list. Static inflate and bind factories either inflate the layout by its
 * id or wrap a view tree already built from it, and the overloads without a component pass
 * DataBindingUtil's default component on. A subclass constructor supplies the located views, which
 * are stored in final fields and are not replaced afterwards.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;

/**
 * Data binding base for activity_wallpaper: the header, the wallpaper grid and the loading
 * spinner.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold header;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final RecyclerView wallpapersRecycler;

  /**
   * Protected so that only a subclass can build it; arguments follow the field order header,
   * progress bar, list.
   */
  protected ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold header, ProgressBar progressBarCyclic, RecyclerView wallpapersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBarCyclic = progressBarCyclic;
    this.wallpapersRecycler = wallpapersRecycler;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on; attachToRoot decides whether the tree is
    // added under root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperBinding>inflateInternal(inflater, R.layout.activity_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the resulting root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperBinding>inflateInternal(inflater, R.layout.activity_wallpaper, null, false, component);
  }

  public static ActivityWallpaperBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_wallpaper, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperBinding)bind(component, view, R.layout.activity_wallpaper);
  }
}
