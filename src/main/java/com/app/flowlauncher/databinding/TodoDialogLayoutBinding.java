package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for todo_dialog_layout: the task field and its save button.
 */
public abstract class TodoDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText notesEditText;

  @NonNull
  public final TextViewMedium saveButton;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is how many observed
   * fields the base class tracks, and the subclass passes 0.
   */
  protected TodoDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText notesEditText, TextViewMedium saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesEditText = notesEditText;
    this.saveButton = saveButton;
  }

  @NonNull
  public static TodoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<TodoDialogLayoutBinding>inflateInternal(inflater, R.layout.todo_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TodoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<TodoDialogLayoutBinding>inflateInternal(inflater, R.layout.todo_dialog_layout, null, false, component);
  }

  public static TodoDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoDialogLayoutBinding)bind(component, view, R.layout.todo_dialog_layout);
  }
}
