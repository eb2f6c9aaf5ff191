/*
 * Gives typed access to the views of the wallpaper confirmation bottom sheet through the data
 * binding library. The class is abstract. Each inflate or bind overload asks ViewDataBinding for
 * an instance keyed on the wall_confirmation_bottom_sheet layout ID, and the constructor only
 * stores the seven views it is given. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class WallConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeWallButton;

  @NonNull
  public final TextView changeWallDesc;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final ImageView saveImgBg;

  @NonNull
  public final TextView saveImgDec;

  @NonNull
  public final TextViewMedium title;

  @NonNull
  public final ImageView wallBg;

  protected WallConfirmationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeWallButton, TextView changeWallDesc, TextView saveImg,
      ImageView saveImgBg, TextView saveImgDec, TextViewMedium title, ImageView wallBg) {
    // The superclass keeps the binding component, the root view and the count of local fields it
    // tracks. The view fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeWallButton = changeWallButton;
    this.changeWallDesc = changeWallDesc;
    this.saveImg = saveImg;
    this.saveImgBg = saveImgBg;
    this.saveImgDec = saveImgDec;
    this.title = title;
    this.wallBg = wallBg;
  }

  @NonNull
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true. It
    // returns the binding for the result, and the type argument fixes the return type without a
    // cast.
    return ViewDataBinding.<WallConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.wall_confirmation_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.wall_confirmation_bottom_sheet, null, false, component);
  }

  /**
   * The layout ID passed on by the two-argument bind is what selects the binding. So the view
   * should be the root of a wall_confirmation_bottom_sheet layout.
   */
  public static WallConfirmationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallConfirmationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallConfirmationBottomSheetBinding)bind(component, view, R.layout.wall_confirmation_bottom_sheet);
  }
}
