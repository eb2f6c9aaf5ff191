/*
 * Gives typed access to the three views of the recently opened section, either by inflating
 * recently_opened_layout or by wrapping a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the final view fields once in its constructor, so callers can read them as soon
 * as a factory returns.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for recently_opened_layout: the recent apps header and row.
 */
public abstract class RecentlyOpenedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium recentAppsHeader;

  @NonNull
  public final RecyclerView recentlyUsedAppsRecycler;

  /**
   * Root view of the layout; the subclass passes bindings[0] here, so it needs no private root
   * field of its own.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed local fields, which is 0
   * for this layout. The views arrive already cast from the mapped bindings array.
   */
  protected RecentlyOpenedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium recentAppsHeader, RecyclerView recentlyUsedAppsRecycler,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentAppsHeader = recentAppsHeader;
    this.recentlyUsedAppsRecycler = recentlyUsedAppsRecycler;
    this.rootLayout = rootLayout;
  }

  /**
   * With a non-null parent, the inflater can give the new view that parent's layout params;
   * attachToRoot decides whether the view is also added to the parent.
   */
  @NonNull
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the given component reaches inflateInternal in place of
   * the default one.
   */
  @NonNull
  @Deprecated
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentlyOpenedLayoutBinding>inflateInternal(inflater, R.layout.recently_opened_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params until a
   * caller adds it to a container.
   */
  @NonNull
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentlyOpenedLayoutBinding>inflateInternal(inflater, R.layout.recently_opened_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from recently_opened_layout instead of creating new views.
   */
  public static RecentlyOpenedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentlyOpenedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentlyOpenedLayoutBinding)bind(component, view, R.layout.recently_opened_layout);
  }
}
