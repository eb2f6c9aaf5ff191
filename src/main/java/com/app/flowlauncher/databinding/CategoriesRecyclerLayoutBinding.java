/*
 * Holds typed access to the single RecyclerView in categories_recycler_layout. Callers get an
 * instance in one of two ways: the inflate overloads create new views from the layout resource,
 * and the bind overloads wrap views that already exist. Both routes go through ViewDataBinding
 * with R.layout.categories_recycler_layout. The overloads without a component argument delegate to
 * the deprecated overloads, passing DataBindingUtil's default component.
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
 * Data binding base for categories_recycler_layout: the horizontal row of category chips.
 */
public abstract class CategoriesRecyclerLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null. Callers attach an adapter and layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  protected CategoriesRecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRecyclerView) {
    // A _localFieldCount of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @NonNull
  public static CategoriesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CategoriesRecyclerLayoutBinding>inflateInternal(inflater, R.layout.categories_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoriesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<CategoriesRecyclerLayoutBinding>inflateInternal(inflater, R.layout.categories_recycler_layout, null, false, component);
  }

  public static CategoriesRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesRecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type, so the view passed in should
    // be the root of categories_recycler_layout.
    return (CategoriesRecyclerLayoutBinding)bind(component, view, R.layout.categories_recycler_layout);
  }
}
