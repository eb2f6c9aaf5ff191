/*
 * Lists the weather conditions the feed can show, each pairing display text with a rounded
 * Material icon, and turns free-form condition text into one of them. fromString trims and
 * lowercases the input and returns the entry whose label matches it exactly. Otherwise it runs an
 * ordered chain of substring checks where the first hit wins, and it falls back to PARTLY_CLOUDY
 * when nothing matches, blank input included.
 */
package com.app.flowlauncher.feeds

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AcUnit
import androidx.compose.material.icons.rounded.Air
import androidx.compose.material.icons.rounded.Cloud
import androidx.compose.material.icons.rounded.CloudQueue
import androidx.compose.material.icons.rounded.FilterDrama
import androidx.compose.material.icons.rounded.Grain
import androidx.compose.material.icons.rounded.NightsStay
import androidx.compose.material.icons.rounded.Thunderstorm
import androidx.compose.material.icons.rounded.WaterDrop
import androidx.compose.material.icons.rounded.WbSunny
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * label is also the exact-match key for fromString, compared case-insensitively after trimming, so
 * renaming a label changes which inputs match directly.
 */
enum class WeatherCondition(val label: String, val icon: ImageVector) {
    // Clear conditions
    SUNNY("Sunny", Icons.Rounded.WbSunny),
    MOSTLY_SUNNY("Mostly Sunny", Icons.Rounded.WbSunny),
    /**
     * Several entries share one icon and differ only in label, as SUNNY, MOSTLY_SUNNY and CLEAR do
     * here.
     */
    CLEAR("Clear", Icons.Rounded.WbSunny),

    // Cloud conditions
    PARTLY_CLOUDY("Partly Cloudy", Icons.Rounded.FilterDrama),
    MOSTLY_CLOUDY("Mostly Cloudy", Icons.Rounded.Cloud),
    CLOUDY("Cloudy", Icons.Rounded.Cloud),
    OVERCAST("Overcast", Icons.Rounded.CloudQueue),

    // Rain conditions
    LIGHT_RAIN("Light Rain", Icons.Rounded.Grain),
    /**
     * LIGHT_RAIN above is reached only through its exact label; longer text such as "Light Rain
     * Showers" contains "light rain" and goes to DRIZZLE in the substring chain.
     */
    RAIN("Rain", Icons.Rounded.WaterDrop),
    HEAVY_RAIN("Heavy Rain", Icons.Rounded.WaterDrop),
    DRIZZLE("Drizzle", Icons.Rounded.Grain),
    SHOWERS("Showers", Icons.Rounded.WaterDrop),

    // Storm conditions
    THUNDERSTORM("Thunderstorm", Icons.Rounded.Thunderstorm),

    // Snow conditions
    SNOW("Snow", Icons.Rounded.AcUnit),
    LIGHT_SNOW("Light Snow", Icons.Rounded.AcUnit),
    HEAVY_SNOW("Heavy Snow", Icons.Rounded.AcUnit),
    SLEET("Sleet", Icons.Rounded.AcUnit),
    HAIL("Hail", Icons.Rounded.AcUnit),

    // Fog/Mist conditions
    FOG("Fog", Icons.Rounded.Cloud),
    MIST("Mist", Icons.Rounded.Cloud),
    HAZE("Haze", Icons.Rounded.CloudQueue),

    // Wind conditions
    WINDY("Windy", Icons.Rounded.Air),
    TORNADO("Tornado", Icons.Rounded.Air),

    // Night versions (for night-specific icons)
    NIGHT_CLEAR("Night Clear", Icons.Rounded.NightsStay),
    /**
     * NIGHT_CLOUDY comes out of fromString only by an exact "night cloudy" match; the substring
     * chain never returns it.
     */
    NIGHT_CLOUDY("Night Cloudy", Icons.Rounded.NightsStay);

