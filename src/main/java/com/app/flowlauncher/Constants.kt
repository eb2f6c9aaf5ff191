/*
 * Shared helpers for app usage: which package is the home launcher (its time on screen is not app
 * usage), grouping usage sessions by app, adding them up and formatting a duration for display.
 */
package com.app.flowlauncher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.concurrent.TimeUnit

object Constants {

    /**
     * The sessions of one app, picked out of a list of sessions of many apps.
     */
    data class AppEvents(val appName: String, val appEvents: List<DisplayEventEntity>)

    /**
     * Package of the activity that answers the HOME intent by default, or "" when there is none
     * (or no context).
     */
    fun findLauncher(context: Context?): String {
        if (context == null) return ""
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName ?: ""
    }

    fun getSpecificAppEvents(events: List<DisplayEventEntity>, appName: String): AppEvents =
        AppEvents(appName, events.filter { it.appName == appName })

    /**
     * Total foreground time of the sessions in milliseconds.
     */
    fun findTotalUsage(appEvents: List<DisplayEventEntity>): Long =
        appEvents.sumOf { (it.endTime - it.startTime).coerceAtLeast(0L) }

    /**
     * Formats the time from startTime to endTime (milliseconds) as "2h 5m", "45m", or, under a
     * minute, "<1m" ("42s" with showSeconds). No time at all gives "", which callers treat as "no
     * usage". With showSeconds, seconds are appended to minutes as well ("3m 20s").
     */
    fun formatTotalTime(startTime: Long, endTime: Long, showSeconds: Boolean): String {
        val total = endTime - startTime
        if (total <= 0L) return ""
        val hours = TimeUnit.MILLISECONDS.toHours(total)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(total) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(total) % 60
        return when {
            hours > 0 -> "${hours}h ${minutes}m"
            minutes > 0 -> if (showSeconds && seconds > 0) "${minutes}m ${seconds}s" else "${minutes}m"
            showSeconds -> "${seconds}s"
            else -> "<1m"
        }
    }
}
