package com.app.flowlauncher.widgets

/**
 * One card of My Feeds, stored as JSON in "selected_app_widgets" (and, with its height, in
 * "widget_height_list"). widgetId is an AppWidgetHost id for an app widget, or one of the negative
 * ids of the built-in Flow widgets (WidgetsService.EVENTS_WIDGET_ID …). dimensionsInLine is the
 * card height set by resizing, null when never resized. habitId names the habit a habit-tracker
 * card shows.
 */
data class WidgetModel(
    val widgetId: Int,
    var dimensionsInLine: Int? = null,
    val habitId: Long = -1L
)
