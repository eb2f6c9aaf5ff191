/*
 * Lists the selectable styles of the home event and wellbeing widget. Each style ties a display
 * name to a layout, a calendar icon, a screen-time icon and a settings background drawable.
 */
package com.app.flowlauncher.homeScreen

import com.app.flowlauncher.R

/**
 * The two arrowed styles share both icons and differ in display name, layout and background.
 * OUTLINE and ROUNDED_DARK share only the event icon.
 */
enum class HomeEventWellBeingWidgetTypes(
    val widgetName: String,
    val layoutId: Int,
    val eventDrawable: Int,
    val screenTimeDrawable: Int,
    val settingsBgImg: Int
) {
    OUTLINE(
        "Outlined",
        R.layout.home_event_wellbeing_widget_rounded_outline,
        R.drawable.ic_cal_info,
        R.drawable.ic_hour_glass_info,
        R.drawable.black
    ),

    ROUNDED_LIGHT(
        "Light",
        R.layout.home_event_wellbeing_widget_rounded_light,
        R.drawable.ic_calendar_dark_light,
        R.drawable.ic_hour_glass_dark_light,
        R.drawable.ic_bg_light_blue
    ),

    ROUNDED_DARK(
        "Dark",
        R.layout.home_event_wellbeing_widget_rounded_dark,
        R.drawable.ic_cal_info,
        R.drawable.ic_hour_glass_light_dark,
        R.drawable.ic_bg_dark_yellow
    ),

    RECTANGLE_ORANGE(
        "Terracotta Black",
        R.layout.home_event_wellbeing_widget_dark_red,
        R.drawable.ic_cal_orange,
        R.drawable.ic_hour_orange,
        R.drawable.ic_bg_dark_random
    ),

    ARROWED_RECTANGLE(
        "Light Arrowed",
        R.layout.home_event_wellbeing_white_arrow,
        R.drawable.ic_cal_filled_black,
        R.drawable.ic_hour_dark,
        R.drawable.ic_bg_dark_blue
    ),

    ARROWED_RECTANGLE_ORANGE(
        "Orange Arrowed",
        R.layout.home_event_wellbeing_orange_arrow,
        R.drawable.ic_cal_filled_black,
        R.drawable.ic_hour_dark,
        R.drawable.ic_bg_dark_random
    ),
}
