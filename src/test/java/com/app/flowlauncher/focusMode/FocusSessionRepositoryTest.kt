package com.app.flowlauncher.focusMode

import com.app.flowlauncher.AppStart
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The analytics rules over rows in the real FocusDatabase (Room, FocusSessionDao_Impl). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FocusSessionRepositoryTest {

    @Test
    fun streakHeatmapAndMilestonesFollowTheLoggedDays() = runBlocking {
        FocusDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val repository = FocusSessionRepository(AppStart.install())
        val today = LocalDate.now()
        suspend fun log(date: Any, seconds: Int = 900) =
            repository.logSession(FocusSession(date = date.toString(), durationMinutes = 15, actualDurationSeconds = seconds, completed = true))

        assertEquals(0, repository.calculateStreak())
        // A run that stopped two days ago is no streak; one that reaches yesterday still counts.
        log(today.minusDays(2))
        log(today.minusDays(4))
        assertEquals(0, repository.calculateStreak())
        log(today.minusDays(1))
        assertEquals(2, repository.calculateStreak())
        assertFalse(repository.hasSessionToday())
        // Two sessions today count once; a future date and an unreadable one are skipped.
        log(today)
        log(today, 1800)
        log(today.plusDays(1))
        log("not a date")
        assertEquals(3, repository.calculateStreak())
        assertTrue(repository.hasSessionToday())

        val logged = listOf(today, today.minusDays(1), today.minusDays(2), today.minusDays(4), today.plusDays(1))
        val thisMonth = logged.filter { it.year == today.year && it.month == today.month }
        assertEquals(thisMonth.map { it.dayOfMonth }.toSet(), repository.getHeatmapData(today.year, today.monthValue))
        assertEquals(thisMonth.size, repository.getDaysWithSessionThisMonth())
        // The heatmap of another month holds only that month's days.
        log("2024-03-05")
        log("2024-03-28")
        log("2024-04-01")
        assertEquals(setOf(5, 28), repository.getHeatmapData(2024, 3))

        assertEquals((900 * 9 + 1800) / 3600.0, repository.getTotalHoursFocused(), 1e-9)
        assertEquals(0.25, repository.getNextMilestone(0.0), 0.0)
        assertEquals(2.0, repository.getNextMilestone(1.0), 0.0)
        assertEquals(620.0, repository.getNextMilestone(520.0), 0.0)
    }
}
