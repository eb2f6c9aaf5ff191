/*
 * Holds final references to four views of the habit_card_settings_dialog layout and gives static
 * ways to obtain an instance, either by inflating that layout or by binding a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * the same layout id. The overloads without a component argument pass DataBindingUtil's default
 * component, which is null unless a default was set.
 */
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
 * Data binding base for habit_card_settings_dialog: the delete row and the widget rows of a habit
 * card.
 */
public abstract class HabitCardSettingsDialogBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; NonNull tells callers they may use it without a null check.
   */
  @NonNull
  public final View dragView;

  @NonNull
  public final TextViewMedium telegramTitle;

  @NonNull
  public final TextViewMedium widgetOptions;

  @NonNull
  public final TextViewMedium widgetOptionsDesc;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array, so swapping two
   * TextViewMedium parameters would silently cross the fields.
   */
  protected HabitCardSettingsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dragView, TextViewMedium telegramTitle,
      TextViewMedium widgetOptions, TextViewMedium widgetOptionsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.telegramTitle = telegramTitle;
    this.widgetOptions = widgetOptions;
    this.widgetOptionsDesc = widgetOptionsDesc;
  }

  @NonNull
  public static HabitCardSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HabitCardSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<HabitCardSettingsDialogBinding>inflateInternal(inflater, R.layout.habit_card_settings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HabitCardSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HabitCardSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back detached, with no parent layout parameters.
    return ViewDataBinding.<HabitCardSettingsDialogBinding>inflateInternal(inflater, R.layout.habit_card_settings_dialog, null, false, component);
  }

  public static HabitCardSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HabitCardSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a habit_card_settings_dialog tree for this cast to hold.
    return (HabitCardSettingsDialogBinding)bind(component, view, R.layout.habit_card_settings_dialog);
  }
}
