/*
 * Holds the key strings for the launcher's SharedPreferences. PREFERENCES_NAME names the store,
 * and every other constant is the key of one entry in that store. A writer and a reader of the
 * same setting meet only if both use the same constant.
 */
package com.app.flowlauncher

/**
 * Each value is the key under which data is actually saved. Changing a string leaves data already
 * saved under the old key unreachable, and two constants must never share a value.
 */
object SharedPreferencesConstants {
    /**
     * This names the preferences file itself, not an entry in it. Renaming it points every key at
     * a new, empty store.
     */
    const val PREFERENCES_NAME = "com.flow.launcher"
    const val APP_CATEGORIES = "app_categories"
    const val ALL_APPS_LIST = "all_apps_list"
    const val ENABLE_SWIPE_GESTURE_NOTIFICATIONS = "enable_swipe_gesture_for_notifications"
    const val DOUBLE_TAP_ENABLED = "is_double_tap_enabled"
    const val FAVORITE_APPS = "favorite_apps"
    const val FEEDBACK_DIALOG_SHOWN = "is_feedback_dialog_shown"
    const val IS_TEN_FAV_ALLOWED = "is_ten_fav_allowed"
    const val IS_WORK_AND_CLONED_APPS_ALLOWED = "is_work_and_cloned_apps_allowed"
    const val WALLPAPER_LIST = "wallpaper_list"
    const val ICON_SHAPE = "icon_shape"
    const val APP_OPEN_COUNTER = "app_open_counter"
    const val MY_FEEDS_RESUMED_COUNTER = "my_feeds_resumed_counter"
    const val IS_SETTINGS_FTUX_PLAYED = "is_settings_ftux_played"
    const val IS_FEEDS_FTUX_PLAYED = "is_feeds_ftux_played"
    const val IS_APPS_FTUX_PLAYED = "is_apps_ftux_played"
    const val IS_FOCUS_MODE_FTUX_PLAYED = "is_focus_ftux_played"
    const val IS_HABIT_TRACKER_FTUX_PLAYED = "is_habit_tracker_ftux_played"
    const val IS_WIDGET_FTUX_PLAYED = "is_widget_ftux_played"
    const val IS_DETOX_FTUX_PLAYED = "is_detox_ftux_played"
    /**
     * Unlike its neighbours, this key's stored text is uppercase and has no "is_" prefix. Keys are
     * case-sensitive, so it must stay exactly as written.
     */
    const val IS_FAVORITES_SELECTED = "FAVORITES_SELECTED"

    const val HIDDEN_APPS = "hidden_apps"
    const val SHOW_RECENT_APPS = "show_recent_apps"
    const val HIDE_APP_ICONS = "hide_app_icons"
    const val HOME_ALIGNMENT = "home_alignment"
    const val HOME_EVENT_WELL_BEING_WIDGET = "home_event_well_being_widget"

    const val TODO_LIST = "todo_list"
    const val SELECTED_ICON_PACK = "selected_icon_pack"
    const val POMODORO_END_TIME = "pomodoro_end_time"

    const val SELECTED_BACKGROUND_IMAGE = "selected_background_image"

    // Weather data caching
    const val CACHED_WEATHER_DATA = "cached_weather_data"
    /**
     * The cached payload and its timestamp are separate entries. Writing one without the other
     * leaves them out of step.
     */
    const val CACHED_WEATHER_TIMESTAMP = "cached_weather_timestamp"

    /**
     * The paused moment and the remaining time are saved as two entries. Code that restores the
     * timer needs both.
     */
    const val DISCOUNT_TIMER_PAUSED_TIME_MILLIS = "discount_timer_paused_millis"
    const val DISCOUNT_TIME_LEFT_MILLIS = "discount_time_left_millis"
    const val IS_ONBOARDING_COMPLETED = "is_onboarding_completed"

    // Screen Time data caching
    const val LAST_SCREEN_TIME_CALC_DATE = "last_screen_time_calc_date"
    const val HOME_NAV_ICONS = "home_nav_icons"

    // Diagnostics ID
    const val DIAGNOSTICS_ID = "diagnostics_id"

    // TODO Widget FTUX
    const val IS_TODO_FTUX_SHOWN = "is_todo_ftux_shown"

    // Selected app widgets
    const val SELECTED_APP_WIDGETS = "selected_app_widgets"

    // Onboarding paywall shown flag
    const val IS_ONBOARDING_PAYWALL_SHOWN = "is_onboarding_paywall_shown"

    // Location permission
    const val LOCATION_PERMISSION_ASKED = "location_permission_asked"

    // Wallpaper last fetch timestamp
    const val LAST_WALL_FETCH_TIMESTAMP = "last_wall_fetch_timestamp"

    // Widget heights
    const val WIDGET_HEIGHT_LIST = "widget_height_list"

    // App usage limit
    const val USAGE_LIMIT_PACKAGE       = "usage_limit_package"
    /**
     * The four usage-limit keys describe one limit together: package, label, activity and end
     * time. They should be written and cleared as a set.
     */
    const val USAGE_LIMIT_APP_NAME      = "usage_limit_app_name"
    const val USAGE_LIMIT_ACTIVITY_NAME = "usage_limit_activity_name"
    const val USAGE_LIMIT_END_TIME      = "usage_limit_end_time"

    // Detox / Digital Detox Mode
    const val DIGITAL_DETOX_STATE = "digital_detox_state"
    /**
     * The detox state, its app list, templates, bypass data and profiles are stored as independent
     * entries.
     */
    const val DETOX_APPS_LIST = "detox_apps_list"
    const val DETOX_TEMPLATES_CREATED = "detox_templates_created"
    const val EMERGENCY_BYPASS_DATA = "emergency_bypass_data"
    const val DETOX_PROFILES = "detox_profiles"

    // Privacy / App Lock
    const val PRIVACY_PASSCODE = "privacy_passcode"
    /**
     * The passcode and the recovery question live beside the other keys in the same preferences
     * file.
     */
    const val RECOVERY_QUESTION = "recovery_question"
}
