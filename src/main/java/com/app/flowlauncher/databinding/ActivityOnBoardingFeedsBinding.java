/*
 * Gives typed access to the views of the activity_on_boarding_feeds layout and creates bindings
 * for it. Callers either inflate the layout with an inflate overload or wrap an already-inflated
 * view with bind. Both paths end in ViewDataBinding, which finds the concrete binding for
 * R.layout.activity_on_boarding_feeds and hands it the views located in the tree.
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
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_on_boarding_feeds: the My Feeds intro page and its next button.
 */
public abstract class ActivityOnBoardingFeedsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final TextViewMedium descTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextViewBold titleTv;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * fields that subclass tracks.
   */
  protected ActivityOnBoardingFeedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium descTv, ImageView imageView, ImageView nextBtn,
      TextViewBold titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.imageView = imageView;
    this.nextBtn = nextBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the process-wide default component, so callers never deal
    // with a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingFeedsBinding>inflateInternal(inflater, R.layout.activity_on_boarding_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached for the
    // caller to attach.
    return ViewDataBinding.<ActivityOnBoardingFeedsBinding>inflateInternal(inflater, R.layout.activity_on_boarding_feeds, null, false, component);
  }

  public static ActivityOnBoardingFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (ActivityOnBoardingFeedsBinding)bind(component, view, R.layout.activity_on_boarding_feeds);
  }
}
