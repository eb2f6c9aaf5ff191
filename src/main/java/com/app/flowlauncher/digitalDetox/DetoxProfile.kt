/*
 * Models one detox profile: the package names to block, a recurring schedule set by "H:mm" start
 * and end strings on chosen weekdays, a daily usage limit and an optional pause deadline. The
 * fields are mutable, and every derived value (overnight detection, duration, labels, pause state)
 * is recomputed from the current fields and the wall clock on each read. The companion builds
 * preset profiles, each tagged with a templateId.
 */
package com.app.flowlauncher.digitalDetox

import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Each new instance gets a random id and the current time as createdAt unless they are passed in;
 * copy() carries the existing id over.
 */
data class DetoxProfile(
    val id: String = UUID.randomUUID().toString(),
    var name: String = "",
    var iconName: String = "shield",
    var blockedApps: List<String> = emptyList(),
    var scheduleType: DetoxScheduleType = DetoxScheduleType.RECURRING,
    var selectedWeekDays: List<WeekDays> = WeekDays.weekdays,
    var startTime: String = "9:00",
    var endTime: String = "17:00",
    var isEnabled: Boolean = false,
    var usageLimitMinutes: Int = 60,
    var createdAt: Long = System.currentTimeMillis(),
    var templateId: String? = null,
    var pauseEndDate: Long? = null
) {
    val blockedAppCount: Int get() = blockedApps.size

    /**
     * Only recurring schedules can be overnight. Times become minutes past midnight, and any
     * malformed part returns false instead of throwing. Equal start and end count as overnight.
     * For example, "22:30" to "6:30" gives 1350 and 390, and since 390 <= 1350 the result is true.
     */
    fun isOvernightSchedule(): Boolean {
        if (scheduleType != DetoxScheduleType.RECURRING) return false
        val startParts = startTime.split(":")
        val endParts = endTime.split(":")
        if (startParts.size < 2 || endParts.size < 2) return false
        val startMinutes = (startParts[0].toIntOrNull() ?: return false) * 60 + (startParts[1].toIntOrNull() ?: return false)
        val endMinutes = (endParts[0].toIntOrNull() ?: return false) * 60 + (endParts[1].toIntOrNull() ?: return false)
        return endMinutes <= startMinutes
    }

    /**
     * Unlike isOvernightSchedule, this ignores scheduleType and treats unparsable parts as 0. A
     * window that wraps midnight adds the rest of the day: 22:30 to 6:30 gives (1440 - 1350) + 390
     * = 480. Equal times give 1440.
     */
    fun getScheduleDurationMinutes(): Int {
        val startParts = startTime.split(":")
        val endParts = endTime.split(":")
        if (startParts.size < 2 || endParts.size < 2) return 0
        val startMinutes = (startParts[0].toIntOrNull() ?: 0) * 60 + (startParts[1].toIntOrNull() ?: 0)
        val endMinutes = (endParts[0].toIntOrNull() ?: 0) * 60 + (endParts[1].toIntOrNull() ?: 0)
        return if (endMinutes > startMinutes) endMinutes - startMinutes else (1440 - startMinutes) + endMinutes
    }

    val isPaused: Boolean
        get() {
            // A null pauseEndDate or one already past means the profile is not paused, so an
            // expired pause stops applying without being cleared.
            val end = pauseEndDate ?: return false
            return System.currentTimeMillis() < end
        }

    val pauseRemainingMinutes: Int?
        get() {
            val end = pauseEndDate ?: return null
            // A pauseEndDate of Long.MAX_VALUE yields null here, although isPaused still returns
            // true for it.
            if (end == Long.MAX_VALUE) return null
            val remaining = end - System.currentTimeMillis()
            if (remaining <= 0) return null
            // The value is truncated, so 90 seconds left reports 1 minute.
            return TimeUnit.MILLISECONDS.toMinutes(remaining).toInt()
        }

    val pauseRemainingSeconds: Int?
        get() {
            val end = pauseEndDate ?: return null
            if (end == Long.MAX_VALUE) return null
            val remaining = end - System.currentTimeMillis()
            if (remaining <= 0) return null
            return TimeUnit.MILLISECONDS.toSeconds(remaining).toInt()
        }

    /**
     * Zero parts are dropped: 480 gives "8h", 90 gives "1h 30m" and 45 gives "45m".
     */
    val formattedDuration: String
        get() {
            val totalMinutes = getScheduleDurationMinutes()
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return when {
                hours > 0 && minutes > 0 -> "${hours}h ${minutes}m"
                hours > 0 -> "${hours}h"
                else -> "${minutes}m"
            }
        }

    /**
     * This follows the same format as formattedDuration with "/day" added, so a limit of 0 gives
     * "0m/day".
     */
    val formattedUsageLimit: String
        get() {
            val hours = usageLimitMinutes / 60
            val minutes = usageLimitMinutes % 60
            return when {
                hours > 0 && minutes > 0 -> "${hours}h ${minutes}m/day"
                hours > 0 -> "${hours}h/day"
                else -> "${minutes}m/day"
            }
        }

    /**
     * Each call returns a new profile with a fresh id, so presets never share an instance.
     */
    companion object {
        fun workTimeTemplate(): DetoxProfile {
            return DetoxProfile(
                name = "Work Time",
                iconName = "work",
                blockedApps = listOf(
                    "com.instagram.android",
                    "com.google.android.youtube",
                    "com.zhiliaoapp.musically",
                    "com.twitter.android",
                    "com.snapchat.android",
                    "com.reddit.frontpage",
                    "com.facebook.katana",
                    "com.netflix.mediaclient",
                    "com.amazon.avod.thirdpartyclient",
                    "com.hbo.hbonow",
                    "in.startv.hotstar",
                    "com.instagram.barcelona",
                    "com.pinterest",
                    "tv.twitch.android.app"
                ),
                scheduleType = DetoxScheduleType.RECURRING,
                selectedWeekDays = WeekDays.weekdays,
                startTime = "10:00",
                endTime = "17:00",
                templateId = "work_time"
            )
        }

        /**
         * The end time is before the start time, so this schedule is overnight and runs 480
         * minutes every day.
         */
        fun sleepTimeTemplate(): DetoxProfile {
            return DetoxProfile(
                name = "Sleep Time",
                iconName = "bedtime",
                blockedApps = listOf(
                    "com.instagram.android",
                    "com.google.android.youtube",
                    "com.zhiliaoapp.musically",
                    "com.twitter.android",
                    "com.snapchat.android",
                    "com.reddit.frontpage",
                    "com.facebook.katana",
                    "com.netflix.mediaclient",
                    "com.amazon.avod.thirdpartyclient",
                    "com.hbo.hbonow",
                    "in.startv.hotstar",
                    "com.instagram.barcelona",
                    "com.pinterest",
                    "tv.twitch.android.app",
                    "com.android.chrome",
                    "com.linkedin.android"
                ),
                scheduleType = DetoxScheduleType.RECURRING,
                selectedWeekDays = WeekDays.allDays,
                startTime = "22:30",
                endTime = "6:30",
                templateId = "sleep_time"
            )
        }

        /**
         * blockedApps is left empty, so blockedAppCount is 0 until apps are chosen.
         */
        fun emptyCustom(): DetoxProfile {
            return DetoxProfile(
                name = "Custom",
                iconName = "star",
                scheduleType = DetoxScheduleType.RECURRING,
                selectedWeekDays = WeekDays.allDays,
                startTime = "9:00",
                endTime = "17:00",
                templateId = "custom"
            )
        }
    }
}
