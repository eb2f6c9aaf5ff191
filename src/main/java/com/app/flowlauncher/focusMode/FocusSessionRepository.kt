/*
 * Stores focus sessions through the FocusDatabase DAO and turns the stored "yyyy-MM-dd" date
 * strings into streak, today, heatmap, monthly-count and total-hours figures. Each query suspends
 * on the DAO, and a date string that fails to parse is dropped instead of throwing.
 * getNextMilestone is pure and is meant to take the hours figure from getTotalHoursFocused.
 */
package com.app.flowlauncher.focusMode

import android.content.Context
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class FocusSessionRepository(context: Context) {

    private val dao = FocusDatabase.getDatabase(context).focusSessionDao()
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    suspend fun logSession(session: FocusSession) {
        dao.insert(session)
    }

    /**
     * Calculates the current streak in days.
     * A streak is N consecutive days ending today (or yesterday) with at least one session.
     */
    suspend fun calculateStreak(): Int {
        val dates = dao.getDistinctFocusDatesDesc()
        if (dates.isEmpty()) return 0

        val today = LocalDate.now()
        // Unparseable rows are skipped, so one bad string cannot break the streak count, but the
        // streak still assumes the DAO returns dates newest first.
        val parsed = dates.mapNotNull {
            runCatching { LocalDate.parse(it, dateFormatter) }.getOrNull()
        }
        if (parsed.isEmpty()) return 0

        var streak = 0
        var expected = today
        for (date in parsed) {
            when {
                date == expected -> { streak++; expected = expected.minusDays(1) }
                // A streak may start yesterday when today has no session: with dates day-1, day-2,
                // day-4, the first gives streak 1 and expected day-2, the second gives 2 and
                // expected day-3, and day-4 breaks, returning 2.
                date == today.minusDays(1) && streak == 0 -> { streak++; expected = date.minusDays(1) }
                // A date later than expected matches no branch and is skipped rather than ending
                // the loop.
                date.isBefore(expected) -> break
            }
        }
        return streak
    }

    suspend fun hasSessionToday(): Boolean {
        val today = LocalDate.now().format(dateFormatter)
        return dao.hasSessionOnDate(today)
    }

    /** Returns the day-of-month values that have at least one session for the given year+month. */
    suspend fun getHeatmapData(year: Int, month: Int): Set<Int> {
        // Zero-padding makes the prefix match the stored date format, so month 3 becomes "03".
        val yearMonth = String.format("%04d-%02d", year, month)
        return dao.getSessionsForMonth(yearMonth)
            .mapNotNull { runCatching { LocalDate.parse(it.date, dateFormatter).dayOfMonth }.getOrNull() }
            .toSet()
    }

    suspend fun getDaysWithSessionThisMonth(): Int {
        val now = LocalDate.now()
        val yearMonth = String.format("%04d-%02d", now.year, now.monthValue)
        // Counts distinct raw date strings without parsing them, unlike getHeatmapData.
        return dao.getSessionsForMonth(yearMonth).map { it.date }.distinct().size
    }

    suspend fun getTotalHoursFocused(): Double {
        // A null sum from an empty table counts as zero; 5400 seconds gives 1.5.
        return ((dao.getTotalFocusedSeconds() ?: 0L) / 3600.0)
    }

    fun getNextMilestone(totalHours: Double): Double {
        val milestones = listOf(0.25, 1.0, 2.0, 4.0, 8.0, 15.0, 25.0, 50.0, 75.0, 100.0, 150.0, 200.0, 300.0, 500.0)
        // Strictly greater, so exactly 1.0 hours gives 2.0; past 500 the target is the total plus
        // 100, so 600 gives 700.
        return milestones.firstOrNull { it > totalHours } ?: (totalHours + 100.0)
    }
}
