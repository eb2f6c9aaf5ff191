/*
 * Room database over the Habit and HabitDate tables, with one DAO for each. getDatabase builds one
 * shared instance on first use.
 */
package com.app.flowlauncher.habitTracker

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Habit::class, HabitDate::class], version = 1, exportSchema = false)
abstract class HabitTrackerDatabase : RoomDatabase() {

    abstract fun habitDao(): HabitDao
    abstract fun habitDateDao(): HabitDateDao

    companion object {
        @Volatile
        private var INSTANCE: HabitTrackerDatabase? = null

        fun getDatabase(context: Context): HabitTrackerDatabase {
            // The volatile read skips the lock once the instance is built. The second check inside
            // synchronized stops two threads from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HabitTrackerDatabase::class.java,
                    "habit_tracker_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
