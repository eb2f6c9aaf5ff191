/*
 * Holds one day's forecast: day label, temperature text and condition.
 */
package com.app.flowlauncher.feeds

data class DailyForecast(val day: String, val temperature: String, val condition: WeatherCondition)
