/*
 * Gson model of a forecast reply: the forecast items, optional city details and the status code
 * kept as text.
 */
package com.app.flowlauncher.weather

import com.google.gson.annotations.SerializedName

data class OpenWeatherForecastResponse(
    @SerializedName("list") val list: List<ForecastItem> = emptyList(),
    @SerializedName("city") val city: CityInfo? = null,
    @SerializedName("cod") val cod: String = ""
)
