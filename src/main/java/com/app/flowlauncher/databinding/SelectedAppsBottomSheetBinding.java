/*
 * Gives typed access to the selected apps bottom sheet: its sheet container, the count text, the
 * arrow image and the list of chosen apps. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with selected_apps_bottom_sheet.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The sheet container is
 * a child ConstraintLayout; the layout root is a separate view held by the concrete subclass.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for selected_apps_bottom_sheet: a bottom sheet with the count of selected
 * apps, its expand arrow and the list of selected apps.
 */
public abstract class SelectedAppsBottomSheetBinding extends ViewDataBinding {
  /**
   * Child ConstraintLayout inside the root; it is not the root, which the subclass keeps as a
   * CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout selectedAppsBottomSheet;

  @NonNull
  public final TextViewMedium selectedAppsCount;

  @NonNull
  public final RecyclerView selectedAppsRecycler;

  @NonNull
  public final ImageView upDownArrow;

  /**
   * _localFieldCount is 0 from the subclass. The sheet, count, recycler and arrow arrive in this
   * order, which differs from their slot numbers.
   */
  protected SelectedAppsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout selectedAppsBottomSheet,
      TextViewMedium selectedAppsCount, RecyclerView selectedAppsRecycler, ImageView upDownArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedAppsBottomSheet = selectedAppsBottomSheet;
    this.selectedAppsCount = selectedAppsCount;
    this.selectedAppsRecycler = selectedAppsRecycler;
    this.upDownArrow = upDownArrow;
  }

  /**
   * With a parent, the inflater can use its layout params; attachToRoot picks whether the sheet is
   * added to it at once.
   */
  @NonNull
  public static SelectedAppsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedAppsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedAppsBottomSheetBinding>inflateInternal(inflater, R.layout.selected_apps_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout params come only when a caller adds the view.
   */
  @NonNull
  public static SelectedAppsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedAppsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedAppsBottomSheetBinding>inflateInternal(inflater, R.layout.selected_apps_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from selected_apps_bottom_sheet.
   */
  public static SelectedAppsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it uses the given component in place of the default one.
   */
  @Deprecated
  public static SelectedAppsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectedAppsBottomSheetBinding)bind(component, view, R.layout.selected_apps_bottom_sheet);
  }
}
