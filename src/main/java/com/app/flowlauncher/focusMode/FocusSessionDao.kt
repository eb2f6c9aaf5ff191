/*
 * Room data access for stored focus sessions: insert rows, list a month's sessions, check for a
 * date, list distinct dates and total the focused time. All calls are suspend functions, so they
 * run from a coroutine.
 */
package com.app.flowlauncher.focusMode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FocusSessionDao {
    @Insert
    suspend fun insert(session: FocusSession)

    @Query(
        """
        SELECT * FROM focus_mode_sessions
        WHERE date LIKE :monthPrefix || '%'
        ORDER BY timestamp DESC
        """,
    )
    /**
     * Matches every date string that starts with the given prefix, newest first, so the prefix
     * must follow the same format as the stored dates.
     */
    suspend fun getSessionsForMonth(monthPrefix: String): List<FocusSession>

    @Query("SELECT COUNT(*) > 0 FROM focus_mode_sessions WHERE date = :date")
    suspend fun hasSessionOnDate(date: String): Boolean

    @Query("SELECT DISTINCT date FROM focus_mode_sessions ORDER BY date DESC")
    suspend fun getDistinctFocusDatesDesc(): List<String>

    @Query("SELECT SUM(actualDurationSeconds) FROM focus_mode_sessions")
    suspend fun getTotalFocusedSeconds(): Long?
}
