/*
 * Formats a focus length in minutes as a short label: 45 gives "45m", 120 gives "2h", 135 gives
 * "2h 15m".
 */
package com.app.flowlauncher.focusMode

data class FocusDuration(val minutes: Int, val isPremium: Boolean = false) {
    val label: String
        get() = when {
            minutes < 60  -> "${minutes}m"
            minutes == 60 -> "1h"
            minutes % 60 == 0 -> "${minutes / 60}h"
            else -> "${minutes / 60}h ${minutes % 60}m"
        }
}
