/*
 * Exposes the views of the activity_premium layout as public final fields and supplies static
 * factories that inflate that layout or bind to a view already inflated from it. A subclass
 * gathers the views and passes them through the protected constructor, which copies each into the
 * field of the same name; one slot, promoEntry, holds a nested binding rather than a view.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward it,
 * so every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_premium.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Callers reach views through these fields directly; being final, they keep the same views for the
 * binding's whole life.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  /**
   * Typed with the app's TextViewMedium class, so callers can use that class's members without a
   * cast; the same holds for every other TextViewMedium field.
   */
  @NonNull
  public final TextViewMedium appCategories;

  /**
   * Declared as plain View, so only View members are available without a cast; btnSeparator,
   * featuresContainerView, the three rating containers and separator are typed the same way.
   */
  @NonNull
  public final View btnGradient;

  @NonNull
  public final View btnSeparator;

  @NonNull
  public final TextViewMedium continueBtn;

  /**
   * AppCompatTextView rather than TextViewMedium; in, inIndia and withLove share this type.
   */
  @NonNull
  public final AppCompatTextView crafted;

  @NonNull
  public final TextViewMedium customCategories;

  @NonNull
  public final TextViewMedium customFontsTv;

  @NonNull
  public final TextViewMedium customIcons;

  /**
   * AppCompatImageView here, while the star rating and loveImageView fields use plain ImageView.
   */
  @NonNull
  public final AppCompatImageView diamondIv;

  @NonNull
  public final TextViewMedium doubleTapTv;

  @NonNull
  public final View featuresContainerView;

  @NonNull
  public final TextViewMedium flowPremiumTv;

  @NonNull
  public final TextViewMedium followMeText;

  @NonNull
  public final TextViewMedium fontsSizeTv;

  @NonNull
  public final TextViewMedium habitTrackerWidget;

  @NonNull
  public final TextViewMedium hiddenAppsTv;

  @NonNull
  public final TextViewMedium hideIconsTv;

  @NonNull
  public final AppCompatTextView in;

  @NonNull
  public final AppCompatTextView inIndia;

  @NonNull
  public final TextViewMedium lifetimeAccessTv;

  @NonNull
  public final ImageView loveImageView;

  /**
   * The only Nullable field: it holds a PromoEntryLayoutBinding built over the promo_entry view
   * and is null when that view is not found in the tree, so callers must check it before use.
   */
  @Nullable
  public final PromoEntryLayoutBinding promoEntry;

  /**
   * Each of the three rating groups pairs a container with a text view and a user view, numbered 1
   * to 3 in the same order as their slots in the subclass.
   */
  @NonNull
  public final View rating1Container;

  @NonNull
  public final TextViewMedium rating1Text;

  @NonNull
  public final TextViewMedium rating1User;

  @NonNull
  public final View rating2Container;

  @NonNull
  public final TextViewMedium rating2Text;

  @NonNull
  public final TextViewMedium rating2User;

  @NonNull
  public final View rating3Container;

  @NonNull
  public final TextViewMedium rating3Text;

  @NonNull
  public final TextViewMedium rating3User;

  @NonNull
  public final TextViewMedium rearrangeCategories;

  @NonNull
  public final TextViewMedium renamingApps;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewMedium showRecentAppsTv;

  @NonNull
  public final ImageView starRating;

  @NonNull
  public final ImageView starRating2;

  @NonNull
  public final ImageView starRating3;

  @NonNull
  public final TextViewMedium upcomingCategorisedApps;

  @NonNull
  public final TextViewMedium upcomingCustomIcons;

  @NonNull
  public final TextViewMedium upcomingText;

  @NonNull
  public final TextViewMedium upcomingTextDoubleTap;

  @NonNull
  public final TextViewMedium upcomingTextFontSize;

  @NonNull
  public final TextViewMedium upcomingTextWidgets;

  @NonNull
  public final TextViewMedium wallFeaturesTv;

  @NonNull
  public final TextViewMedium whatAreOurUsersSaying;

  @NonNull
  public final TextViewMedium widgetsTv;

  @NonNull
  public final AppCompatTextView withLove;

  @NonNull
  public final TextViewMedium workAppsSupport;

  /**
   * Parameters run in field declaration order, which is alphabetical by field name; a subclass
   * must supply them exactly so, including the nested promoEntry binding between loveImageView and
   * rating1Container. _localFieldCount is passed up as the number of observable fields tracked.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium appCategories, View btnGradient, View btnSeparator,
      TextViewMedium continueBtn, AppCompatTextView crafted, TextViewMedium customCategories,
      TextViewMedium customFontsTv, TextViewMedium customIcons, AppCompatImageView diamondIv,
      TextViewMedium doubleTapTv, View featuresContainerView, TextViewMedium flowPremiumTv,
      TextViewMedium followMeText, TextViewMedium fontsSizeTv, TextViewMedium habitTrackerWidget,
      TextViewMedium hiddenAppsTv, TextViewMedium hideIconsTv, AppCompatTextView in,
      AppCompatTextView inIndia, TextViewMedium lifetimeAccessTv, ImageView loveImageView,
      PromoEntryLayoutBinding promoEntry, View rating1Container, TextViewMedium rating1Text,
      TextViewMedium rating1User, View rating2Container, TextViewMedium rating2Text,
      TextViewMedium rating2User, View rating3Container, TextViewMedium rating3Text,
      TextViewMedium rating3User, TextViewMedium rearrangeCategories, TextViewMedium renamingApps,
      View separator, TextViewMedium showRecentAppsTv, ImageView starRating, ImageView starRating2,
      ImageView starRating3, TextViewMedium upcomingCategorisedApps,
      TextViewMedium upcomingCustomIcons, TextViewMedium upcomingText,
      TextViewMedium upcomingTextDoubleTap, TextViewMedium upcomingTextFontSize,
      TextViewMedium upcomingTextWidgets, TextViewMedium wallFeaturesTv,
      TextViewMedium whatAreOurUsersSaying, TextViewMedium widgetsTv, AppCompatTextView withLove,
      TextViewMedium workAppsSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its same-named field; swapping two arguments of the same
    // type would still compile but point the field at the wrong view.
    this.appCategories = appCategories;
    this.btnGradient = btnGradient;
    this.btnSeparator = btnSeparator;
    this.continueBtn = continueBtn;
    this.crafted = crafted;
    this.customCategories = customCategories;
    this.customFontsTv = customFontsTv;
    this.customIcons = customIcons;
    this.diamondIv = diamondIv;
    this.doubleTapTv = doubleTapTv;
    this.featuresContainerView = featuresContainerView;
    this.flowPremiumTv = flowPremiumTv;
    this.followMeText = followMeText;
    this.fontsSizeTv = fontsSizeTv;
    this.habitTrackerWidget = habitTrackerWidget;
    this.hiddenAppsTv = hiddenAppsTv;
    this.hideIconsTv = hideIconsTv;
    this.in = in;
    this.inIndia = inIndia;
    this.lifetimeAccessTv = lifetimeAccessTv;
    this.loveImageView = loveImageView;
    // Stored as given, so a null argument leaves promoEntry null for the binding's life.
    this.promoEntry = promoEntry;
    this.rating1Container = rating1Container;
    this.rating1Text = rating1Text;
    this.rating1User = rating1User;
    this.rating2Container = rating2Container;
    this.rating2Text = rating2Text;
    this.rating2User = rating2User;
    this.rating3Container = rating3Container;
    this.rating3Text = rating3Text;
    this.rating3User = rating3User;
    this.rearrangeCategories = rearrangeCategories;
    this.renamingApps = renamingApps;
    this.separator = separator;
    this.showRecentAppsTv = showRecentAppsTv;
    this.starRating = starRating;
    this.starRating2 = starRating2;
    this.starRating3 = starRating3;
    this.upcomingCategorisedApps = upcomingCategorisedApps;
    this.upcomingCustomIcons = upcomingCustomIcons;
    this.upcomingText = upcomingText;
    this.upcomingTextDoubleTap = upcomingTextDoubleTap;
    this.upcomingTextFontSize = upcomingTextFontSize;
    this.upcomingTextWidgets = upcomingTextWidgets;
    this.wallFeaturesTv = wallFeaturesTv;
    this.whatAreOurUsersSaying = whatAreOurUsersSaying;
    this.widgetsTv = widgetsTv;
    this.withLove = withLove;
    this.workAppsSupport = workAppsSupport;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; the default component is null unless one was
    // registered with DataBindingUtil, and the library accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree; with true,
    // the tree is also added to root.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form but with the registered default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new hierarchy detached, with no parent layout parameters
    // until a caller adds it.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    // Forwards with the registered default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // bind ties view to a binding for R.layout.activity_premium; the cast narrows the general
    // ViewDataBinding result to this type.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
