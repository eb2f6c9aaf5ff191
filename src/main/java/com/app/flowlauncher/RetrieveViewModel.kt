/*
 * Feeds the app drawer (and the home activity) with the saved app list's extra data: the
 * categories of the apps, their usage times for today, the A–Z list tags of the visible apps, and
 * signals when the list must be redrawn (hidden apps, icon settings, new data). The list itself
 * lives in SharedPreferencesHelper; this view model keeps it in step with what is installed.
 */
package com.app.flowlauncher

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.pm.LauncherApps
import android.os.Process
import android.os.UserManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.allApps.hiddenFilteredApps
import com.app.flowlauncher.usageStatsHelper.AccurateScreenTimeCalculator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RetrieveViewModel(application: Application) : AndroidViewModel(application) {

    private val sharedPreferencesHelper = SharedPreferencesHelper(application)

    /**
     * The jobs that read, change and save the app list run one at a time, in the order asked (a
     * rescan, then usage times on its result), so none saves over another's work.
     */
    private val listWrites = Dispatchers.IO.limitedParallelism(1)

    private val appCategoryLiveData = MutableLiveData<String>()
    private val refreshLiveData = MutableLiveData<Boolean>()

    /**
     * The saved categories (raw JSON) each time they change; fed once observeCategoriesData runs.
     */
    val getAppCategoryLiveData: LiveData<String> = appCategoryLiveData

    val getHideIconsLiveData: LiveData<Boolean> = sharedPreferencesHelper.getHideIconsLive().toLiveData()

    /**
     * False at first, then true whenever the icon shape or the icon pack changes.
     */
    val getIconShapeLiveData: LiveData<Boolean> =
        merge(
            sharedPreferencesHelper.observeIconChangesLive().drop(1),
            sharedPreferencesHelper.observeIconPackLive().drop(1)
        ).map { true }.onStart { emit(false) }.toLiveData()

    /**
     * The hidden-apps list (raw JSON), now and after each change.
     */
    val hiddenAppsChangedLiveData: LiveData<String> = sharedPreferencesHelper.observeHiddenAppsLive().toLiveData()

    /**
     * Posted after the saved list got new data (usage times, categories, a rescan).
     */
    val refreshLiveDate: LiveData<Boolean> = refreshLiveData

    fun observeCategoriesData() {
        viewModelScope.launch {
            sharedPreferencesHelper.observeCategoriesLive().collect { appCategoryLiveData.value = it }
        }
    }

    /**
     * Gives every saved app its category from the system (ApplicationInfo.category, mapped to the
     * drawer's chips by Utils.mappedName) and saves the chips that occur.
     */
    fun retreiveCategories() {
        viewModelScope.launch(listWrites) {
            try {
                val apps = sharedPreferencesHelper.getAllAppsList()
                apps.forEach { assignCategory(it) }
                sharedPreferencesHelper.setAllAppsList(apps)
                refreshLiveData.postValue(true)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Recomputes the A–Z section tags over the apps the drawer shows (hidden apps left out, so a
     * hidden app never takes a letter away) and saves them. Runs after the list jobs asked before
     * it, and asks for a redraw once the new tags are saved.
     */
    fun updateListTag() {
        viewModelScope.launch(listWrites) {
            val visible = hiddenFilteredApps(sharedPreferencesHelper).toMutableList()
            val tags = HashMap<String, String>()
            visible.forEachIndexed { index, app ->
                tags[key(app)] = Utils.getListTag(index, visible, app.labelName ?: "")
            }
            val apps = sharedPreferencesHelper.getAllAppsList()
            var changed = false
            for (app in apps) {
                val tag = tags[key(app)] ?: ""
                if (app.listTag != tag) {
                    app.listTag = tag
                    changed = true
                }
            }
            if (changed) {
                sharedPreferencesHelper.setAllAppsList(apps)
                refreshLiveData.postValue(true)
            }
        }
    }

    /**
     * Rescans when the saved list no longer matches what is installed (an app added or removed
     * while the launcher was not running, or the work-profile setting changed).
     */
    fun checkDataInconsistency() {
        viewModelScope.launch(listWrites) {
            try {
                val context = getApplication<Application>()
                val launcherApps = context.getSystemService(LauncherApps::class.java)
                val userManager = context.getSystemService(UserManager::class.java)
                val profiles = if (sharedPreferencesHelper.isWorkAndClonedAppsAllowed()) userManager.userProfiles
                else listOf(Process.myUserHandle())
                val installed = profiles.flatMap { profile ->
                    launcherApps.getActivityList(null, profile)
                        .filter { it.componentName.packageName != context.packageName }
                        .map { "${it.componentName.packageName}/${it.componentName.className}/${userManager.getSerialNumberForUser(profile)}" }
                }.toSet()
                val saved = sharedPreferencesHelper.getAllAppsList().map { key(it) }.toSet()
                if (installed != saved) {
                    AllAppsProvider(context.packageManager, context).retrieveAndSaveAllApps()
                    refreshLiveData.postValue(true)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Today's usage per app from the event stream (AccurateScreenTimeCalculator), saved on the
     * apps with the day it was worked out for.
     */
    fun updateAppUsageTimesAccurate(usageStatsManager: UsageStatsManager, excludePackages: List<String>) {
        viewModelScope.launch(listWrites) {
            try {
                val calculator = AccurateScreenTimeCalculator(getApplication(), usageStatsManager)
                saveUsageTimes(calculator.getTodayAppScreenTimes(excludePackages))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Today's usage per app from the system's daily totals (UsageStats.totalTimeInForeground).
     */
    fun fetchAndUpdateUsageTime(usageStatsManager: UsageStatsManager, excludePackages: List<String>) {
        viewModelScope.launch(listWrites) {
            try {
                val start = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                val times = usageStatsManager
                    .queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, System.currentTimeMillis())
                    .orEmpty()
                    .filter { it.packageName !in excludePackages }
                    .groupBy { it.packageName }
                    .mapValues { entry -> entry.value.sumOf { it.totalTimeInForeground } }
                saveUsageTimes(times)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * A newly installed app: its category, and the list tags around it.
     */
    fun updateNewlyInstalledAppData(packageName: String) {
        viewModelScope.launch(listWrites) {
            try {
                val apps = sharedPreferencesHelper.getAllAppsList()
                apps.filter { it.applicationInfoPackageName == packageName || it.activityInfoPackageName == packageName }
                    .forEach { assignCategory(it) }
                sharedPreferencesHelper.setAllAppsList(apps)
                launch(Dispatchers.Main) {
                    updateListTag()
                    refreshLiveData.value = true
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun saveUsageTimes(times: Map<String, Long>) {
        val apps = sharedPreferencesHelper.getAllAppsList()
        for (app in apps) {
            // Usage is counted per package, so every launcher entry of a package (and every
            // profile) shows the package's time.
            val ms = times[app.applicationInfoPackageName ?: app.activityInfoPackageName] ?: 0L
            app.usageTimeInMS = ms
            app.usageTime = Constants.formatTotalTime(0L, ms, false)
        }
        sharedPreferencesHelper.setAllAppsList(apps)
        sharedPreferencesHelper.setLastScreenTimeCalcDate(LocalDate.now().toString())
        refreshLiveData.postValue(true)
    }

    private fun assignCategory(app: AppInfoModel) {
        val context = getApplication<Application>()
        val packageName = app.applicationInfoPackageName ?: app.activityInfoPackageName ?: return
        val info = try {
            context.packageManager.getApplicationInfo(packageName, 0)
        } catch (e: Exception) {
            return
        }
        val category = AllAppsProvider(context.packageManager, context).categoryFor(info)
        app.category = category.name
        if (category.name.isNotEmpty()) sharedPreferencesHelper.setAppCategories(category)
    }

    /**
     * Collects the preference flow for as long as this view model lives (its listener goes with
     * it), handing each value to the returned LiveData.
     */
    private fun <T> Flow<T>.toLiveData(): LiveData<T> {
        val liveData = MutableLiveData<T>()
        viewModelScope.launch { collect { liveData.value = it } }
        return liveData
    }

    private fun key(app: AppInfoModel) = "${app.activityInfoPackageName}/${app.name}/${app.userHandle?.serial}"
}
