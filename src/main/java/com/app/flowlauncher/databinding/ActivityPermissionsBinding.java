/*
 * Exposes the views of the activity_permissions layout as typed public fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * abstract class only holds references; a subclass supplies them through the protected
 * constructor, which copies each argument into the field of the same name. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward it, so every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_permissions.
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

/**
 * The fields are final, so a binding keeps the same views for its whole life and callers read them
 * directly.
 */
public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  /**
   * The NonNull mark on this and every other view field promises callers a view, so they need no
   * null check before use.
   */
  @NonNull
  public final TextView allowTextDefaultLauncher;

  @NonNull
  public final TextView allowTextUsage;

  @NonNull
  public final ImageView calIcon;

  @NonNull
  public final TextView calenderAllowText;

  @NonNull
  public final TextView calenderDesc;

  @NonNull
  public final TextView calenderHeading;

  @NonNull
  public final ImageView calenderTickIv;

  @NonNull
  public final ImageView circleBgCal;

  @NonNull
  public final ImageView circleBgDefault;

  @NonNull
  public final ImageView circleBgUsage;

  @NonNull
  public final TextView defaultLauncherDesc;

  @NonNull
  public final TextView defaultLauncherHeading;

  @NonNull
  public final ImageView defaultLauncherIcon;

  @NonNull
  public final ImageView fabArrow;

  @NonNull
  public final TextView hourGlassDesc;

  @NonNull
  public final ImageView launcherTickIv;

  @NonNull
  public final ConstraintLayout permissions;

  @NonNull
  public final TextView settingsTv;

  @NonNull
  public final TextView usageHeading;

  @NonNull
  public final ImageView usageIcon;

  @NonNull
  public final ImageView usageTickIv;

  /**
   * Parameters follow the field declaration order, which is alphabetical by field name, and a
   * subclass must pass views in exactly this order. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it tracks.
   */
  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowTextDefaultLauncher, TextView allowTextUsage, ImageView calIcon,
      TextView calenderAllowText, TextView calenderDesc, TextView calenderHeading,
      ImageView calenderTickIv, ImageView circleBgCal, ImageView circleBgDefault,
      ImageView circleBgUsage, TextView defaultLauncherDesc, TextView defaultLauncherHeading,
      ImageView defaultLauncherIcon, ImageView fabArrow, TextView hourGlassDesc,
      ImageView launcherTickIv, ConstraintLayout permissions, TextView settingsTv,
      TextView usageHeading, ImageView usageIcon, ImageView usageTickIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its same-named field; swapping two arguments of the same
    // view type would still compile but point the field at the wrong view.
    this.allowTextDefaultLauncher = allowTextDefaultLauncher;
    this.allowTextUsage = allowTextUsage;
    this.calIcon = calIcon;
    this.calenderAllowText = calenderAllowText;
    this.calenderDesc = calenderDesc;
    this.calenderHeading = calenderHeading;
    this.calenderTickIv = calenderTickIv;
    this.circleBgCal = circleBgCal;
    this.circleBgDefault = circleBgDefault;
    this.circleBgUsage = circleBgUsage;
    this.defaultLauncherDesc = defaultLauncherDesc;
    this.defaultLauncherHeading = defaultLauncherHeading;
    this.defaultLauncherIcon = defaultLauncherIcon;
    this.fabArrow = fabArrow;
    this.hourGlassDesc = hourGlassDesc;
    this.launcherTickIv = launcherTickIv;
    // This ConstraintLayout is a view inside the layout, separate from the root passed as _root;
    // the subclass takes it from slot 1 and the root from slot 0.
    this.permissions = permissions;
    this.settingsTv = settingsTv;
    this.usageHeading = usageHeading;
    this.usageIcon = usageIcon;
    this.usageTickIv = usageTickIv;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; the default component is null unless one was
    // registered with DataBindingUtil, and the library accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree; with true,
    // the tree is also added to root.
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new hierarchy detached, with no parent layout parameters
    // until a caller adds it somewhere.
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    // Same as the two-argument form but with the registered default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind ties view to a binding for R.layout.activity_permissions; the cast narrows the general
    // ViewDataBinding result to this type.
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}
