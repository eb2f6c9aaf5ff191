/*
 * Holds typed access to fragment_my_feeds, whose only named view is the feeds RecyclerView. The
 * inflate overloads create the views from R.layout.fragment_my_feeds, and the bind overloads wrap
 * an existing root. The overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding directly.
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
 * Data binding base for fragment_my_feeds: the list of My Feeds widgets.
 */
public abstract class FragmentMyFeedsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null. The caller attaches its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView feedsRecyclerView;

  protected FragmentMyFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedsRecyclerView) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedsRecyclerView = feedsRecyclerView;
  }

  @NonNull
  public static FragmentMyFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the views are added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMyFeedsBinding>inflateInternal(inflater, R.layout.fragment_my_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The fragment adds or returns the root itself.
    return ViewDataBinding.<FragmentMyFeedsBinding>inflateInternal(inflater, R.layout.fragment_my_feeds, null, false, component);
  }

  public static FragmentMyFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_my_feeds.
    return (FragmentMyFeedsBinding)bind(component, view, R.layout.fragment_my_feeds);
  }
}
