/*
 * Holds typed access to categorised_apps_recycler_layout, which has a medium-weight category title
 * above an apps list. The inflate overloads create the views from that layout id. The bind
 * overloads wrap a root that has already been inflated. The overloads that take no component
 * forward DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding
 * with R.layout.categorised_apps_recycler_layout.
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
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for categorised_apps_recycler_layout: a category title over its app list.
 */
public abstract class CategorisedAppsRecyclerLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null. The caller supplies its adapter.
   */
  @NonNull
  public final RecyclerView appsListRecycler;

  /**
   * The title uses the medium-weight TextView subclass, unlike the bold title in the all-apps
   * layout.
   */
  @NonNull
  public final TextViewMedium categoryTitle;

  protected CategorisedAppsRecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appsListRecycler, TextViewMedium categoryTitle) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appsListRecycler = appsListRecycler;
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views become children of root. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<CategorisedAppsRecyclerLayoutBinding>inflateInternal(inflater, R.layout.categorised_apps_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates views with no parent and without attaching. The caller places the returned root.
    return ViewDataBinding.<CategorisedAppsRecyclerLayoutBinding>inflateInternal(inflater, R.layout.categorised_apps_recycler_layout, null, false, component);
  }

  public static CategorisedAppsRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorisedAppsRecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only if the view is the root of categorised_apps_recycler_layout.
    return (CategorisedAppsRecyclerLayoutBinding)bind(component, view, R.layout.categorised_apps_recycler_layout);
  }
}
