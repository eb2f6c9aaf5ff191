/*
 * Stores dated marks for a habit and reads them back, both as suspend calls.
 */
package com.app.flowlauncher.habitTracker

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Room access to the habit_dates table.
 */
@Dao
interface HabitDateDao {

    @Insert
    suspend fun insertHabitDate(habitDate: HabitDate): Long

    /**
     * Gives an empty list when no row matches; the order is not specified.
     */
    @Query("SELECT * FROM habit_dates WHERE habitId = :habitId")
    suspend fun getDatesForHabit(habitId: Long): List<HabitDate>
}
