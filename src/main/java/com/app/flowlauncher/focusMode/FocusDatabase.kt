package com.app.flowlauncher.focusMode

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Room database holding the focus_mode_sessions table. Any change to FocusSession requires raising
 * version, or Room rejects the existing on-disk schema.
 */
@Database(entities = [FocusSession::class], version = 1, exportSchema = false)
abstract class FocusDatabase : RoomDatabase() {

    abstract fun focusSessionDao(): FocusSessionDao

    companion object {
        @Volatile
        private var INSTANCE: FocusDatabase? = null

        fun getDatabase(context: Context): FocusDatabase {
            // The volatile field lets the fast path read INSTANCE without taking the lock.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    FocusDatabase::class.java,
                    "focus_mode_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
