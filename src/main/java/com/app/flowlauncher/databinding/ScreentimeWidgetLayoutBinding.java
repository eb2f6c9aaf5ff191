/*
 * Holds typed references to the fifteen child views of the screen time widget layout and to its
 * ConstraintLayout root. The inflate overloads create the layout detached, attach it to the parent
 * only on request, and pass the root to bind. bind looks up every child by id in alphabetical
 * order of the id names and constructs the binding only when all fifteen are found; the private
 * constructor just stores the references. The class keeps no other state and does no work after
 * construction.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ScreentimeWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three cards, three name views and three duration views are looked up independently;
   * nothing in this class ties app1Card to appName1 or duration1.
   */
  @NonNull
  public final CardView app1Card;

  @NonNull
  public final CardView app2Card;

  @NonNull
  public final CardView app3Card;

  @NonNull
  public final TextViewMedium appName1;

  @NonNull
  public final TextViewMedium appName2;

  @NonNull
  public final TextViewMedium appName3;

  /**
   * A plain ImageView; like every other field here, it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextViewMedium duration1;

  @NonNull
  public final TextViewMedium duration2;

  @NonNull
  public final TextViewMedium duration3;

  /**
   * A ConstraintLayout child found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout screenTimeAppsContainer;

  @NonNull
  public final TextViewMedium screenTimeDifferenceText;

  @NonNull
  public final TextViewMedium screenTimeTitle;

  @NonNull
  public final TextViewMedium screentimeText;

  @NonNull
  public final TextViewMedium widgetNameTv;

  /**
   * Stores the references without checks; because it is private, it is reached only through bind,
   * which has already verified that every view is non-null.
   */
  private ScreentimeWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView app1Card, @NonNull CardView app2Card, @NonNull CardView app3Card,
      @NonNull TextViewMedium appName1, @NonNull TextViewMedium appName2,
      @NonNull TextViewMedium appName3, @NonNull ImageView dragHandle,
      @NonNull TextViewMedium duration1, @NonNull TextViewMedium duration2,
      @NonNull TextViewMedium duration3, @NonNull ConstraintLayout screenTimeAppsContainer,
      @NonNull TextViewMedium screenTimeDifferenceText, @NonNull TextViewMedium screenTimeTitle,
      @NonNull TextViewMedium screentimeText, @NonNull TextViewMedium widgetNameTv) {
    this.rootView = rootView;
    this.app1Card = app1Card;
    this.app2Card = app2Card;
    this.app3Card = app3Card;
    this.appName1 = appName1;
    this.appName2 = appName2;
    this.appName3 = appName3;
    this.dragHandle = dragHandle;
    this.duration1 = duration1;
    this.duration2 = duration2;
    this.duration3 = duration3;
    this.screenTimeAppsContainer = screenTimeAppsContainer;
    this.screenTimeDifferenceText = screenTimeDifferenceText;
    this.screenTimeTitle = screenTimeTitle;
    this.screentimeText = screentimeText;
    this.widgetNameTv = widgetNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreentimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root returned is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreentimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent; the manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screentime_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreentimeWidgetLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup is still available after
    // break.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name; if both duration2 and widget_name_tv are
      // missing, the search stops at duration2 and only that id is reported.
      id = R.id.app1_card;
      CardView app1Card = ViewBindings.findChildViewById(rootView, id);
      if (app1Card == null) {
        break missingId;
      }

      id = R.id.app2_card;
      CardView app2Card = ViewBindings.findChildViewById(rootView, id);
      if (app2Card == null) {
        break missingId;
      }

      id = R.id.app3_card;
      CardView app3Card = ViewBindings.findChildViewById(rootView, id);
      if (app3Card == null) {
        break missingId;
      }

      id = R.id.app_name_1;
      TextViewMedium appName1 = ViewBindings.findChildViewById(rootView, id);
      if (appName1 == null) {
        break missingId;
      }

      id = R.id.app_name_2;
      TextViewMedium appName2 = ViewBindings.findChildViewById(rootView, id);
      if (appName2 == null) {
        break missingId;
      }

      id = R.id.app_name_3;
      TextViewMedium appName3 = ViewBindings.findChildViewById(rootView, id);
      if (appName3 == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.duration1;
      TextViewMedium duration1 = ViewBindings.findChildViewById(rootView, id);
      if (duration1 == null) {
        break missingId;
      }

      id = R.id.duration2;
      TextViewMedium duration2 = ViewBindings.findChildViewById(rootView, id);
      if (duration2 == null) {
        break missingId;
      }

      id = R.id.duration3;
      TextViewMedium duration3 = ViewBindings.findChildViewById(rootView, id);
      if (duration3 == null) {
        break missingId;
      }

      id = R.id.screen_time_apps_container;
      ConstraintLayout screenTimeAppsContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeAppsContainer == null) {
        break missingId;
      }

      id = R.id.screen_time_difference_text;
      TextViewMedium screenTimeDifferenceText = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeDifferenceText == null) {
        break missingId;
      }

      id = R.id.screen_time_title;
      TextViewMedium screenTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTitle == null) {
        break missingId;
      }

      id = R.id.screentime_text;
      TextViewMedium screentimeText = ViewBindings.findChildViewById(rootView, id);
      if (screentimeText == null) {
        break missingId;
      }

      id = R.id.widget_name_tv;
      TextViewMedium widgetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ScreentimeWidgetLayoutBinding((ConstraintLayout) rootView, app1Card, app2Card,
          app3Card, appName1, appName2, appName3, dragHandle, duration1, duration2, duration3,
          screenTimeAppsContainer, screenTimeDifferenceText, screenTimeTitle, screentimeText,
          widgetNameTv);
    }
    // getResourceName turns the int id into its full resource name, so the exception names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
