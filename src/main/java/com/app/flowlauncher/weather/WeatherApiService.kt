/*
 * Fetches a weather forecast for a coordinate pair from the OpenWeatherMap REST service and parses
 * it with Gson. fetchForecast builds the query URL and hands it to the generic fetchJson, which
 * runs a timed GET through a connection wrapped by Firebase Performance, reads the body and
 * deserializes it into the requested class. Every failure path logs to Logcat and Crashlytics and
 * ends in a null result rather than a thrown exception.
 */
package com.app.flowlauncher.weather

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class WeatherApiService @Inject constructor() {

    companion object {
        private const val TAG = "WeatherApiService"
        /**
         * Root of the forecast URL. A setting, so tests can point the service at a local server.
         */
        @Volatile
        var baseUrl = "https://api.openweathermap.org/data/2.5"
        /**
         * Both timeouts are in milliseconds, so connecting or a stalled read gives up after 10
         * seconds.
         */
        private const val CONNECT_TIMEOUT = 10_000
        private const val READ_TIMEOUT = 10_000
    }

    /**
     * One Gson instance is reused for every response, since the service is a singleton.
     */
    private val gson = Gson()

    /**
     * Switches to the IO dispatcher so the blocking network call does not run on the caller's
     * thread; callers get null instead of an exception on any failure.
     */
    suspend fun fetchForecast(
        lat: Double,
        lon: Double
    ): OpenWeatherForecastResponse? = withContext(Dispatchers.IO) {
        val apiKey = "YOUR_OPENWEATHER_API_KEY"
        if (apiKey.isBlank()) {
            Log.e(TAG, "API key is empty")
            FirebaseCrashlytics.getInstance().log("WeatherAPI: API key is empty")
            return@withContext null
        }
        // units=metric makes the service report temperatures in Celsius.
        val url = "$baseUrl/forecast?lat=$lat&lon=$lon&units=metric&appid=$apiKey"
        fetchJson(url, OpenWeatherForecastResponse::class.java)
    }

    private fun <T> fetchJson(urlString: String, clazz: Class<T>): T? {
        var connection: HttpURLConnection? = null
        return try {
            val url = URL(urlString)
            // instrument wraps the connection for Firebase Performance network tracing; the cast
            // holds because an https URL yields an HttpURLConnection subtype.
            connection = FirebasePerfUrlConnection.instrument(
                url.openConnection()
            ) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = CONNECT_TIMEOUT
            connection.readTimeout = READ_TIMEOUT
            connection.connect()

            val responseCode = connection.responseCode
            if (responseCode != HttpURLConnection.HTTP_OK) {
                val msg = "WeatherAPI: HTTP $responseCode"
                Log.e(TAG, msg)
                FirebaseCrashlytics.getInstance().log(msg)
                // Only 429 and 5xx codes are recorded as non-fatal Crashlytics exceptions; others,
                // such as 401, are only logged.
                when (responseCode) {
                    429 -> FirebaseCrashlytics.getInstance()
                        .recordException(RuntimeException("WeatherAPI rate limit exceeded (429)"))
                    else -> if (responseCode >= 500) FirebaseCrashlytics.getInstance()
                        .recordException(RuntimeException("WeatherAPI server error ($responseCode)"))
                }
                return null
            }

            val reader = BufferedReader(InputStreamReader(connection.inputStream))
            val stringBuilder = StringBuilder()
            // readLine drops line breaks, so the body is joined into one string; whitespace
            // between JSON tokens does not affect parsing.
            var line = reader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = reader.readLine()
            }
            reader.close()

            gson.fromJson(stringBuilder.toString(), clazz)
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching weather", e)
            FirebaseCrashlytics.getInstance().log("WeatherAPI: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } finally {
            // Runs on every path, including the early return for a non-200 code, so disconnect is
            // called whether or not the request succeeded.
            connection?.disconnect()
        }
    }
}
