/*
 * Bundles the current temperature as text, its condition and city, hourly and daily forecast
 * lists, and a lastUpdated timestamp.
 */
package com.app.flowlauncher.weather

import com.app.flowlauncher.feeds.DailyForecast
import com.app.flowlauncher.feeds.HourlyForecast
import com.app.flowlauncher.feeds.WeatherCondition

data class WeatherData(
    val temperature: String,
    val condition: WeatherCondition,
    val city: String,
    val hourlyForecasts: List<HourlyForecast>,
    val dailyForecasts: List<DailyForecast>,
    val lastUpdated: Long
)
