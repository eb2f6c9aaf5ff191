/*
 * Translates an OpenWeatherMap numeric condition code into the app's WeatherCondition, using the
 * icon suffix to pick night variants for clear and lightly clouded skies.
 */
package com.app.flowlauncher.weather

import com.app.flowlauncher.feeds.WeatherCondition

object WeatherConditionMapper {

    fun map(conditionCode: Int, iconSuffix: String = "d"): WeatherCondition {
        // Icon codes such as "01n" end in n at night; the default "d" means daytime.
        val isNight = iconSuffix.endsWith("n")
        // Codes outside every listed value and range, such as 505 or 900, fall through to
        // PARTLY_CLOUDY.
        return when (conditionCode) {
            in 200..232 -> WeatherCondition.THUNDERSTORM
            in 300..321 -> WeatherCondition.DRIZZLE
            500 -> WeatherCondition.LIGHT_RAIN
            501 -> WeatherCondition.RAIN
            in 502..504 -> WeatherCondition.HEAVY_RAIN
            511 -> WeatherCondition.SLEET
            in 520..531 -> WeatherCondition.SHOWERS
            600 -> WeatherCondition.LIGHT_SNOW
            601 -> WeatherCondition.SNOW
            602 -> WeatherCondition.HEAVY_SNOW
            in 611..616 -> WeatherCondition.SLEET
            in 620..622 -> WeatherCondition.SNOW
            701 -> WeatherCondition.MIST
            711 -> WeatherCondition.HAZE
            721 -> WeatherCondition.HAZE
            731 -> WeatherCondition.HAZE
            741 -> WeatherCondition.FOG
            751 -> WeatherCondition.HAZE
            761 -> WeatherCondition.HAZE
            762 -> WeatherCondition.HAZE
            771 -> WeatherCondition.WINDY
            781 -> WeatherCondition.TORNADO
            // Only 800 to 802 have night variants; for example 801 with suffix "02n" gives
            // NIGHT_CLOUDY, while 803 ignores the suffix.
            800 -> if (isNight) WeatherCondition.NIGHT_CLEAR else WeatherCondition.CLEAR
            801 -> if (isNight) WeatherCondition.NIGHT_CLOUDY else WeatherCondition.MOSTLY_SUNNY
            802 -> if (isNight) WeatherCondition.NIGHT_CLOUDY else WeatherCondition.PARTLY_CLOUDY
            803 -> WeatherCondition.MOSTLY_CLOUDY
            804 -> WeatherCondition.OVERCAST
            else -> WeatherCondition.PARTLY_CLOUDY
        }
    }
}
