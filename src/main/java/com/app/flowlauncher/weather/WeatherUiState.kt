package com.app.flowlauncher.weather

/**
 * What the weather widgets show: a placeholder while loading, the data, an error, or the prompt
 * to grant location access.
 */
sealed class WeatherUiState {
    object Loading : WeatherUiState()
    data class Success(val data: WeatherData) : WeatherUiState()
    data class Error(val message: String) : WeatherUiState()
    object PermissionRequired : WeatherUiState()
}
