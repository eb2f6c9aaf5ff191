/*
 * Supplies the habit tracker's Room database ("habit_tracker_database") and its HabitDao. The
 * database is @Singleton, so the component opens it once; the DAO is asked of that database on
 * each injection.
 */
package com.app.flowlauncher.habitTracker

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomDatabaseModule {

    @Singleton
    @Provides
    fun provideHabitTrackerDatabase(application: Application): HabitTrackerDatabase =
        HabitTrackerDatabase.getDatabase(application)

    @Provides
    fun provideHabitDao(database: HabitTrackerDatabase): HabitDao = database.habitDao()

}
