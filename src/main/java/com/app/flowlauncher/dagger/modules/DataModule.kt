/*
 * Supplies a SharedPreferencesHelper built from the Application, and the system UsageStatsManager.
 * Neither method is scoped, so each injection calls the method again and builds a new helper.
 */
package com.app.flowlauncher.dagger.modules

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import com.app.flowlauncher.SharedPreferencesHelper
import dagger.Module
import dagger.Provides

@Module
class DataModule {

    @Provides
    fun provideSharedPreferences(application: Application) : SharedPreferencesHelper = SharedPreferencesHelper(application)

    @Provides
    fun provideUsageStats(application: Application) : UsageStatsManager = application.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

}
