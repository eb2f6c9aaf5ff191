/*
 * Gson-mapped temperature readings; each field is 0.0 when its JSON key is absent, since every
 * parameter has a default.
 */
package com.app.flowlauncher.weather

import com.google.gson.annotations.SerializedName

data class MainInfo(
    @SerializedName("temp") val temp: Double = 0.0,
    @SerializedName("temp_min") val tempMin: Double = 0.0,
    @SerializedName("temp_max") val tempMax: Double = 0.0
)
