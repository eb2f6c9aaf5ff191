/*
 * Collects the string constants used for analytics: a project token, event names, and the property
 * keys and values sent with those events. Grouping them into Events and Properties keeps event
 * names apart from the data attached to them.
 */
package com.app.flowlauncher.allApps

object AnalyticsConstants {

    const val MIXPANEL_TOKEN: String = "YOUR_MIXPANEL_TOKEN"

    /**
     * Most event names are lowercase snake_case, but OTHER_APPS holds a spaced, capitalised name,
     * so it must be matched exactly.
     */
    object Events {
        val CUSTOMIZATION = "customization"
        val FOCUS_MODE = "focus_mode"
        val DONATE = "donate"
        val MY_FEEDS = "my_feeds"
        val TASKS = "tasks"
        val INSTALL = "install"
        val SETTINGS = "settings"
        val SHARE = "share"
        val RATE_US = "rate_us"
        val PRIVACY = "privacy"
        val OTHER_APPS = "Other Apps"
        val DEFAULT_LAUNCHER = "default_launcher"
        val EDIT_FAVORITES = "edit_favorites"
        val SEARCH = "search"
        val BILLING = "billing"
        val WALLPAPER = "wallpaper"
        val FOLLOW_ME ="follow_me"
        val APPS_INCONSISTENCY ="apps_inconsistency"
        val PREMIUM_CLICKED = "premium_clicked"
        val PURCHASE = "purchase"
    }

    /**
     * Holds both property keys, such as SOURCE and RESULT, and their values, such as HOME_SCREEN
     * and SUCCESS.
     */
    object Properties {
        val DURATION = "duration"
        val INITIAL_START = "initial_start"
        val STOPPED = "stopped"
        val CLICKED = "clicked"
        val OPENED = "opened"
        val ADDED = "added"
        val COMPLETED = "completed"
        val DELETED = "deleted"
        val SOURCE = "source"
        val HOME_SCREEN= "home_screen"
        val TRUE = "true"
        val APPS_DRAWER= "apps_drawer"
        val POMODORO_DIALOG= "dialog"
        val FALSE = "false"
        val WIDGET_NUDGE= "widget_nudge"
        val RESULT= "result"
        val SUCCESS= "success"
        val FAILURE= "failure"
        val WALL_CHANGED= "wall_changed"
        /**
         * Holds the same string as CLICKED.
         */
        val clicked= "clicked"
        val STATUS = "status"
    }

}
