/*
 * One hourly forecast entry, with its time and temperature held as strings.
 */
package com.app.flowlauncher.feeds

data class HourlyForecast(
    val time: String,
    val temperature: String,
    val condition: WeatherCondition
)
