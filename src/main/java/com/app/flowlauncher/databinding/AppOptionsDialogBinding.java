/*
 * Abstract data binding for the app options dialog. It holds the dialog's title text, gradient
 * image and container layout, plus five option rows. Each row is held as an
 * AppOptionsItemLayoutBinding rather than a raw view, so callers reach a row's icon, title and
 * description through it. Static inflate and bind methods pass R.layout.app_options_dialog to
 * ViewDataBinding, which builds the concrete subclass; the overloads without a component forward
 * with DataBindingUtil's default one.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class AppOptionsDialogBinding extends ViewDataBinding {
  /**
   * Row bindings like this one are built by the subclass from the row's view, so each gives access
   * to that row's own child views.
   */
  @NonNull
  public final AppOptionsItemLayoutBinding appInfoLayout;

  @NonNull
  public final TextView appNameTag;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppOptionsItemLayoutBinding editFavoritesLayout;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final AppOptionsItemLayoutBinding launcherSettingsLayout;

  @NonNull
  public final AppOptionsItemLayoutBinding rateUsLayout;

  @NonNull
  public final AppOptionsItemLayoutBinding uninstallLayout;

  /**
   * The five row bindings arrive already built; this constructor only stores them next to the
   * plain views.
   */
  protected AppOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppOptionsItemLayoutBinding appInfoLayout, TextView appNameTag, ConstraintLayout dialogLayout,
      AppOptionsItemLayoutBinding editFavoritesLayout, ImageView gradient,
      AppOptionsItemLayoutBinding launcherSettingsLayout,
      AppOptionsItemLayoutBinding rateUsLayout, AppOptionsItemLayoutBinding uninstallLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoLayout = appInfoLayout;
    this.appNameTag = appNameTag;
    this.dialogLayout = dialogLayout;
    this.editFavoritesLayout = editFavoritesLayout;
    this.gradient = gradient;
    this.launcherSettingsLayout = launcherSettingsLayout;
    this.rateUsLayout = rateUsLayout;
    this.uninstallLayout = uninstallLayout;
  }

  @NonNull
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the dialog tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppOptionsDialogBinding>inflateInternal(inflater, R.layout.app_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned tree gets no layout params from a container.
    return ViewDataBinding.<AppOptionsDialogBinding>inflateInternal(inflater, R.layout.app_options_dialog, null, false, component);
  }

  public static AppOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog view instead of inflating a new one.
    return (AppOptionsDialogBinding)bind(component, view, R.layout.app_options_dialog);
  }
}
