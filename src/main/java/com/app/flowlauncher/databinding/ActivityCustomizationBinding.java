/*
 * Holds typed references to the views in the activity_customization layout, so activity code can
 * reach switches, lists, icons and text rows without looking them up by id. Instances come only
 * from the static inflate and bind methods, which pass that layout id to ViewDataBinding; a
 * subclass then calls the protected constructor with the views it has located. The overloads
 * without a component just forward to their deprecated twins with DataBindingUtil's default
 * component, so every path ends in inflateInternal or bind with the same layout id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class ActivityCustomizationBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so the set of exposed views is fixed. A
   * new view in the layout needs its own parameter, field and assignment here.
   */
  @NonNull
  public final TextViewMedium appIconDesc;

  /**
   * A RecyclerView shows nothing until the owning code gives it an adapter and a layout manager;
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView chooseIconShapeRecycler;

  @NonNull
  public final TextViewMedium doubleTapDesc;

  /**
   * The four other SwitchCompat fields below work the same way. This class keeps no listener or
   * checked state, so a toggle only changes the widget until the owner reacts to it.
   */
  @NonNull
  public final SwitchCompat doubleTapSwitch;

  @NonNull
  public final TextViewMedium doubleTapTv;

  @NonNull
  public final ImageView eyeIv;

  /**
   * A nested binding for an included layout rather than a View; the views inside the include are
   * reached through this object's own fields.
   */
  @NonNull
  public final HabitTrackerEntryLayoutBinding habitTrackerEntry;

  /**
   * Another included layout, handled the same way as habitTrackerEntry.
   */
  @NonNull
  public final HeaderTextLayoutBinding headerLayout;

  @NonNull
  public final TextViewMedium hiddenAppsTv;

  @NonNull
  public final SwitchCompat hideAppIconSwitch;

  @NonNull
  public final TextViewMedium hideAppsDec;

  @NonNull
  public final TextViewMedium hideIconTv;

  @NonNull
  public final TextViewMedium homeAlignmentDesc;

  @NonNull
  public final ImageView homeAlignmentIv;

  @NonNull
  public final RecyclerView homeAlignmentRecyclerView;

  @NonNull
  public final TextViewMedium homeAlignmentTv;

  @NonNull
  public final TextViewMedium homeCalWidgetDesc;

  @NonNull
  public final ImageView homeCalWidgetIv;

  @NonNull
  public final RecyclerView homeCalWidgetRecyclerView;

  @NonNull
  public final TextViewMedium homeCalWidgetTv;

  @NonNull
  public final ImageView homeNavIcon;

  @NonNull
  public final TextViewMedium homeNavIconDesc;

  @NonNull
  public final RecyclerView homeNavIconRecycler;

  @NonNull
  public final TextViewMedium homeNavIconTv;

  @NonNull
  public final TextViewMedium iconPackDesc;

  @NonNull
  public final ImageView iconPackIv;

  @NonNull
  public final TextViewMedium iconPackTv;

  @NonNull
  public final ImageView iconShape;

  @NonNull
  public final TextViewMedium iconShapeDesc;

  @NonNull
  public final TextViewMedium iconShapeTv;

  @NonNull
  public final ImageView powerIv;

  @NonNull
  public final ImageView privacyShieldIv;

  @NonNull
  public final TextViewMedium swipeDownGestureDesc;

  @NonNull
  public final ImageView swipeDownGestureIcon;

  @NonNull
  public final TextViewMedium swipeDownGestureTv;

  @NonNull
  public final SwitchCompat swipeDownSwitch;

  @NonNull
  public final TextViewMedium tenFavDesc;

  @NonNull
  public final ImageView tenFavIv;

  @NonNull
  public final SwitchCompat tenFavSwitch;

  @NonNull
  public final TextViewMedium tenFavTitle;

  @NonNull
  public final ImageView wallIv;

  @NonNull
  public final TextViewMedium wallpaperDesc;

  @NonNull
  public final TextViewMedium wallpapersTv;

  @NonNull
  public final TextViewMedium workAppsDesc;

  @NonNull
  public final ImageView workAppsIcon;

  @NonNull
  public final SwitchCompat workAppsSwitch;

  @NonNull
  public final TextViewMedium workAppsTv;

  /**
   * Protected, so only a subclass builds an instance; the constructor receives views already
   * located in the inflated tree and only stores them.
   */
  protected ActivityCustomizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMedium appIconDesc, RecyclerView chooseIconShapeRecycler,
      TextViewMedium doubleTapDesc, SwitchCompat doubleTapSwitch, TextViewMedium doubleTapTv,
      ImageView eyeIv, HabitTrackerEntryLayoutBinding habitTrackerEntry,
      HeaderTextLayoutBinding headerLayout, TextViewMedium hiddenAppsTv,
      SwitchCompat hideAppIconSwitch, TextViewMedium hideAppsDec, TextViewMedium hideIconTv,
      TextViewMedium homeAlignmentDesc, ImageView homeAlignmentIv,
      RecyclerView homeAlignmentRecyclerView, TextViewMedium homeAlignmentTv,
      TextViewMedium homeCalWidgetDesc, ImageView homeCalWidgetIv,
      RecyclerView homeCalWidgetRecyclerView, TextViewMedium homeCalWidgetTv, ImageView homeNavIcon,
      TextViewMedium homeNavIconDesc, RecyclerView homeNavIconRecycler, TextViewMedium homeNavIconTv,
      TextViewMedium iconPackDesc, ImageView iconPackIv, TextViewMedium iconPackTv,
      ImageView iconShape, TextViewMedium iconShapeDesc, TextViewMedium iconShapeTv,
      ImageView powerIv, ImageView privacyShieldIv, TextViewMedium swipeDownGestureDesc,
      ImageView swipeDownGestureIcon, TextViewMedium swipeDownGestureTv,
      SwitchCompat swipeDownSwitch, TextViewMedium tenFavDesc, ImageView tenFavIv,
      SwitchCompat tenFavSwitch, TextViewMedium tenFavTitle, ImageView wallIv,
      TextViewMedium wallpaperDesc, TextViewMedium wallpapersTv, TextViewMedium workAppsDesc,
      ImageView workAppsIcon, SwitchCompat workAppsSwitch, TextViewMedium workAppsTv) {
    // Java requires the super call before the field assignments. The root view and the component
    // are kept by ViewDataBinding, not by fields in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconDesc = appIconDesc;
    this.chooseIconShapeRecycler = chooseIconShapeRecycler;
    this.doubleTapDesc = doubleTapDesc;
    this.doubleTapSwitch = doubleTapSwitch;
    this.doubleTapTv = doubleTapTv;
    this.eyeIv = eyeIv;
    this.habitTrackerEntry = habitTrackerEntry;
    this.headerLayout = headerLayout;
    this.hiddenAppsTv = hiddenAppsTv;
    this.hideAppIconSwitch = hideAppIconSwitch;
    this.hideAppsDec = hideAppsDec;
    this.hideIconTv = hideIconTv;
    this.homeAlignmentDesc = homeAlignmentDesc;
    this.homeAlignmentIv = homeAlignmentIv;
    this.homeAlignmentRecyclerView = homeAlignmentRecyclerView;
    this.homeAlignmentTv = homeAlignmentTv;
    this.homeCalWidgetDesc = homeCalWidgetDesc;
    this.homeCalWidgetIv = homeCalWidgetIv;
    this.homeCalWidgetRecyclerView = homeCalWidgetRecyclerView;
    this.homeCalWidgetTv = homeCalWidgetTv;
    this.homeNavIcon = homeNavIcon;
    this.homeNavIconDesc = homeNavIconDesc;
    this.homeNavIconRecycler = homeNavIconRecycler;
    this.homeNavIconTv = homeNavIconTv;
    this.iconPackDesc = iconPackDesc;
    this.iconPackIv = iconPackIv;
    this.iconPackTv = iconPackTv;
    this.iconShape = iconShape;
    this.iconShapeDesc = iconShapeDesc;
    this.iconShapeTv = iconShapeTv;
    this.powerIv = powerIv;
    this.privacyShieldIv = privacyShieldIv;
    this.swipeDownGestureDesc = swipeDownGestureDesc;
    this.swipeDownGestureIcon = swipeDownGestureIcon;
    this.swipeDownGestureTv = swipeDownGestureTv;
    this.swipeDownSwitch = swipeDownSwitch;
    this.tenFavDesc = tenFavDesc;
    this.tenFavIv = tenFavIv;
    this.tenFavSwitch = tenFavSwitch;
    this.tenFavTitle = tenFavTitle;
    this.wallIv = wallIv;
    this.wallpaperDesc = wallpaperDesc;
    this.wallpapersTv = wallpapersTv;
    this.workAppsDesc = workAppsDesc;
    this.workAppsIcon = workAppsIcon;
    this.workAppsSwitch = workAppsSwitch;
    this.workAppsTv = workAppsTv;
  }

  /**
   * Inflates into root with the default component. When attachToRoot is true the new tree is added
   * to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The component argument is passed through untyped, which is why
    // these overloads take Object.
    return ViewDataBinding.<ActivityCustomizationBinding>inflateInternal(inflater, R.layout.activity_customization, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout parameters are not applied, so the caller must attach
   * the returned root view itself, for example through setContentView.
   */
  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so nothing is attached here.
    return ViewDataBinding.<ActivityCustomizationBinding>inflateInternal(inflater, R.layout.activity_customization, null, false, component);
  }

  /**
   * For a view already inflated from activity_customization, such as one set by setContentView; it
   * wraps the existing tree instead of inflating a new one.
   */
  public static ActivityCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCustomizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id, because the base bind
    // call looks up the binding for that layout.
    return (ActivityCustomizationBinding)bind(component, view, R.layout.activity_customization);
  }
}
