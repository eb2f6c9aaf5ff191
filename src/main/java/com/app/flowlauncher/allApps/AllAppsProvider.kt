/*
 * Scans the installed launchable apps and saves them as the launcher's app list. It reads
 * LauncherApps for every user profile (the work and cloned-app profiles only when that setting is
 * on), sorts the apps by label, gives each its A–Z list tag and its drawer category, and keeps the
 * usage time already known for an app. It also refreshes the icons after the icon pack or shape
 * changes.
 */
package com.app.flowlauncher.allApps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.UserManager
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AllAppsProvider(private val packageManager: PackageManager, private val context: Context) {

    private val sharedPreferencesHelper = SharedPreferencesHelper(context)

    /**
     * Rescans all launchable activities, saves the list and returns it. Blocking: call it off the
     * main thread.
     */
    fun retrieveAndSaveAllApps(): List<AppInfoModel> {
        val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        val allProfiles = sharedPreferencesHelper.isWorkAndClonedAppsAllowed()
        val profiles = if (allProfiles) userManager.userProfiles else listOf(Process.myUserHandle())
        // Usage is known per activity and profile from the previous scan; keep it.
        val previous = sharedPreferencesHelper.getAllAppsList().associateBy {
            "${it.activityInfoPackageName}/${it.name}/${it.userHandle?.serial}"
        }

        val apps = mutableListOf<AppInfoModel>()
        val categories = LinkedHashSet<AppCategoryModel>()
        for (profile in profiles) {
            val serial = userManager.getSerialNumberForUser(profile)
            val activities = try {
                launcherApps.getActivityList(null, profile)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emptyList()
            }
            for (activityInfo in activities) {
                val component = activityInfo.componentName
                // The launcher does not list itself.
                if (component.packageName == context.packageName) continue
                val old = previous["${component.packageName}/${component.className}/$serial"]
                val category = categoryFor(activityInfo.applicationInfo)
                if (category.name.isNotEmpty()) categories.add(category)
                apps.add(
                    AppInfoModel(
                        activityInfoPackageName = component.packageName,
                        applicationInfoPackageName = activityInfo.applicationInfo.packageName,
                        labelName = activityInfo.label.toString().trim(),
                        usageTime = old?.usageTime ?: "",
                        usageTimeInMS = old?.usageTimeInMS ?: 0L,
                        category = category.name,
                        userHandle = UserHandle(serial, profile),
                        name = component.className
                    )
                )
            }
        }
        apps.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.labelName ?: "" })
        apps.forEachIndexed { index, app ->
            app.listTag = Utils.getListTag(index, apps, app.labelName ?: "")
        }
        sharedPreferencesHelper.setAllAppsList(apps)
        categories.forEach { sharedPreferencesHelper.setAppCategories(it) }
        return apps
    }

    /**
     * The drawer chip of an app, from the category the app declares (ApplicationInfo.category)
     * named as Utils.mappedName expects store categories; "" (no chip) for the rest.
     */
    fun categoryFor(info: ApplicationInfo): AppCategoryModel = Utils.mappedName(
        when (info.category) {
            ApplicationInfo.CATEGORY_PRODUCTIVITY -> "PRODUCTIVITY"
            ApplicationInfo.CATEGORY_SOCIAL -> "SOCIAL"
            ApplicationInfo.CATEGORY_AUDIO -> "MUSIC_AND_AUDIO"
            ApplicationInfo.CATEGORY_VIDEO -> "VIDEO_PLAYERS"
            ApplicationInfo.CATEGORY_NEWS -> "NEWS_AND_MAGAZINES"
            ApplicationInfo.CATEGORY_GAME -> "GAME_"
            ApplicationInfo.CATEGORY_ACCESSIBILITY -> "TOOLS"
            else -> ""
        }
    )

    /**
     * Makes every icon render again from the current icon pack and shape: a fresh IconsHandler, an
     * empty icon-pack cache and empty Glide caches, then tells the app lists to redraw.
     */
    fun refreshIconsCache() {
        val app = Flow.getApplication(context)
        app.resetIconsHandler()
        Flow.iconPackCache(context).clearCache(context)
        val glide = Glide.get(context)
        Handler(Looper.getMainLooper()).post {
            glide.clearMemory()
            Utils.sendUpdateAppsListBroadcast(context)
        }
        Thread {
            try {
                glide.clearDiskCache()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            Handler(Looper.getMainLooper()).post { Utils.sendUpdateAppsListBroadcast(context) }
        }.start()
    }
}
