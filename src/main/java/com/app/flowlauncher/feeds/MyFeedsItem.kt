/*
 * Defines every kind of entry a feed list can hold: header and footer markers, system app widgets
 * with their provider info and position, and built-in widget kinds keyed by widget id.
 */
package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetProviderInfo

sealed class MyFeedsItem {
    object Header : MyFeedsItem()
    object Footer : MyFeedsItem()
    data class AppWidget(
        val appWidgetProviderInfo: AppWidgetProviderInfo,
        val widgetId: Int,
        val position: Int
    ) : MyFeedsItem() {
        /**
         * Equality checks only the provider and widgetId, so the same widget at a different
         * position still counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AppWidget
            if ((appWidgetProviderInfo.provider != other.appWidgetProviderInfo.provider)) return false
            if (widgetId != other.widgetId) return false
            return true
        }

        /**
         * Mixes the same two fields that equals compares, so equal items always share a hash.
         */
        override fun hashCode(): Int {
            var result = appWidgetProviderInfo.provider.hashCode()
            result = 31 * result + widgetId
            return result
        }
    }

    data class TodoFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class ScreenTimeFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class HabitTrackerWidget(val widgetId: Int, val habitId: Long) : MyFeedsItem()
    data class WeatherFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class WeatherWeeklyFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class CalendarFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class YearProgressWidget(val widgetId: Int) : MyFeedsItem()
}
