package com.app.flowlauncher.habitTracker

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Room access to the habits table. The flow re-emits the whole list whenever the table changes.
 */
@Dao
interface HabitDao {

    @Query("SELECT * FROM habits")
    fun getAllHabitsFlow(): Flow<List<Habit>>

    @Query("SELECT * FROM habits WHERE id = :id")
    suspend fun getHabitById(id: Long): Habit

    /**
     * Returns the row id Room gives the new habit.
     */
    @Insert
    suspend fun insertHabit(habit: Habit): Long

    @Update
    suspend fun updateHabit(habit: Habit)

    /**
     * Returns the number of rows deleted, 0 when no habit has that id.
     */
    @Query("DELETE FROM habits WHERE id = :id")
    suspend fun deleteHabit(id: Long): Int
}
