/*
 * Gson model of one 3-hour step of the forecast: its time in epoch seconds, the temperatures and
 * the weather conditions for that step.
 */
package com.app.flowlauncher.weather

import com.google.gson.annotations.SerializedName

data class ForecastItem(
    @SerializedName("dt") val dt: Long = 0L,
    @SerializedName("main") val main: MainInfo = MainInfo(),
    @SerializedName("weather") val weather: List<WeatherInfo> = emptyList()
)

/**
 * id is the OpenWeatherMap condition code read by WeatherConditionMapper; icon ends in "d" or "n".
 */
data class WeatherInfo(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("main") val main: String = "",
    @SerializedName("icon") val icon: String = ""
)
