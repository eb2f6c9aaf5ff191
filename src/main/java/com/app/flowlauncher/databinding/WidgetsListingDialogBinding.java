/*
 * Gives typed access to widgets_listing_dialog's two tab labels, its list, its page indicator and
 * its root ConstraintLayout. The overloads without a component add DataBindingUtil's default
 * component and forward to deprecated twins. Those twins hand R.layout.widgets_listing_dialog to
 * ViewDataBinding to inflate the layout or bind an existing view. The concrete subclass passes the
 * found views to the protected constructor, which fills each final field once.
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
import com.chahinem.pageindicator.PageIndicator;

/**
 * Data binding base for widgets_listing_dialog: the app and Flow widget tabs, the widget list and
 * its page indicator.
 */
public abstract class WidgetsListingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium appWidgetsTv;

  @NonNull
  public final TextViewMedium flowWidgetsTv;

  @NonNull
  public final PageIndicator pageIndicator;

  /**
   * This field is the layout's root view itself, taken from slot 0 by the subclass, so it is the
   * same object the binding holds as its root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView widgetAppList;

  /**
   * Each view is assigned once here, and the final fields keep it for the binding's lifetime.
   */
  protected WidgetsListingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium appWidgetsTv, TextViewMedium flowWidgetsTv, PageIndicator pageIndicator,
      ConstraintLayout rootLayout, RecyclerView widgetAppList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appWidgetsTv = appWidgetsTv;
    this.flowWidgetsTv = flowWidgetsTv;
    this.pageIndicator = pageIndicator;
    this.rootLayout = rootLayout;
    this.widgetAppList = widgetAppList;
  }

  @NonNull
  public static WidgetsListingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetsListingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetsListingDialogBinding>inflateInternal(inflater, R.layout.widgets_listing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetsListingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetsListingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<WidgetsListingDialogBinding>inflateInternal(inflater, R.layout.widgets_listing_dialog, null, false, component);
  }

  public static WidgetsListingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetsListingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from widgets_listing_dialog, the layout id passed
    // here.
    return (WidgetsListingDialogBinding)bind(component, view, R.layout.widgets_listing_dialog);
  }
}
