package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for todo_header_layout: the title of the task list.
 */
public abstract class TodoHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium todayTextView;

  /**
   * Receives todayTextView already found in the inflated tree; the subclass passes 0 observed
   * fields.
   */
  protected TodoHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium todayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayTextView = todayTextView;
  }

  @NonNull
  public static TodoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, provides layout parameters, and the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<TodoHeaderLayoutBinding>inflateInternal(inflater, R.layout.todo_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TodoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<TodoHeaderLayoutBinding>inflateInternal(inflater, R.layout.todo_header_layout, null, false, component);
  }

  public static TodoHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoHeaderLayoutBinding)bind(component, view, R.layout.todo_header_layout);
  }
}
