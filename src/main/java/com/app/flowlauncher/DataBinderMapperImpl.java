/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap each
 * inflated layout, covering 72 layouts of the app. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 72. getDataBinder then splits
 * that range into blocks of 50 and hands the view to internalGetViewDataBinding0 or
 * internalGetViewDataBinding1, whose switch checks the view's tag before constructing the matching
 * binding. getLayoutId goes the other way, from a tag string back to the layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads a one-entry BR name table. Every table is
 * static and filled only inside static initializers, so instances carry no state and every method
 * reads the same data.
 */
package com.app.flowlauncher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.databinding.ActivityChoosePrivacyPasscodeBindingImpl;
import com.app.flowlauncher.databinding.ActivityConfirmYourPasscodeBindingImpl;
import com.app.flowlauncher.databinding.ActivityCustomizationBindingImpl;
import com.app.flowlauncher.databinding.ActivityEnterPrivacyPasscodeBindingImpl;
import com.app.flowlauncher.databinding.ActivityFavoritesBindingImpl;
import com.app.flowlauncher.databinding.ActivityHideAppsMainBindingImpl;
import com.app.flowlauncher.databinding.ActivityHomeBindingImpl;
import com.app.flowlauncher.databinding.ActivityHomeScreenBindingImpl;
import com.app.flowlauncher.databinding.ActivityOnBoardingAppsBindingImpl;
import com.app.flowlauncher.databinding.ActivityOnBoardingFeedsBindingImpl;
import com.app.flowlauncher.databinding.ActivityOnBoardingHomescreenBindingImpl;
import com.app.flowlauncher.databinding.ActivityOnBoardingPomodoroBindingImpl;
import com.app.flowlauncher.databinding.ActivityPermissionsBindingImpl;
import com.app.flowlauncher.databinding.ActivityPomodoroBindingImpl;
import com.app.flowlauncher.databinding.ActivityPomodoroTimerBindingImpl;
import com.app.flowlauncher.databinding.ActivityPremiumBindingImpl;
import com.app.flowlauncher.databinding.ActivitySecurityQuestionBindingImpl;
import com.app.flowlauncher.databinding.ActivitySelectHiddenAppsBindingImpl;
import com.app.flowlauncher.databinding.ActivitySettingsBindingImpl;
import com.app.flowlauncher.databinding.ActivityTakeBreakBindingImpl;
import com.app.flowlauncher.databinding.ActivityWallpaperBindingImpl;
import com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBindingImpl;
import com.app.flowlauncher.databinding.AnswerSecurityDialogBindingImpl;
import com.app.flowlauncher.databinding.AppIconLayoutBindingImpl;
import com.app.flowlauncher.databinding.AppInfoDialogFragmentBindingImpl;
import com.app.flowlauncher.databinding.AppNameLayoutBindingImpl;
import com.app.flowlauncher.databinding.AppNameLayoutCenterBindingImpl;
import com.app.flowlauncher.databinding.AppNameLayoutRightBindingImpl;
import com.app.flowlauncher.databinding.AppOptionsDialogBindingImpl;
import com.app.flowlauncher.databinding.AppsCategoriesChipsBindingImpl;
import com.app.flowlauncher.databinding.BadgeItemLayoutBindingImpl;
import com.app.flowlauncher.databinding.BillingIssueDialogBindingImpl;
import com.app.flowlauncher.databinding.CategoriesRecyclerLayoutBindingImpl;
import com.app.flowlauncher.databinding.CategorisedAllAppsLayoutBindingImpl;
import com.app.flowlauncher.databinding.CategorisedAppsRecyclerLayoutBindingImpl;
import com.app.flowlauncher.databinding.DoubleTapPermissionDialogBindingImpl;
import com.app.flowlauncher.databinding.FragHomeVerticalSlidingBindingImpl;
import com.app.flowlauncher.databinding.FragmentHomeBindingImpl;
import com.app.flowlauncher.databinding.FragmentMyFeedsBindingImpl;
import com.app.flowlauncher.databinding.HabitCardSettingsDialogBindingImpl;
import com.app.flowlauncher.databinding.HeaderDescriptionTextLayoutBindingImpl;
import com.app.flowlauncher.databinding.HeaderTextLayoutBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingOrangeArrowBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingWhiteArrowBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingWidgetDarkRedBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedDarkBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedLightBindingImpl;
import com.app.flowlauncher.databinding.IconPackListingDialogBindingImpl;
import com.app.flowlauncher.databinding.LayoutFavsRecyclerItemBindingImpl;
import com.app.flowlauncher.databinding.MeetingsItemLayoutBindingImpl;
import com.app.flowlauncher.databinding.PomodoroBottomSheetBindingImpl;
import com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBindingImpl;
import com.app.flowlauncher.databinding.PomodoroStopBottomSheetBindingImpl;
import com.app.flowlauncher.databinding.PromoEntryDialogBindingImpl;
import com.app.flowlauncher.databinding.RecentlyOpenedLayoutBindingImpl;
import com.app.flowlauncher.databinding.SearchAppsLayoutBindingImpl;
import com.app.flowlauncher.databinding.SelectableAppNameLayoutBindingImpl;
import com.app.flowlauncher.databinding.SelectedAppsBottomSheetBindingImpl;
import com.app.flowlauncher.databinding.SelectedAppsLayoutBindingImpl;
import com.app.flowlauncher.databinding.SelectedAppsTextLayoutBindingImpl;
import com.app.flowlauncher.databinding.SupportDialogBindingImpl;
import com.app.flowlauncher.databinding.TodoDialogLayoutBindingImpl;
import com.app.flowlauncher.databinding.TodoHeaderLayoutBindingImpl;
import com.app.flowlauncher.databinding.TodoItemLayoutBindingImpl;
import com.app.flowlauncher.databinding.WallConfirmationBottomSheetBindingImpl;
import com.app.flowlauncher.databinding.WallLayoutItemBindingImpl;
import com.app.flowlauncher.databinding.WidgetDetailsDialogLayoutBindingImpl;
import com.app.flowlauncher.databinding.WidgetEditDialogLayoutBindingImpl;
import com.app.flowlauncher.databinding.WidgetFtuxDialogBindingImpl;
import com.app.flowlauncher.databinding.WidgetListItemBindingImpl;
import com.app.flowlauncher.databinding.WidgetPremiumNudgeDialogBindingImpl;
import com.app.flowlauncher.databinding.WidgetsListingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: each override reads only the static tables declared in this class and
 * its two nested holders. Getting a layout bound here requires four pieces to agree: its internal
 * constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its case in the dispatch method for its block,
 * and its tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 72 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to stay free to mean "not a layout of this mapper". They
   * are contiguous because getDataBinder picks a dispatch method with (id - 1) / 50, which needs
   * every number to fall inside a block that has a matching switch.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEPRIVACYPASSCODE = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMYOURPASSCODE = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMIZATION = 3;

  private static final int LAYOUT_ACTIVITYENTERPRIVACYPASSCODE = 4;

  private static final int LAYOUT_ACTIVITYFAVORITES = 5;

  private static final int LAYOUT_ACTIVITYHIDEAPPSMAIN = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 8;

  private static final int LAYOUT_ACTIVITYONBOARDINGAPPS = 9;

  private static final int LAYOUT_ACTIVITYONBOARDINGFEEDS = 10;

  private static final int LAYOUT_ACTIVITYONBOARDINGHOMESCREEN = 11;

  private static final int LAYOUT_ACTIVITYONBOARDINGPOMODORO = 12;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 13;

  private static final int LAYOUT_ACTIVITYPOMODORO = 14;

  private static final int LAYOUT_ACTIVITYPOMODOROTIMER = 15;

  private static final int LAYOUT_ACTIVITYPREMIUM = 16;

  private static final int LAYOUT_ACTIVITYSECURITYQUESTION = 17;

  private static final int LAYOUT_ACTIVITYSELECTHIDDENAPPS = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYTAKEBREAK = 20;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 21;

  /**
   * Id 22 is the first of the non-activity layouts; nothing in the dispatch treats these
   * differently from ids 1 to 21, since routing depends only on the number.
   */
  private static final int LAYOUT_ALLAPPSSEARCHBARLAYOUT = 22;

  private static final int LAYOUT_ANSWERSECURITYDIALOG = 23;

  private static final int LAYOUT_APPICONLAYOUT = 24;

  private static final int LAYOUT_APPINFODIALOGFRAGMENT = 25;

  private static final int LAYOUT_APPNAMELAYOUT = 26;

  private static final int LAYOUT_APPNAMELAYOUTCENTER = 27;

  private static final int LAYOUT_APPNAMELAYOUTRIGHT = 28;

  private static final int LAYOUT_APPOPTIONSDIALOG = 29;

  private static final int LAYOUT_APPSCATEGORIESCHIPS = 30;

  private static final int LAYOUT_BADGEITEMLAYOUT = 31;

  private static final int LAYOUT_BILLINGISSUEDIALOG = 32;

  private static final int LAYOUT_CATEGORIESRECYCLERLAYOUT = 33;

  private static final int LAYOUT_CATEGORISEDALLAPPSLAYOUT = 34;

  private static final int LAYOUT_CATEGORISEDAPPSRECYCLERLAYOUT = 35;

  private static final int LAYOUT_DOUBLETAPPERMISSIONDIALOG = 36;

  private static final int LAYOUT_FRAGHOMEVERTICALSLIDING = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTMYFEEDS = 39;

  private static final int LAYOUT_HABITCARDSETTINGSDIALOG = 40;

  private static final int LAYOUT_HEADERDESCRIPTIONTEXTLAYOUT = 41;

  private static final int LAYOUT_HEADERTEXTLAYOUT = 42;

  private static final int LAYOUT_HOMEEVENTWELLBEINGORANGEARROW = 43;

  private static final int LAYOUT_HOMEEVENTWELLBEINGWHITEARROW = 44;

  private static final int LAYOUT_HOMEEVENTWELLBEINGWIDGETDARKRED = 45;

  private static final int LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDDARK = 46;

  private static final int LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDLIGHT = 47;

  private static final int LAYOUT_ICONPACKLISTINGDIALOG = 48;

  private static final int LAYOUT_LAYOUTFAVSRECYCLERITEM = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_MEETINGSITEMLAYOUT = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1, so this constant and every later one must
   * have its case in internalGetViewDataBinding1, not in the first method.
   */
  private static final int LAYOUT_POMODOROBOTTOMSHEET = 51;

  private static final int LAYOUT_POMODOROCALLMESSAGESLAYOUT = 52;

  private static final int LAYOUT_POMODOROSTOPBOTTOMSHEET = 53;

  private static final int LAYOUT_PROMOENTRYDIALOG = 54;

  private static final int LAYOUT_RECENTLYOPENEDLAYOUT = 55;

  private static final int LAYOUT_SEARCHAPPSLAYOUT = 56;

  private static final int LAYOUT_SELECTABLEAPPNAMELAYOUT = 57;

  private static final int LAYOUT_SELECTEDAPPSBOTTOMSHEET = 58;

  private static final int LAYOUT_SELECTEDAPPSLAYOUT = 59;

  private static final int LAYOUT_SELECTEDAPPSTEXTLAYOUT = 60;

  private static final int LAYOUT_SUPPORTDIALOG = 61;

  private static final int LAYOUT_TODODIALOGLAYOUT = 62;

  private static final int LAYOUT_TODOHEADERLAYOUT = 63;

  private static final int LAYOUT_TODOITEMLAYOUT = 64;

  private static final int LAYOUT_WALLCONFIRMATIONBOTTOMSHEET = 65;

  private static final int LAYOUT_WALLLAYOUTITEM = 66;

  private static final int LAYOUT_WIDGETDETAILSDIALOGLAYOUT = 67;

  private static final int LAYOUT_WIDGETEDITDIALOGLAYOUT = 68;

  private static final int LAYOUT_WIDGETFTUXDIALOG = 69;

  private static final int LAYOUT_WIDGETLISTITEM = 70;

  private static final int LAYOUT_WIDGETPREMIUMNUDGEDIALOG = 71;

  /**
   * The highest internal id, equal to the number of layouts and to the capacities given to both
   * lookup tables. (72 - 1) / 50 = 1, so ids up to 100 still land in the second block; an id of
   * 101 or more gives block 2, for which getDataBinder's switch has no arm, and getDataBinder
   * would return null.
   */
  private static final int LAYOUT_WIDGETSLISTINGDIALOG = 72;

  /**
   * Translates an R.layout resource id, a large integer chosen by the resource system, into the
   * small internal number the switch statements use. Unknown keys read back as 0. The initial
   * capacity of 72 matches the number of puts below, so the backing arrays do not have to grow
   * while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // These puts run in the class's static initializer, before any method can read the table. A
    // layout left out here makes getDataBinder return null for it even if its case exists in a
    // dispatch method. The order of the puts does not matter, since SparseIntArray keeps its keys
    // sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_privacy_passcode, LAYOUT_ACTIVITYCHOOSEPRIVACYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_your_passcode, LAYOUT_ACTIVITYCONFIRMYOURPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customization, LAYOUT_ACTIVITYCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_privacy_passcode, LAYOUT_ACTIVITYENTERPRIVACYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hide_apps_main, LAYOUT_ACTIVITYHIDEAPPSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_screen, LAYOUT_ACTIVITYHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_apps, LAYOUT_ACTIVITYONBOARDINGAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_feeds, LAYOUT_ACTIVITYONBOARDINGFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_homescreen, LAYOUT_ACTIVITYONBOARDINGHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_pomodoro, LAYOUT_ACTIVITYONBOARDINGPOMODORO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pomodoro, LAYOUT_ACTIVITYPOMODORO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pomodoro_timer, LAYOUT_ACTIVITYPOMODOROTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_question, LAYOUT_ACTIVITYSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_hidden_apps, LAYOUT_ACTIVITYSELECTHIDDENAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_break, LAYOUT_ACTIVITYTAKEBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_apps_search_bar_layout, LAYOUT_ALLAPPSSEARCHBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_security_dialog, LAYOUT_ANSWERSECURITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_icon_layout, LAYOUT_APPICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_info_dialog_fragment, LAYOUT_APPINFODIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_layout, LAYOUT_APPNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_layout_center, LAYOUT_APPNAMELAYOUTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_layout_right, LAYOUT_APPNAMELAYOUTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_options_dialog, LAYOUT_APPOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_categories_chips, LAYOUT_APPSCATEGORIESCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_item_layout, LAYOUT_BADGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_issue_dialog, LAYOUT_BILLINGISSUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_recycler_layout, LAYOUT_CATEGORIESRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categorised_all_apps_layout, LAYOUT_CATEGORISEDALLAPPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categorised_apps_recycler_layout, LAYOUT_CATEGORISEDAPPSRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_tap_permission_dialog, LAYOUT_DOUBLETAPPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_vertical_sliding, LAYOUT_FRAGHOMEVERTICALSLIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_feeds, LAYOUT_FRAGMENTMYFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.habit_card_settings_dialog, LAYOUT_HABITCARDSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_description_text_layout, LAYOUT_HEADERDESCRIPTIONTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_text_layout, LAYOUT_HEADERTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_orange_arrow, LAYOUT_HOMEEVENTWELLBEINGORANGEARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_white_arrow, LAYOUT_HOMEEVENTWELLBEINGWHITEARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_widget_dark_red, LAYOUT_HOMEEVENTWELLBEINGWIDGETDARKRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_widget_rounded_dark, LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_widget_rounded_light, LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_pack_listing_dialog, LAYOUT_ICONPACKLISTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favs_recycler_item, LAYOUT_LAYOUTFAVSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_item_layout, LAYOUT_MEETINGSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pomodoro_bottom_sheet, LAYOUT_POMODOROBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pomodoro_call_messages_layout, LAYOUT_POMODOROCALLMESSAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pomodoro_stop_bottom_sheet, LAYOUT_POMODOROSTOPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_entry_dialog, LAYOUT_PROMOENTRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_opened_layout, LAYOUT_RECENTLYOPENEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_apps_layout, LAYOUT_SEARCHAPPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_app_name_layout, LAYOUT_SELECTABLEAPPNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_apps_bottom_sheet, LAYOUT_SELECTEDAPPSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_apps_layout, LAYOUT_SELECTEDAPPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_apps_text_layout, LAYOUT_SELECTEDAPPSTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_dialog, LAYOUT_SUPPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_dialog_layout, LAYOUT_TODODIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_header_layout, LAYOUT_TODOHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_item_layout, LAYOUT_TODOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wall_confirmation_bottom_sheet, LAYOUT_WALLCONFIRMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wall_layout_item, LAYOUT_WALLLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_details_dialog_layout, LAYOUT_WIDGETDETAILSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_edit_dialog_layout, LAYOUT_WIDGETEDITDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ftux_dialog, LAYOUT_WIDGETFTUXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_list_item, LAYOUT_WIDGETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_premium_nudge_dialog, LAYOUT_WIDGETPREMIUMNUDGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgets_listing_dialog, LAYOUT_WIDGETSLISTINGDIALOG);
  }

  /**
   * Handles internal ids 1 to 50. For the id it receives, it accepts the view only if its tag
   * equals that layout's own "layout/<name>_0" string, and then returns a new binding built from
   * the component and the view. Any other tag, including one that belongs to a different layout of
   * this mapper, throws IllegalArgumentException naming the expected layout and the tag received.
   * It returns null only for an id outside its block, which getDataBinder never passes.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHOOSEPRIVACYPASSCODE: {
        // Calling equals on the string literal rather than on tag means a null or non-String tag
        // just fails the test and reaches the exception below, instead of raising
        // NullPointerException or ClassCastException. Every case in both dispatch methods uses
        // this same pattern.
        if ("layout/activity_choose_privacy_passcode_0".equals(tag)) {
          return new ActivityChoosePrivacyPasscodeBindingImpl(component, view);
        }
        // The message includes whatever tag the view carried, so a mismatch between the layout id
        // passed in and the layout that was really inflated shows both names at once.
        throw new IllegalArgumentException("The tag for activity_choose_privacy_passcode is invalid. Received: " + tag);
      }
      // Every remaining case has the same three steps as the first: compare the tag, construct on
      // a match, throw otherwise. Only the literal tag, the binding class and the message text
      // change from case to case.
      case  LAYOUT_ACTIVITYCONFIRMYOURPASSCODE: {
        if ("layout/activity_confirm_your_passcode_0".equals(tag)) {
          return new ActivityConfirmYourPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_your_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMIZATION: {
        if ("layout/activity_customization_0".equals(tag)) {
          return new ActivityCustomizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRIVACYPASSCODE: {
        if ("layout/activity_enter_privacy_passcode_0".equals(tag)) {
          return new ActivityEnterPrivacyPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_privacy_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIDEAPPSMAIN: {
        if ("layout/activity_hide_apps_main_0".equals(tag)) {
          return new ActivityHideAppsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hide_apps_main is invalid. Received: " + tag);
      }
      // activity_home and activity_home_screen are separate layouts with separate ids 7 and 8 and
      // separate tags. The exact-equality test keeps a view inflated from one from being bound
      // with the other's class.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESCREEN: {
        if ("layout/activity_home_screen_0".equals(tag)) {
          return new ActivityHomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGAPPS: {
        if ("layout/activity_on_boarding_apps_0".equals(tag)) {
          return new ActivityOnBoardingAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGFEEDS: {
        if ("layout/activity_on_boarding_feeds_0".equals(tag)) {
          return new ActivityOnBoardingFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGHOMESCREEN: {
        if ("layout/activity_on_boarding_homescreen_0".equals(tag)) {
          return new ActivityOnBoardingHomescreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_homescreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGPOMODORO: {
        if ("layout/activity_on_boarding_pomodoro_0".equals(tag)) {
          return new ActivityOnBoardingPomodoroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_pomodoro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONS: {
        if ("layout/activity_permissions_0".equals(tag)) {
          return new ActivityPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOMODORO: {
        if ("layout/activity_pomodoro_0".equals(tag)) {
          return new ActivityPomodoroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pomodoro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOMODOROTIMER: {
        if ("layout/activity_pomodoro_timer_0".equals(tag)) {
          return new ActivityPomodoroTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pomodoro_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYQUESTION: {
        if ("layout/activity_security_question_0".equals(tag)) {
          return new ActivitySecurityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTHIDDENAPPS: {
        if ("layout/activity_select_hidden_apps_0".equals(tag)) {
          return new ActivitySelectHiddenAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_hidden_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEBREAK: {
        if ("layout/activity_take_break_0".equals(tag)) {
          return new ActivityTakeBreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_break is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPER: {
        if ("layout/activity_wallpaper_0".equals(tag)) {
          return new ActivityWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLAPPSSEARCHBARLAYOUT: {
        if ("layout/all_apps_search_bar_layout_0".equals(tag)) {
          return new AllAppsSearchBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_apps_search_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERSECURITYDIALOG: {
        if ("layout/answer_security_dialog_0".equals(tag)) {
          return new AnswerSecurityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_security_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPICONLAYOUT: {
        if ("layout/app_icon_layout_0".equals(tag)) {
          return new AppIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_icon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPINFODIALOGFRAGMENT: {
        if ("layout/app_info_dialog_fragment_0".equals(tag)) {
          return new AppInfoDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_info_dialog_fragment is invalid. Received: " + tag);
      }
      // The three app_name_layout variants, plain, center and right, are distinct layouts with ids
      // 26 to 28. Each needs its own tag, so a view from app_name_layout_center passed with the id
      // of app_name_layout throws here instead of binding.
      case  LAYOUT_APPNAMELAYOUT: {
        if ("layout/app_name_layout_0".equals(tag)) {
          return new AppNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPNAMELAYOUTCENTER: {
        if ("layout/app_name_layout_center_0".equals(tag)) {
          return new AppNameLayoutCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_name_layout_center is invalid. Received: " + tag);
      }
      case  LAYOUT_APPNAMELAYOUTRIGHT: {
        if ("layout/app_name_layout_right_0".equals(tag)) {
          return new AppNameLayoutRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_name_layout_right is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOPTIONSDIALOG: {
        if ("layout/app_options_dialog_0".equals(tag)) {
          return new AppOptionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_options_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSCATEGORIESCHIPS: {
        if ("layout/apps_categories_chips_0".equals(tag)) {
          return new AppsCategoriesChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apps_categories_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEITEMLAYOUT: {
        if ("layout/badge_item_layout_0".equals(tag)) {
          return new BadgeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGISSUEDIALOG: {
        if ("layout/billing_issue_dialog_0".equals(tag)) {
          return new BillingIssueDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_issue_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORIESRECYCLERLAYOUT: {
        if ("layout/categories_recycler_layout_0".equals(tag)) {
          return new CategoriesRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORISEDALLAPPSLAYOUT: {
        if ("layout/categorised_all_apps_layout_0".equals(tag)) {
          return new CategorisedAllAppsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categorised_all_apps_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORISEDAPPSRECYCLERLAYOUT: {
        if ("layout/categorised_apps_recycler_layout_0".equals(tag)) {
          return new CategorisedAppsRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categorised_apps_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBLETAPPERMISSIONDIALOG: {
        if ("layout/double_tap_permission_dialog_0".equals(tag)) {
          return new DoubleTapPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double_tap_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEVERTICALSLIDING: {
        if ("layout/frag_home_vertical_sliding_0".equals(tag)) {
          return new FragHomeVerticalSlidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_vertical_sliding is invalid. Received: " + tag);
      }
      // fragment_home (38) and frag_home_vertical_sliding (37) are independent entries with their
      // own tags and binding classes; similar names give them no shared handling.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFEEDS: {
        if ("layout/fragment_my_feeds_0".equals(tag)) {
          return new FragmentMyFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_HABITCARDSETTINGSDIALOG: {
        if ("layout/habit_card_settings_dialog_0".equals(tag)) {
          return new HabitCardSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for habit_card_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDESCRIPTIONTEXTLAYOUT: {
        if ("layout/header_description_text_layout_0".equals(tag)) {
          return new HeaderDescriptionTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_description_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTEXTLAYOUT: {
        if ("layout/header_text_layout_0".equals(tag)) {
          return new HeaderTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_text_layout is invalid. Received: " + tag);
      }
      // Ids 43 to 47 are five home_event_wellbeing layouts. Each case still constructs a different
      // binding class, chosen only by the id and confirmed by the tag.
      case  LAYOUT_HOMEEVENTWELLBEINGORANGEARROW: {
        if ("layout/home_event_wellbeing_orange_arrow_0".equals(tag)) {
          return new HomeEventWellbeingOrangeArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_orange_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGWHITEARROW: {
        if ("layout/home_event_wellbeing_white_arrow_0".equals(tag)) {
          return new HomeEventWellbeingWhiteArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_white_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGWIDGETDARKRED: {
        if ("layout/home_event_wellbeing_widget_dark_red_0".equals(tag)) {
          return new HomeEventWellbeingWidgetDarkRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_widget_dark_red is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDDARK: {
        if ("layout/home_event_wellbeing_widget_rounded_dark_0".equals(tag)) {
          return new HomeEventWellbeingWidgetRoundedDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_widget_rounded_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDLIGHT: {
        if ("layout/home_event_wellbeing_widget_rounded_light_0".equals(tag)) {
          return new HomeEventWellbeingWidgetRoundedLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_widget_rounded_light is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONPACKLISTINGDIALOG: {
        if ("layout/icon_pack_listing_dialog_0".equals(tag)) {
          return new IconPackListingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_pack_listing_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAVSRECYCLERITEM: {
        if ("layout/layout_favs_recycler_item_0".equals(tag)) {
          return new LayoutFavsRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favs_recycler_item is invalid. Received: " + tag);
      }
      // Id 50, the highest case this method can receive through getDataBinder; a case for any
      // higher id placed in this switch would never be reached.
      case  LAYOUT_MEETINGSITEMLAYOUT: {
        if ("layout/meetings_item_layout_0".equals(tag)) {
          return new MeetingsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meetings_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above, that is 0, a negative value,
    // or an id of 51 or more. getDataBinder sends positive ids above 50 to the other method and
    // never passes 0 or a negative id, so this null does not come back through it.
    return null;
  }

  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block. A case for an id from 1 to 50 placed here would never run,
      // because getDataBinder routes those ids to the first method.
      case  LAYOUT_POMODOROBOTTOMSHEET: {
        if ("layout/pomodoro_bottom_sheet_0".equals(tag)) {
          return new PomodoroBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pomodoro_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_POMODOROCALLMESSAGESLAYOUT: {
        if ("layout/pomodoro_call_messages_layout_0".equals(tag)) {
          return new PomodoroCallMessagesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pomodoro_call_messages_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POMODOROSTOPBOTTOMSHEET: {
        if ("layout/pomodoro_stop_bottom_sheet_0".equals(tag)) {
          return new PomodoroStopBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pomodoro_stop_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOENTRYDIALOG: {
        if ("layout/promo_entry_dialog_0".equals(tag)) {
          return new PromoEntryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_entry_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTLYOPENEDLAYOUT: {
        if ("layout/recently_opened_layout_0".equals(tag)) {
          return new RecentlyOpenedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recently_opened_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHAPPSLAYOUT: {
        if ("layout/search_apps_layout_0".equals(tag)) {
          return new SearchAppsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_apps_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEAPPNAMELAYOUT: {
        if ("layout/selectable_app_name_layout_0".equals(tag)) {
          return new SelectableAppNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_app_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDAPPSBOTTOMSHEET: {
        if ("layout/selected_apps_bottom_sheet_0".equals(tag)) {
          return new SelectedAppsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_apps_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDAPPSLAYOUT: {
        if ("layout/selected_apps_layout_0".equals(tag)) {
          return new SelectedAppsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_apps_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDAPPSTEXTLAYOUT: {
        if ("layout/selected_apps_text_layout_0".equals(tag)) {
          return new SelectedAppsTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_apps_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTDIALOG: {
        if ("layout/support_dialog_0".equals(tag)) {
          return new SupportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TODODIALOGLAYOUT: {
        if ("layout/todo_dialog_layout_0".equals(tag)) {
          return new TodoDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TODOHEADERLAYOUT: {
        if ("layout/todo_header_layout_0".equals(tag)) {
          return new TodoHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TODOITEMLAYOUT: {
        if ("layout/todo_item_layout_0".equals(tag)) {
          return new TodoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLCONFIRMATIONBOTTOMSHEET: {
        if ("layout/wall_confirmation_bottom_sheet_0".equals(tag)) {
          return new WallConfirmationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wall_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLLAYOUTITEM: {
        if ("layout/wall_layout_item_0".equals(tag)) {
          return new WallLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wall_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETDETAILSDIALOGLAYOUT: {
        if ("layout/widget_details_dialog_layout_0".equals(tag)) {
          return new WidgetDetailsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_details_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETEDITDIALOGLAYOUT: {
        if ("layout/widget_edit_dialog_layout_0".equals(tag)) {
          return new WidgetEditDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_edit_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFTUXDIALOG: {
        if ("layout/widget_ftux_dialog_0".equals(tag)) {
          return new WidgetFtuxDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ftux_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETLISTITEM: {
        if ("layout/widget_list_item_0".equals(tag)) {
          return new WidgetListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPREMIUMNUDGEDIALOG: {
        if ("layout/widget_premium_nudge_dialog_0".equals(tag)) {
          return new WidgetPremiumNudgeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_premium_nudge_dialog is invalid. Received: " + tag);
      }
      // Id 72, the last case. A layout numbered after it belongs in this switch as long as its
      // number stays at or below 100.
      case  LAYOUT_WIDGETSLISTINGDIALOG: {
        if ("layout/widgets_listing_dialog_0".equals(tag)) {
          return new WidgetsListingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widgets_listing_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 72, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Binds a layout that has a single root view. The path is resource id, then internal id through
   * INTERNAL_LAYOUT_ID_LOOKUP, then block number, then the tag-checked constructor. Results: null
   * for a layout this mapper does not know, RuntimeException for a known layout whose view has no
   * tag, IllegalArgumentException for a known layout with a wrong tag, and otherwise a newly
   * constructed binding object on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was not put into the table yields 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is unknown, so its tag is never read and the method falls through to
    // return null; this is the reason internal ids start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so views of layouts this mapper does not handle
      // may have no tag at all.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch with a plain RuntimeException, which keeps an
      // untagged view apart from a wrongly tagged one, reported as IllegalArgumentException by the
      // dispatch methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51
      // gives 50 / 50 = 1, and id 72 gives 71 / 50 = 1. Subtracting 1 first is what keeps id 50 in
      // the first block; dividing 50 by 50 directly would send it to the second method, which has
      // no case for it and would return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for unknown layouts, since for every id from 1 to 72 one of the two switch arms
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. For a known layout it still
   * requires the first view to carry a tag and throws RuntimeException otherwise, but no branch
   * here constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key, but returning 0 here skips the lookup and gives the
    // same result an unknown tag would.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so its 72-entry map is
    // built on the first call to this method rather than when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is null for an unknown tag and is turned into 0 before unboxing; returning
    // tmpVal unchecked would throw NullPointerException on auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name. Only id 0 is registered, as "_all"; SparseArray.get returns
   * null for every other id, and this method passes that null back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The list holds exactly one element, the
   * base-adapters mapper from the androidx data binding library, and is sized for that single
   * element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one, so it could not be imported alongside it. A fresh instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. As a nested class, its static block runs on first use from
   * convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only BR id known to this mapper, and "_all" is what convertBrIdToString
      // returns for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. It contains the same 72 tag strings
   * the dispatch methods compare against, and each tag must be spelled identically in both places
   * for a view's tag to lead from getLayoutId into a successful getDataBinder call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 72 up to a 128-slot table, whose resize threshold at
     * the default load factor 0.75 is 96, so the 72 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key follows the "layout/<resource name>_0" pattern used in the switch cases, and each
      // value is the resource id, not the internal number; the second translation happens in
      // getDataBinder.
      sKeys.put("layout/activity_choose_privacy_passcode_0", R.layout.activity_choose_privacy_passcode);
      sKeys.put("layout/activity_confirm_your_passcode_0", R.layout.activity_confirm_your_passcode);
      sKeys.put("layout/activity_customization_0", R.layout.activity_customization);
      sKeys.put("layout/activity_enter_privacy_passcode_0", R.layout.activity_enter_privacy_passcode);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_hide_apps_main_0", R.layout.activity_hide_apps_main);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_screen_0", R.layout.activity_home_screen);
      sKeys.put("layout/activity_on_boarding_apps_0", R.layout.activity_on_boarding_apps);
      sKeys.put("layout/activity_on_boarding_feeds_0", R.layout.activity_on_boarding_feeds);
      sKeys.put("layout/activity_on_boarding_homescreen_0", R.layout.activity_on_boarding_homescreen);
      sKeys.put("layout/activity_on_boarding_pomodoro_0", R.layout.activity_on_boarding_pomodoro);
      sKeys.put("layout/activity_permissions_0", R.layout.activity_permissions);
      sKeys.put("layout/activity_pomodoro_0", R.layout.activity_pomodoro);
      sKeys.put("layout/activity_pomodoro_timer_0", R.layout.activity_pomodoro_timer);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_security_question_0", R.layout.activity_security_question);
      sKeys.put("layout/activity_select_hidden_apps_0", R.layout.activity_select_hidden_apps);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_take_break_0", R.layout.activity_take_break);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/all_apps_search_bar_layout_0", R.layout.all_apps_search_bar_layout);
      sKeys.put("layout/answer_security_dialog_0", R.layout.answer_security_dialog);
      sKeys.put("layout/app_icon_layout_0", R.layout.app_icon_layout);
      sKeys.put("layout/app_info_dialog_fragment_0", R.layout.app_info_dialog_fragment);
      sKeys.put("layout/app_name_layout_0", R.layout.app_name_layout);
      sKeys.put("layout/app_name_layout_center_0", R.layout.app_name_layout_center);
      sKeys.put("layout/app_name_layout_right_0", R.layout.app_name_layout_right);
      sKeys.put("layout/app_options_dialog_0", R.layout.app_options_dialog);
      sKeys.put("layout/apps_categories_chips_0", R.layout.apps_categories_chips);
      sKeys.put("layout/badge_item_layout_0", R.layout.badge_item_layout);
      sKeys.put("layout/billing_issue_dialog_0", R.layout.billing_issue_dialog);
      sKeys.put("layout/categories_recycler_layout_0", R.layout.categories_recycler_layout);
      sKeys.put("layout/categorised_all_apps_layout_0", R.layout.categorised_all_apps_layout);
      sKeys.put("layout/categorised_apps_recycler_layout_0", R.layout.categorised_apps_recycler_layout);
      sKeys.put("layout/double_tap_permission_dialog_0", R.layout.double_tap_permission_dialog);
      sKeys.put("layout/frag_home_vertical_sliding_0", R.layout.frag_home_vertical_sliding);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_feeds_0", R.layout.fragment_my_feeds);
      sKeys.put("layout/habit_card_settings_dialog_0", R.layout.habit_card_settings_dialog);
      sKeys.put("layout/header_description_text_layout_0", R.layout.header_description_text_layout);
      sKeys.put("layout/header_text_layout_0", R.layout.header_text_layout);
      sKeys.put("layout/home_event_wellbeing_orange_arrow_0", R.layout.home_event_wellbeing_orange_arrow);
      sKeys.put("layout/home_event_wellbeing_white_arrow_0", R.layout.home_event_wellbeing_white_arrow);
      sKeys.put("layout/home_event_wellbeing_widget_dark_red_0", R.layout.home_event_wellbeing_widget_dark_red);
      sKeys.put("layout/home_event_wellbeing_widget_rounded_dark_0", R.layout.home_event_wellbeing_widget_rounded_dark);
      sKeys.put("layout/home_event_wellbeing_widget_rounded_light_0", R.layout.home_event_wellbeing_widget_rounded_light);
      sKeys.put("layout/icon_pack_listing_dialog_0", R.layout.icon_pack_listing_dialog);
      sKeys.put("layout/layout_favs_recycler_item_0", R.layout.layout_favs_recycler_item);
      sKeys.put("layout/meetings_item_layout_0", R.layout.meetings_item_layout);
      // meetings_item_layout above is the last layout of the first block (internal 50) and
      // pomodoro_bottom_sheet the first of the second (internal 51). The order of these puts has
      // no effect on lookups, since the HashMap finds entries only by string.
      sKeys.put("layout/pomodoro_bottom_sheet_0", R.layout.pomodoro_bottom_sheet);
      sKeys.put("layout/pomodoro_call_messages_layout_0", R.layout.pomodoro_call_messages_layout);
      sKeys.put("layout/pomodoro_stop_bottom_sheet_0", R.layout.pomodoro_stop_bottom_sheet);
      sKeys.put("layout/promo_entry_dialog_0", R.layout.promo_entry_dialog);
      sKeys.put("layout/recently_opened_layout_0", R.layout.recently_opened_layout);
      sKeys.put("layout/search_apps_layout_0", R.layout.search_apps_layout);
      sKeys.put("layout/selectable_app_name_layout_0", R.layout.selectable_app_name_layout);
      sKeys.put("layout/selected_apps_bottom_sheet_0", R.layout.selected_apps_bottom_sheet);
      sKeys.put("layout/selected_apps_layout_0", R.layout.selected_apps_layout);
      sKeys.put("layout/selected_apps_text_layout_0", R.layout.selected_apps_text_layout);
      sKeys.put("layout/support_dialog_0", R.layout.support_dialog);
      sKeys.put("layout/todo_dialog_layout_0", R.layout.todo_dialog_layout);
      sKeys.put("layout/todo_header_layout_0", R.layout.todo_header_layout);
      sKeys.put("layout/todo_item_layout_0", R.layout.todo_item_layout);
      sKeys.put("layout/wall_confirmation_bottom_sheet_0", R.layout.wall_confirmation_bottom_sheet);
      sKeys.put("layout/wall_layout_item_0", R.layout.wall_layout_item);
      sKeys.put("layout/widget_details_dialog_layout_0", R.layout.widget_details_dialog_layout);
      sKeys.put("layout/widget_edit_dialog_layout_0", R.layout.widget_edit_dialog_layout);
      sKeys.put("layout/widget_ftux_dialog_0", R.layout.widget_ftux_dialog);
      sKeys.put("layout/widget_list_item_0", R.layout.widget_list_item);
      sKeys.put("layout/widget_premium_nudge_dialog_0", R.layout.widget_premium_nudge_dialog);
      // Last of the 72 entries. A layout present in INTERNAL_LAYOUT_ID_LOOKUP and the switches but
      // missing here could still be bound by resource id, while getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/widgets_listing_dialog_0", R.layout.widgets_listing_dialog);
    }
  }
}
