/*
 * Holds final references to the header TextViewBold and the settings ImageView of
 * header_text_layout, and provides static inflate and bind entry points. All overloads delegate to
 * ViewDataBinding helpers with that layout id. Those without a component argument fall back to
 * DataBindingUtil's default component.
 */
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
import com.app.flowlauncher.TextViewBold;

/**
 * Data binding base for header_text_layout: a list header with its settings icon.
 */
public abstract class HeaderTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold header;

  /**
   * Set once; NonNull means no null check is needed.
   */
  @NonNull
  public final ImageView settingsIv;

  /**
   * Parameter order matches the casts in the subclass: header from slot 1, settingsIv from slot 2.
   */
  protected HeaderTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold header, ImageView settingsIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.settingsIv = settingsIv;
  }

  @NonNull
  public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached, with root then
    // only serving layout parameters.
    return ViewDataBinding.<HeaderTextLayoutBinding>inflateInternal(inflater, R.layout.header_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the tree is returned without a parent.
    return ViewDataBinding.<HeaderTextLayoutBinding>inflateInternal(inflater, R.layout.header_text_layout, null, false, component);
  }

  public static HeaderTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from header_text_layout.
    return (HeaderTextLayoutBinding)bind(component, view, R.layout.header_text_layout);
  }
}
