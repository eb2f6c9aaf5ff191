package com.app.flowlauncher.habitTracker

import com.app.flowlauncher.SharedPreferencesHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class HabitRepository @Inject constructor(
    private val habitDao: HabitDao,
    private val sharedPreferencesHelper:  SharedPreferencesHelper
) {

    private val ioDispatcher = Dispatchers.IO

    // Function to fetch all habits as a Flow
    fun getAllHabitsFlow(): Flow<List<Habit>> {
        return habitDao.getAllHabitsFlow()
    }

    // Function to fetch a habit by its ID
    suspend fun getHabitById(habitId: Long): Habit? {
        return withContext(ioDispatcher) {
            habitDao.getHabitById(habitId)
        }
    }

    // Function to add a new habit and return its auto-generated ID
    suspend fun addHabit(habit: Habit, callback: (Long) -> Unit) {
        withContext(ioDispatcher) {
            val id = habitDao.insertHabit(habit)  // Insert and get the generated ID
            // The callback runs on the IO dispatcher, so any UI work inside it has to switch
            // threads itself.
            callback(id)  // Return the ID of the newly inserted habit
        }
    }

    // Function to delete a habit by its ID
    suspend fun deleteHabit(id: Long, callback: (Int) -> Unit) {
        withContext(ioDispatcher) {
            val result = habitDao.deleteHabit(id)  // Returns the number of rows deleted
            // The widget entry is removed even when no row was deleted (result 0), so a missing
            // habit still clears its widget.
            sharedPreferencesHelper.removeHabitWidget(id)
            callback(result)  // Return the result to the callback
        }
    }

    // Function to toggle the completion of a specific date for a habit
    suspend fun toggleDateCompletion(habitId: Long, date: String) {
        withContext(ioDispatcher) {
            val habit = habitDao.getHabitById(habitId)
            // Copies the stored dates into a mutable list, so the toggle builds a new list instead
            // of changing the loaded habit in place.
            val completedDatesList = habit.completedDates.toMutableList()

            // remove() drops only the first equal entry; if the stored list ever held a date
            // twice, one copy would stay and the date would still count as done.
            if (completedDatesList.remove(date)) {
                // Date was removed from the list
            } else {
                // Date was not in the list, so add it
                completedDatesList.add(date)
            }

            // The update carries the whole copied habit, so every other field is written back
            // exactly as it was read at the start.
            val updatedHabit = habit.copy(completedDates = completedDatesList)
            habitDao.updateHabit(updatedHabit)
        }
    }
}
