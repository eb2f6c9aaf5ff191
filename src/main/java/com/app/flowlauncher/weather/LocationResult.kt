/*
 * Holds a coordinate pair together with the city name resolved for it.
 */
package com.app.flowlauncher.weather

data class LocationResult(
    val latitude: Double,
    val longitude: Double,
    val cityName: String
)
