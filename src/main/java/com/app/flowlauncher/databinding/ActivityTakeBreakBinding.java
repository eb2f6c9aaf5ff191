/*
 * Holds typed references for activity_take_break: the binding of the included header layout and
 * the body image. Static inflate and bind factories load the layout by id or wrap an existing
 * tree, and the overloads without a component pass DataBindingUtil's default component on to the
 * ones that take it. A subclass supplies both references once, through the constructor.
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

/**
 * Data binding base for activity_take_break: the included header and the break picture.
 */
public abstract class ActivityTakeBreakBinding extends ViewDataBinding {
  /**
   * Binding of the included header_text_layout rather than a view; the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final HeaderTextLayoutBinding headerText;

  @NonNull
  public final ImageView takeABreakBodyImage;

  /**
   * Protected so that only a subclass can build it, after it has created the header binding and
   * found the image view.
   */
  protected ActivityTakeBreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderTextLayoutBinding headerText, ImageView takeABreakBodyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.takeABreakBodyImage = takeABreakBodyImage;
  }

  @NonNull
  public static ActivityTakeBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on; attachToRoot decides whether the tree is
    // added under root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeBreakBinding>inflateInternal(inflater, R.layout.activity_take_break, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the resulting root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeBreakBinding>inflateInternal(inflater, R.layout.activity_take_break, null, false, component);
  }

  public static ActivityTakeBreakBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_take_break, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeBreakBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeBreakBinding)bind(component, view, R.layout.activity_take_break);
  }
}
