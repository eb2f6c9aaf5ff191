/*
 * Room entity with one row per focus session in focus_mode_sessions, holding the planned minutes,
 * the seconds actually spent and whether it completed.
 */
package com.app.flowlauncher.focusMode

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "focus_mode_sessions")
data class FocusSession(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: String,
    val durationMinutes: Int,
    val actualDurationSeconds: Int,
    val completed: Boolean,
    val timestamp: Long = System.currentTimeMillis(),
)
