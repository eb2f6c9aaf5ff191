/*
 * What the focus analytics screen shows: the streak, this month's heatmap and counts, the total
 * hours and the next milestone. The default is the loading state, shown until the first read from
 * FocusSessionRepository finishes.
 */
package com.app.flowlauncher.focusMode

import java.time.LocalDate

data class FocusAnalyticsState(
    val currentStreak: Int = 0,
    val hasCompletedSessionToday: Boolean = false,
    val displayYear: Int = LocalDate.now().year,
    /** 1 to 12. */
    val displayMonth: Int = LocalDate.now().monthValue,
    /** Days of displayMonth with at least one session. */
    val heatmapData: Set<Int> = emptySet(),
    val daysWithSessionsThisMonth: Int = 0,
    val totalHoursFocused: Double = 0.0,
    val nextMilestone: Double = 0.0,
    val isLoading: Boolean = true,
)
