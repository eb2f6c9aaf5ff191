/*
 * Holds typed references to the views of activity_settings: an included header binding plus eight
 * rows, each made of a ConstraintLayout container, a TextViewMedium label and a TextViewLight
 * details line. Static inflate and bind factories load the layout by id or wrap an existing tree,
 * and the overloads without a component supply DataBindingUtil's default component. A subclass
 * locates every view and passes all 25 references into the constructor, which stores them in final
 * fields. Fields and parameters are ordered alphabetically by name, not by position in the layout.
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

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewLight;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for activity_settings: the included header and the rows of the older settings
 * screen.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Container of the customization row; unlike the other row containers its name ends in Btn
   * instead of View.
   */
  @NonNull
  public final ConstraintLayout customizationBtn;

  /**
   * Details line under the customization label; each row pairs a TextViewMedium label with a
   * TextViewLight details line.
   */
  @NonNull
  public final TextViewLight customizationDetails;

  @NonNull
  public final TextViewMedium customizationText;

  @NonNull
  public final TextViewLight defLauncherDetails;

  @NonNull
  public final TextViewMedium defLauncherText;

  /**
   * Container of the default launcher row, whose label and details fields use the shorter
   * defLauncher prefix.
   */
  @NonNull
  public final ConstraintLayout defaultLauncherView;

  @NonNull
  public final TextViewLight editFavDetails;

  @NonNull
  public final TextViewMedium editFavText;

  /**
   * Container of the edit favorites row, whose label and details fields use the shorter editFav
   * prefix.
   */
  @NonNull
  public final ConstraintLayout editFavoritesView;

  @NonNull
  public final TextViewLight feedbackDetails;

  @NonNull
  public final TextViewMedium feedbackText;

  @NonNull
  public final ConstraintLayout feedbackView;

  @NonNull
  public final TextViewLight otherAppsDetails;

  @NonNull
  public final TextViewMedium otherAppsText;

  @NonNull
  public final ConstraintLayout otherAppsView;

  @NonNull
  public final TextViewLight privacyPolicyDetails;

  @NonNull
  public final TextViewMedium privacyPolicyText;

  @NonNull
  public final ConstraintLayout privacyPolicyView;

  @NonNull
  public final TextViewLight ratingDetails;

  @NonNull
  public final TextViewMedium ratingText;

  @NonNull
  public final ConstraintLayout ratingView;

  /**
   * Binding of the included header_text_layout rather than a view; the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final HeaderTextLayoutBinding settingsHeaderText;

  @NonNull
  public final TextViewLight shareDetails;

  @NonNull
  public final TextViewMedium shareText;

  @NonNull
  public final ConstraintLayout shareView;

  /**
   * Protected so that only a subclass can build it; with 25 references in alphabetical order, two
   * arguments of the same type placed in swapped positions would still compile but attach the
   * wrong view to a field.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customizationBtn, TextViewLight customizationDetails,
      TextViewMedium customizationText, TextViewLight defLauncherDetails,
      TextViewMedium defLauncherText, ConstraintLayout defaultLauncherView,
      TextViewLight editFavDetails, TextViewMedium editFavText, ConstraintLayout editFavoritesView,
      TextViewLight feedbackDetails, TextViewMedium feedbackText, ConstraintLayout feedbackView,
      TextViewLight otherAppsDetails, TextViewMedium otherAppsText, ConstraintLayout otherAppsView,
      TextViewLight privacyPolicyDetails, TextViewMedium privacyPolicyText,
      ConstraintLayout privacyPolicyView, TextViewLight ratingDetails, TextViewMedium ratingText,
      ConstraintLayout ratingView, HeaderTextLayoutBinding settingsHeaderText,
      TextViewLight shareDetails, TextViewMedium shareText, ConstraintLayout shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizationBtn = customizationBtn;
    this.customizationDetails = customizationDetails;
    this.customizationText = customizationText;
    this.defLauncherDetails = defLauncherDetails;
    this.defLauncherText = defLauncherText;
    this.defaultLauncherView = defaultLauncherView;
    this.editFavDetails = editFavDetails;
    this.editFavText = editFavText;
    this.editFavoritesView = editFavoritesView;
    this.feedbackDetails = feedbackDetails;
    this.feedbackText = feedbackText;
    this.feedbackView = feedbackView;
    this.otherAppsDetails = otherAppsDetails;
    this.otherAppsText = otherAppsText;
    this.otherAppsView = otherAppsView;
    this.privacyPolicyDetails = privacyPolicyDetails;
    this.privacyPolicyText = privacyPolicyText;
    this.privacyPolicyView = privacyPolicyView;
    this.ratingDetails = ratingDetails;
    this.ratingText = ratingText;
    this.ratingView = ratingView;
    this.settingsHeaderText = settingsHeaderText;
    this.shareDetails = shareDetails;
    this.shareText = shareText;
    this.shareView = shareView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on; attachToRoot decides whether the tree is
    // added under root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the resulting root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_settings, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
