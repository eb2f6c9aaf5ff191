package com.app.flowlauncher.weather

import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.feeds.DailyForecast
import com.app.flowlauncher.feeds.HourlyForecast
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Gives the weather for the device's location. A result younger than CACHE_DURATION comes from
 * the cached_weather_* preferences; otherwise the forecast is fetched and cached. When location or
 * the fetch fails, the cached result is returned however old it is, or null when there is none.
 */
@Singleton
class WeatherRepository @Inject constructor(
    private val weatherApiService: WeatherApiService,
    private val locationProvider: LocationProvider,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) {

    companion object {
        private const val CACHE_DURATION = 30 * 60 * 1000L
        private const val HOURLY_COUNT = 6
        private const val DAILY_COUNT = 5
    }

    private val gson = Gson()

    suspend fun getWeatherData(): WeatherData? {
        val cached = readCache()
        val age = System.currentTimeMillis() - sharedPreferencesHelper.getCachedWeatherTimestamp()
        if (cached != null && age < CACHE_DURATION) return cached

        val location = locationProvider.getLocation() ?: return cached
        val response = weatherApiService.fetchForecast(location.latitude, location.longitude)
        if (response == null || response.list.isEmpty()) return cached

        val data = toWeatherData(response, location.cityName)
        sharedPreferencesHelper.setCachedWeatherData(gson.toJson(data))
        return data
    }

    private fun readCache(): WeatherData? {
        val json = sharedPreferencesHelper.getCachedWeatherData()
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, WeatherData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private fun toWeatherData(response: OpenWeatherForecastResponse, cityName: String): WeatherData {
        // Times are shown in the forecast city's local time: its UTC offset is added to each
        // timestamp and the result formatted as UTC.
        val offsetSeconds = response.city?.timezone ?: 0
        fun format(pattern: String, epochSeconds: Long): String =
            SimpleDateFormat(pattern, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date((epochSeconds + offsetSeconds) * 1000))

        val first = response.list.first()
        val hourly = response.list.take(HOURLY_COUNT).map {
            HourlyForecast(format("h a", it.dt), degrees(it.main.temp), condition(it))
        }

        // One row per coming day: its highest temperature and the condition nearest midday.
        fun localDay(epochSeconds: Long) = (epochSeconds + offsetSeconds) / 86_400
        fun localHour(epochSeconds: Long) = (epochSeconds + offsetSeconds) % 86_400 / 3_600
        val today = localDay(System.currentTimeMillis() / 1000)
        val daily = response.list.groupBy { localDay(it.dt) }
            .filterKeys { it != today }
            .values.take(DAILY_COUNT)
            .map { items ->
                val midday = items.minBy { abs(localHour(it.dt) - 12) }
                DailyForecast(
                    format("EEE", midday.dt).uppercase(),
                    degrees(items.maxOf { it.main.tempMax }),
                    condition(midday)
                )
            }

        return WeatherData(
            temperature = degrees(first.main.temp),
            condition = condition(first),
            city = cityName.ifBlank { response.city?.name.orEmpty() },
            hourlyForecasts = hourly,
            dailyForecasts = daily,
            lastUpdated = System.currentTimeMillis()
        )
    }

    private fun degrees(celsius: Double): String = "${celsius.roundToInt()}°"

    private fun condition(item: ForecastItem) = item.weather.firstOrNull().let {
        WeatherConditionMapper.map(it?.id ?: 0, it?.icon ?: "d")
    }
}