    /**
     * Holds only fromString, so callers use WeatherCondition.fromString without an instance.
     */
    companion object {
        /**
         * Maps weather condition strings to WeatherCondition enum.
         * Uses exact label matching first, then contains() for flexible matching.
         * This ensures specific conditions (e.g., "Partly Cloudy") are matched correctly.
         */
        fun fromString(condition: String): WeatherCondition {
            // Example: "  Partly Cloudy " becomes "partly cloudy", equals PARTLY_CLOUDY's
            // lowercased label and returns at once; "Thunderstorm with heavy rain" matches no
            // label and stops at the first check, THUNDERSTORM.
            val lowerCondition = condition.trim().lowercase()

            // First try exact match against enum labels
            entries.forEach { entry ->
                if (entry.label.lowercase() == lowerCondition) {
                    // forEach is inline, so this return leaves fromString itself rather than just
                    // the lambda.
                    return entry
                }
            }

            // Then try contains() matching for flexible weather condition strings
            return when {
                // Thunderstorm
                lowerCondition.contains("thunder") || lowerCondition.contains("storm") ->
                    THUNDERSTORM

                // Tornado
                lowerCondition.contains("tornado") ->
                    TORNADO

                // Heavy rain
                lowerCondition.contains("heavy rain") || lowerCondition.contains("downpour") ->
                    HEAVY_RAIN

                // Heavy snow
                lowerCondition.contains("heavy snow") || lowerCondition.contains("blizzard") ->
                    HEAVY_SNOW

                // Light rain / drizzle
                lowerCondition.contains("light rain") || lowerCondition.contains("drizzle") ->
                    DRIZZLE

                // Showers
                lowerCondition.contains("shower") && !lowerCondition.contains("snow") ->
                    SHOWERS

                // Rain (general)
                lowerCondition.contains("rain") ->
                    RAIN

                // Snow
                lowerCondition.contains("sleet") ->
                    SLEET

                // Rain checks come first, so "Rain and Snow" and "Sleet and Rain" both yield RAIN;
                // only text without rain reaches the sleet, hail and snow checks.
                lowerCondition.contains("hail") ->
                    HAIL

                // "Light Snow Showers" skips SHOWERS because it mentions snow and lands here as
                // LIGHT_SNOW, while "Snow Showers" falls through to SNOW.
                lowerCondition.contains("light snow") || lowerCondition.contains("flurr") ->
                    LIGHT_SNOW

                // Text with no precipitation or fog keyword goes on to the wind and cloud checks,
                // so "Windy and Cloudy" stops at WINDY.
                lowerCondition.contains("snow") ->
                    SNOW

                // Fog/Mist
                lowerCondition.contains("fog") ->
                    FOG

                lowerCondition.contains("mist") ->
                    MIST

                // Order matters for night text too: "Clear Night" hits the "clear" test and
                // becomes SUNNY before the night check is reached.
                lowerCondition.contains("haze") || lowerCondition.contains("smog") ->
                    HAZE

                // Wind
                lowerCondition.contains("wind") ->
                    WINDY

                // Check more specific conditions before general ones
                // Overcast / Mostly Cloudy
                lowerCondition.contains("overcast") ->
                    OVERCAST

                // Must come before the CLOUDY check, since "mostly cloudy" also contains "cloudy";
                // "partly sunny" and "mostly clear" are likewise caught before the general
                // sunny/clear test.
                lowerCondition.contains("mostly cloudy") ->
                    MOSTLY_CLOUDY

                // Partly Cloudy (before general cloudy)
                lowerCondition.contains("partly cloudy") || lowerCondition.contains("partly sunny") ->
                    PARTLY_CLOUDY

                // Mostly Sunny (before general sunny)
                lowerCondition.contains("mostly sunny") || lowerCondition.contains("mostly clear") ->
                    MOSTLY_SUNNY

                // Cloudy (general)
                lowerCondition.contains("cloudy") || lowerCondition.contains("cloud") ->
                    CLOUDY

                // Sunny/Clear
                lowerCondition.contains("sunny") || lowerCondition.contains("clear") ->
                    SUNNY

                // Night conditions
                lowerCondition.contains("night") ->
                    NIGHT_CLEAR

                // Default fallback
                else ->
                    PARTLY_CLOUDY
            }
        }
    }

}
