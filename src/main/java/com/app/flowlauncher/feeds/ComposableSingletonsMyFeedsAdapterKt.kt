package com.app.flowlauncher.feeds

import androidx.compose.runtime.Composable

/**
 * Shared composable content for the weather widgets' loading and unavailable states
 */
object ComposableSingletonsMyFeedsAdapterKt {

    // Weekly weather widget - loading state
    @JvmField
    val weeklyLoadingLambda: @Composable () -> Unit = {
        WeatherWidgetWeeklyContent(
            "--°",
            WeatherCondition.PARTLY_CLOUDY,
            "Loading...",
            emptyList()
        )
    }

    // Weekly weather widget - unavailable state
    @JvmField
    val weeklyUnavailableLambda: @Composable () -> Unit = {
        WeatherWidgetWeeklyContent(
            "--°",
            WeatherCondition.PARTLY_CLOUDY,
            "Unavailable",
            emptyList()
        )
    }

    // Weather widget - loading state
    @JvmField
    val weatherLoadingLambda: @Composable () -> Unit = {
        WeatherWidgetContent(
            "--°",
            WeatherCondition.PARTLY_CLOUDY,
            "Loading...",
            emptyList()
        )
    }

    // Weather widget - unavailable state
    @JvmField
    val weatherUnavailableLambda: @Composable () -> Unit = {
        WeatherWidgetContent(
            "--°",
            WeatherCondition.PARTLY_CLOUDY,
            "Unavailable",
            emptyList()
        )
    }
}
