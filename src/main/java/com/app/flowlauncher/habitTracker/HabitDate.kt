package com.app.flowlauncher.habitTracker

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One day marked for a habit; date uses the same "yyyy-MM-dd" text as Habit.completedDates.
 */
@Entity(tableName = "habit_dates")
data class HabitDate(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val habitId: Long,
    val date: String
)
