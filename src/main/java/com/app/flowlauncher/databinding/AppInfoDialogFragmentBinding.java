/*
 * Exposes app_info_dialog_fragment's three option cards, the app name text and an untyped view as
 * final fields, alongside static factories. Inflation and binding go through overload pairs: the
 * plain form adds DataBindingUtil's default component, and the deprecated form passes
 * R.layout.app_info_dialog_fragment to ViewDataBinding. The concrete subclass fills every field
 * through the protected constructor once the views are mapped and cast.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;

/**
 * Data binding base for app_info_dialog_fragment: the app name and the three option cards.
 */
public abstract class AppInfoDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView app1Card;

  @NonNull
  public final CardView app2Card;

  @NonNull
  public final CardView app3Card;

  @NonNull
  public final TextViewBold appNameTextView;

  /**
   * Typed only as View, so callers can use only plain View methods without casting.
   */
  @NonNull
  public final View view;

  /**
   * The subclass must pass the cards in order 1, 2, 3, followed by the name text and the plain
   * view; the three cards share a type, so a mix-up would still compile.
   */
  protected AppInfoDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView app1Card, CardView app2Card, CardView app3Card, TextViewBold appNameTextView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.app1Card = app1Card;
    this.app2Card = app2Card;
    this.app3Card = app3Card;
    this.appNameTextView = appNameTextView;
    this.view = view;
  }

  @NonNull
  public static AppInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppInfoDialogFragmentBinding>inflateInternal(inflater, R.layout.app_info_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the dialog root comes back detached.
    return ViewDataBinding.<AppInfoDialogFragmentBinding>inflateInternal(inflater, R.layout.app_info_dialog_fragment, null, false, component);
  }

  public static AppInfoDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppInfoDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is narrowed to this type by the cast.
    return (AppInfoDialogFragmentBinding)bind(component, view, R.layout.app_info_dialog_fragment);
  }
}
