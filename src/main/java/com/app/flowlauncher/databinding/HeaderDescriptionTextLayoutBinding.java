/*
 * Holds a final reference to the description TextViewMedium of header_description_text_layout and
 * offers static inflate and bind entry points. Each overload ends in a ViewDataBinding helper with
 * that layout id. Those without a component argument pass DataBindingUtil.getDefaultComponent(),
 * which is null unless a default was set.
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
 * Data binding base for header_description_text_layout: a one-line description under a list
 * header.
 */
public abstract class HeaderDescriptionTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium descriptionText;

  /**
   * Only stores the view once the base class is set up; the subclass supplies it from slot 1 of
   * its bindings array.
   */
  protected HeaderDescriptionTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static HeaderDescriptionTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDescriptionTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<HeaderDescriptionTextLayoutBinding>inflateInternal(inflater, R.layout.header_description_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDescriptionTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDescriptionTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<HeaderDescriptionTextLayoutBinding>inflateInternal(inflater, R.layout.header_description_text_layout, null, false, component);
  }

  public static HeaderDescriptionTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDescriptionTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a header_description_text_layout tree.
    return (HeaderDescriptionTextLayoutBinding)bind(component, view, R.layout.header_description_text_layout);
  }
}
