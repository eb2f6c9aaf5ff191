package com.app.flowlauncher.weather

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.app.flowlauncher.Utils.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Finds the device's position through LocationManager: the newest last known fix of any enabled
 * provider, else one fresh fix. Gives null without location permission or when no fix comes.
 */
@Singleton
class LocationProvider @Inject constructor(
    private val application: Application
) {

    companion object {
        private const val TAG = "LocationProvider"
        /**
         * How long to wait for a fresh fix, in milliseconds.
         */
        private const val FIX_TIMEOUT = 10_000L
    }

    suspend fun getLocation(): LocationResult? {
        if (!Utils.checkLocationPermission(application)) return null
        val locationManager =
            application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val location = try {
            lastKnownLocation(locationManager) ?: currentLocation(locationManager)
        } catch (e: SecurityException) {
            Log.e(TAG, "Location permission revoked", e)
            null
        } ?: return null
        return LocationResult(location.latitude, location.longitude, cityName(location))
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(locationManager: LocationManager): Location? {
        return locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    @SuppressLint("MissingPermission")
    private suspend fun currentLocation(locationManager: LocationManager): Location? {
        val enabled = locationManager.getProviders(true)
        // The network provider answers fastest indoors, GPS is the fallback.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { it in enabled } ?: enabled.firstOrNull() ?: return null
        return withTimeoutOrNull(FIX_TIMEOUT) {
            suspendCancellableCoroutine { continuation ->
                val cancellationSignal = CancellationSignal()
                continuation.invokeOnCancellation { cancellationSignal.cancel() }
                LocationManagerCompat.getCurrentLocation(
                    locationManager,
                    provider,
                    cancellationSignal,
                    ContextCompat.getMainExecutor(application)
                ) { location ->
                    if (continuation.isActive) continuation.resume(location)
                }
            }
        }
    }

    /**
     * The locality the Geocoder finds for the fix, or "" when there is none.
     */
    private fun cityName(location: Location): String {
        if (!Geocoder.isPresent()) return ""
        return try {
            @Suppress("DEPRECATION")
            Geocoder(application).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.locality.orEmpty()
        } catch (e: Exception) {
            Log.e(TAG, "Geocoder failed", e)
            ""
        }
    }
}
