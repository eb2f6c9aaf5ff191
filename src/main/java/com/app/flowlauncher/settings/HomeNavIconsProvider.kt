/*
 * Lookup tables for the home screen's navigation icon themes, keyed by the same positions 0 to 10.
 * iconMap gives each position its up, message and call drawables, and iconBgMap gives the matching
 * background drawable and its display name. getIcons reads iconMap and substitutes position 0 for
 * any position the map lacks.
 */
package com.app.flowlauncher.settings

import com.app.flowlauncher.R

class HomeNavIconsProvider {
    companion object {
        /**
         * Each Triple is ordered up arrow, message, call. Some sets mix tints across the three, as
         * at positions 9 and 10.
         */
        val iconMap = hashMapOf<Int, Triple<Int, Int, Int>>(
            0 to Triple(
                R.drawable.ic_circle_up,
                R.drawable.ic_message,
                R.drawable.ic_call
            ),
            1 to Triple(
                R.drawable.ic_up_light_transparent,
                R.drawable.ic_message_light_transparent,
                R.drawable.ic_call_light_transparent
            ),
            2 to Triple(
                R.drawable.ic_up_dark_transparent,
                R.drawable.ic_message_dark_transparent,
                R.drawable.ic_call_dark_transparent
            ),
            3 to Triple(
                R.drawable.ic_up_dark_blue,
                R.drawable.ic_message_dark_blue,
                R.drawable.ic_call_dark_blue
            ),
            4 to Triple(
                R.drawable.ic_up_light_blue,
                R.drawable.ic_message_light_blue,
                R.drawable.ic_call_light_blue
            ),
            5 to Triple(
                R.drawable.ic_up_dark_yellow,
                R.drawable.ic_message_dark_yellow,
                R.drawable.ic_call_dark_yellow
            ),
            6 to Triple(
                R.drawable.ic_up_light_yellow,
                R.drawable.ic_message_light_yellow,
                R.drawable.ic_call_light_yellow
            ),
            7 to Triple(
                R.drawable.ic_up_dark,
                R.drawable.ic_message_dark,
                R.drawable.ic_call_dark
            ),
            8 to Triple(
                R.drawable.ic_up_light,
                R.drawable.ic_message_light_black,
                R.drawable.ic_call_light
            ),
            9 to Triple(
                R.drawable.ic_up_dark_yellow,
                R.drawable.ic_message_dark_blue,
                R.drawable.ic_call_dark_orange
            ),
            10 to Triple(
                R.drawable.ic_up_light_blue,
                R.drawable.ic_message_light_yellow,
                R.drawable.ic_call_light_orange
            ),
        )

        /**
         * The String is a user-facing theme name, paired with the background for the same position
         * as iconMap's icon set.
         */
        val iconBgMap = hashMapOf<Int, Pair<Int, String>>(
            0 to Pair(R.drawable.black, "Light Stroked"),
            1 to Pair(R.drawable.ic_bg_white_transparent, "Light Frost"),
            2 to Pair(R.drawable.ic_bg_dark_transparent, "Dark Frost"),
            3 to Pair(R.drawable.ic_bg_dark_blue, "Dark Nord"),
            4 to Pair(R.drawable.ic_bg_light_blue, "Light Nord"),
            5 to Pair(R.drawable.ic_bg_dark_yellow, "Dark Lemon"),
            6 to Pair(R.drawable.ic_bg_light_yellow, "Light Lemon"),
            7 to Pair(R.drawable.ic_bg_dark, "Jet Black"),
            8 to Pair(R.drawable.ic_bg_light, "Solid White"),
            9 to Pair(R.drawable.ic_bg_dark_random, "Ghostly"),
            10 to Pair(R.drawable.ic_bg_light_random, "Random Gleam")
        )

        /**
         * The fallback works through the exception path. A missing key makes the lookup null, so
         * !! throws and the catch lets control reach the default. For example, getIcons(11) or
         * getIcons(-1) returns the position 0 triple.
         */
        fun getIcons(selectedPosition: Int): Triple<Int, Int, Int> {
            try {
                return iconMap[selectedPosition]!!
            } catch (e: Exception) {
                // unknown position: fall back to the default icon set
            }
            // Position 0 must stay in iconMap, because without it this !! throws out of getIcons.
            return iconMap[0]!!
        }
    }
}
