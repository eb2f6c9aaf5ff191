/*
 * Turns a permission check and a repository fetch into one LiveData stream of WeatherUiState for
 * the UI to observe. loadWeather posts PermissionRequired and stops when the check fails;
 * otherwise it may post Loading, then fetches on an IO coroutine that ends in Success or Error.
 */
package com.app.flowlauncher.weather

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.flowlauncher.Utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherViewModel @Inject constructor(
    private val application: Application,
    private val weatherRepository: WeatherRepository
) : ViewModel() {

    private val _weatherState = MutableLiveData<WeatherUiState>()
    val weatherState: LiveData<WeatherUiState> = _weatherState

    /**
     * Each call launches its own fetch and cancels none in flight, so when calls overlap, the one
     * that finishes last sets the state.
     */
    fun loadWeather() {
        if (!Utils.checkLocationPermission(application)) {
            _weatherState.postValue(WeatherUiState.PermissionRequired)
            return
        }

        // Only show loading if we are not already showing success (stale-while-revalidate)
        if (_weatherState.value !is WeatherUiState.Success) {
            _weatherState.postValue(WeatherUiState.Loading)
        }

        // postValue is used throughout because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = weatherRepository.getWeatherData()
                if (data != null) {
                    _weatherState.postValue(WeatherUiState.Success(data))
                } else {
                    // A null result becomes an Error with a fixed message instead of an exception.
                    _weatherState.postValue(WeatherUiState.Error("Unable to fetch weather data"))
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error loading weather", e)
                _weatherState.postValue(WeatherUiState.Error(e.message ?: "Unknown error"))
            }
        }
    }
    
    // Call this when permission is granted
    fun onPermissionGranted() {
        loadWeather()
    }

    companion object {
        private const val TAG = "WeatherViewModel"
    }
}
