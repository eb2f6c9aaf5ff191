/*
 * Registered by Flow for PACKAGE_ADDED / PACKAGE_REMOVED and MEDIA_MOUNTED / MEDIA_REMOVED (apps
 * on external storage appear and vanish with it). On each it rescans the installed apps into the
 * saved app list, drops a removed app from the favourites, and then announces the change on the
 * local broadcast bus: APP_ADDED_REMOVED_BROADCAST (WidgetsService drops its widget cache) and
 * APPS_LIST_UPDATED (the app lists redraw).
 */
package com.app.flowlauncher.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AllAppsProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PackageAddedRemovedHandler : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        val packageName = intent.data?.schemeSpecificPart
        // An update sends REMOVED then ADDED with EXTRA_REPLACING: the app stays a favourite.
        val removed = intent.action == Intent.ACTION_PACKAGE_REMOVED &&
                !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
        val pendingResult = goAsync()
        Thread {
            try {
                if (removed && packageName != null) {
                    SharedPreferencesHelper(appContext).deleteFavApps(packageName)
                }
                AllAppsProvider(appContext.packageManager, appContext).retrieveAndSaveAllApps()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                val localBroadcastManager = LocalBroadcastManager.getInstance(appContext)
                localBroadcastManager.sendBroadcast(
                    Intent(APP_ADDED_REMOVED_BROADCAST).putExtra(EXTRA_PACKAGE_NAME, packageName)
                )
                Utils.sendUpdateAppsListBroadcast(appContext)
                pendingResult?.finish()
            }
        }.start()
    }

    companion object {
        const val APP_ADDED_REMOVED_BROADCAST = "APP_ADDED_REMOVED_BROADCAST"
        const val EXTRA_PACKAGE_NAME = "package_name"
    }
}
