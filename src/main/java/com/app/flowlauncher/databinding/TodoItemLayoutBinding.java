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

/**
 * Data binding base for todo_item_layout: one task with its checkbox.
 */
public abstract class TodoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectableCheckboxView;

  @NonNull
  public final TextViewMedium todoText;

  /**
   * Both views are already resolved from the row's tree; the subclass passes 0 for the observed
   * field count.
   */
  protected TodoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectableCheckboxView, TextViewMedium todoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectableCheckboxView = selectableCheckboxView;
    this.todoText = todoText;
  }

  @NonNull
  public static TodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A row inflated for a list usually passes the list as root with attachToRoot false, so it
    // gets the parent's layout parameters without being added.
    return ViewDataBinding.<TodoItemLayoutBinding>inflateInternal(inflater, R.layout.todo_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row's root carries no parent layout parameters.
    return ViewDataBinding.<TodoItemLayoutBinding>inflateInternal(inflater, R.layout.todo_item_layout, null, false, component);
  }

  public static TodoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoItemLayoutBinding)bind(component, view, R.layout.todo_item_layout);
  }
}
