/*
 * Gson model of the forecast's city; timezone is the offset from UTC in seconds.
 */
package com.app.flowlauncher.weather

import com.google.gson.annotations.SerializedName

data class CityInfo(
    @SerializedName("name") val name: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("timezone") val timezone: Int = 0
)
