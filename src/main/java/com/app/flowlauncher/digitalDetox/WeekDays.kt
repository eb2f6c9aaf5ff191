/*
 * The seven days a detox schedule can run on, Monday first. Profiles store them by enum name, so
 * renaming an entry breaks saved profiles.
 */
package com.app.flowlauncher.digitalDetox

import java.util.Calendar

enum class WeekDays(val shortName: String, val calendarDay: Int) {
    MONDAY("Mon", Calendar.MONDAY),
    TUESDAY("Tue", Calendar.TUESDAY),
    WEDNESDAY("Wed", Calendar.WEDNESDAY),
    THURSDAY("Thu", Calendar.THURSDAY),
    FRIDAY("Fri", Calendar.FRIDAY),
    SATURDAY("Sat", Calendar.SATURDAY),
    SUNDAY("Sun", Calendar.SUNDAY);

    companion object {
        /** Monday to Friday. */
        val weekdays: List<WeekDays> = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY)

        val allDays: List<WeekDays> = entries.toList()

        /**
         * Maps a Calendar.DAY_OF_WEEK value (Sunday = 1 to Saturday = 7) to its day, or null for
         * any other number.
         */
        fun fromCalendarDay(day: Int): WeekDays? = entries.firstOrNull { it.calendarDay == day }
    }
}
