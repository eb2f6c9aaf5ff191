/*
 * Manages the launcher's app widgets: it binds and configures a widget the user picks, refreshes
 * existing widget ids in the background, and lists the apps that offer widgets.
 * saveSelectedWidgetToLocal gets an id from widgetsHost and tries a silent bind. It then either
 * stores the widget, opens the provider's configure screen, or hands a bind intent to the caller's
 * launcher, and pendingConfigureWidgetId carries the id across those activity results. The list of
 * apps with widgets is cached in allAppsWidgetDetails and emptied whenever a local app
 * added/removed broadcast arrives. Open widget dialogs are closed by sending
 * DIALOG_DISMISS_BROADCAST.
 */
package com.app.flowlauncher.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.feeds.WidgetHost
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.util.concurrent.Semaphore

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.json.JSONObject

/**
 * There is one instance, so the cache, the pending configure id and the update scope are shared by
 * every caller.
 */
@Singleton
    class WidgetsService @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val application: Application
    ) {


    private val appWidgetManager = AppWidgetManager.getInstance(application.applicationContext)
    private val packageManager = application.applicationContext.packageManager

    /**
     * An empty list means "not loaded", so if no app offers widgets the list is rebuilt on every
     * call.
     */
    private var allAppsWidgetDetails: List<AppDetails> = emptyList()

    // Widget fields
    val widgetsHost: WidgetHost = WidgetHost(application.applicationContext)
    /**
     * The only event tracked here is "Widget Added", for widgets that bind without needing
     * configuration.
     */
    private val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(application.applicationContext, "YOUR_MIXPANEL_TOKEN", true)
    /**
     * -1 means no widget is waiting. It is set before the bind or configure screen opens and reset
     * to -1 when configuration fails to start. It is public so result handlers can read the id
     * back.
     */
    var pendingConfigureWidgetId = -1

    // Widget update timeout protection
    private val widgetUpdateTimeout = 3000L // 3 seconds
    /**
     * SupervisorJob keeps one failed widget update from cancelling the others running in this
     * scope.
     */
    private val widgetUpdateScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Three permits allow at most three updates at once. acquire blocks an IO thread until a
     * permit frees.
     */
    private val widgetUpdateSemaphore = Semaphore(3) // Limit concurrent updates

    /**
     * Fires on "APP_ADDED_REMOVED_BROADCAST" so the cached widget list is recomputed after an
     * install or uninstall.
     */
    private val appChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG, "App changed event received, clearing widgets cache")
             clearWidgetsCache()
        }
    }

     /**
      * It is registered with LocalBroadcastManager, so only broadcasts sent through that manager
      * inside this app reach the receiver.
      */
     init {
        LocalBroadcastManager.getInstance(application.applicationContext)
            .registerReceiver(appChangedReceiver, IntentFilter("APP_ADDED_REMOVED_BROADCAST"))
    }

    // Safely update widgets with timeout protection
    fun updateWidgetsSafely(widgetIds: List<Int>) {
        // Each id gets its own coroutine and the call returns at once. For ten ids, three updates
        // run and seven wait for a permit.
        widgetIds.forEach { widgetId ->
            widgetUpdateScope.launch {
                widgetUpdateSemaphore.acquire()
                try {
                    // The update is cut off after 3000 ms. TimeoutCancellationException is itself
                    // an Exception, so its catch must come first or timeouts would be recorded as
                    // errors.
                    withTimeout(widgetUpdateTimeout) {
                        widgetsHost.updateWidgetSafely(widgetId, null)
                    }
                } catch (e: TimeoutCancellationException) {
                    Log.w(TAG, "Widget $widgetId update timeout")
                    FirebaseCrashlytics.getInstance().log("Widget $widgetId update timeout")
                } catch (e: Exception) {
                    Log.e(TAG, "Error updating widget $widgetId", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                } finally {
                    // This runs on success, timeout and error alike, so a permit is never lost.
                    widgetUpdateSemaphore.release()
                }
            }
        }
    }

    /**
     * Runs on IO and switches to Main only to start activities. The caller receives no result; the
     * outcome is stored in preferences, in pendingConfigureWidgetId, or in a launched bind or
     * configure screen.
     */
    suspend fun saveSelectedWidgetToLocal(
        providerInfo: AppWidgetProviderInfo,
        widgetBindLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
        widgetConfigureLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
        homeActivity: HomeActivity,
        ) {

        withContext(Dispatchers.IO) {

            // The id is allocated first because both the silent bind and the bind intent need it.
            val appWidgetId = widgetsHost.allocateAppWidgetId()

            // This returns true only if the launcher may already bind widgets. Otherwise nothing
            // is bound and the user must grant permission.
            val success = appWidgetManager.bindAppWidgetIdIfAllowed(
                appWidgetId, providerInfo.profile, providerInfo.provider, null
            )

            if (success) {
                // Permission granted, save selected widget to local and set selected app widgets

                val hasConfigure = providerInfo.configure != null
                // A provider without a configure activity is ready at once, so it is saved
                // straight away.
                if (!hasConfigure) {
                    sharedPreferencesHelper.setSelectedAppWidgets(WidgetModel(appWidgetId))

                    mixpanel.track("Widget Added", JSONObject().apply {
                        put("type", "app")
                        put("package_name", providerInfo.provider?.packageName ?: "unknown")
                    })

                    // No configuration needed, dismiss dialogs and finish
                    dismissAllWidgetDialogs()
                } else {
                    // Widget requires configuration, launch config activity and dismiss dialogs
                    withContext(Dispatchers.Main) {
                        // The id is set before launching so the configure result can be matched to
                        // this widget.
                        pendingConfigureWidgetId = appWidgetId
                        try {
                            // The request code is REQUEST_WIDGET_CONFIGURE (2), the intent flags
                            // are 0 and there are no options.
                            widgetsHost.startAppWidgetConfigureActivityForResult(
                                homeActivity,
                                appWidgetId,
                                0,
                                REQUEST_WIDGET_CONFIGURE,
                                null
                            )

                            // Dismiss dialogs after launching configuration activity
                            dismissAllWidgetDialogs()
                        } catch (e: IllegalArgumentException) {
                            // Both catch branches do the same cleanup: clear the pending id, free
                            // the allocated id and close the dialogs.
                            Log.e(TAG, "Bad widget ID $appWidgetId", e)
                            FirebaseCrashlytics.getInstance().recordException(e)
                            pendingConfigureWidgetId = -1

                            // Clean up the allocated widget ID
                            try {
                                // This frees the id so a widget that failed to configure does not
                                // stay allocated. Errors during cleanup are swallowed.
                                widgetsHost.deleteAppWidgetId(appWidgetId)
                            } catch (cleanupException: Exception) {
                                // Ignore cleanup errors
                            }

                            // Dismiss dialogs even on error
                            dismissAllWidgetDialogs()
                        } catch (e: Exception) {
                            Log.e(TAG, "Failed to configure widget $appWidgetId", e)
                            FirebaseCrashlytics.getInstance().recordException(e)
                            pendingConfigureWidgetId = -1

                            // Clean up the allocated widget ID
                            try {
                                widgetsHost.deleteAppWidgetId(appWidgetId)
                            } catch (cleanupException: Exception) {
                                // Ignore cleanup errors
                            }

                            // Dismiss dialogs even on error
                            dismissAllWidgetDialogs()
                        }
                    }


                }
            } else {
                // Permission needed, launch bind activity
                pendingConfigureWidgetId = appWidgetId
                // The pending id is set on IO before this switch, because the bind result arrives
                // later through widgetBindLauncher.
                withContext(Dispatchers.Main) {

                    // The id, provider and profile extras make the system dialog bind exactly this
                    // provider for this user profile.
                    val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).apply {
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, providerInfo.provider)
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, providerInfo.profile)
                    }
                    widgetBindLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Any dialog listening for DIALOG_DISMISS_BROADCAST closes. Every saveSelectedWidgetToLocal
     * branch except the bind-permission one calls this.
     */
    fun dismissAllWidgetDialogs() {
        LocalBroadcastManager.getInstance(application.applicationContext)
            .sendBroadcast(Intent(DIALOG_DISMISS_BROADCAST))
    }

     /**
      * Returns null when the id has no bound provider.
      */
     fun getWidgetProviderInfoFromWidgetId (widgetId: Int): AppWidgetProviderInfo? {
        return appWidgetManager.getAppWidgetInfo(widgetId)
    }

    /**
     * Returns an empty string when the package is not installed.
     */
    fun getAppName(packageName: String): String {
        return try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            packageManager.getApplicationLabel(appInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
             ""
        }
    }

    /**
     * Only providers in the current process's user profile are returned, so work-profile widgets
     * are left out.
     */
    fun getWidgetProvidersForPackage(packageName: String): List<AppWidgetProviderInfo> {
        return appWidgetManager.getInstalledProvidersForPackage(packageName, android.os.Process.myUserHandle()).toList()
    }

    /**
     * The next getAllAppsWidgetsDetails call rebuilds the list from scratch.
     */
    fun clearWidgetsCache() {
        allAppsWidgetDetails = emptyList()
        Log.d(TAG, "Widgets cache cleared")
    }

    /**
     * Returns the cached list when it is not empty. Otherwise it builds one AppDetails for each
     * app in the saved apps list that has at least one widget provider.
     */
    suspend fun getAllAppsWidgetsDetails(): List<AppDetails> {
        return withContext(Dispatchers.IO) {
            if (allAppsWidgetDetails.isEmpty()) {
                val packages = packageManager.getInstalledPackages(0)

                try {
                    packages.sortedWith(compareBy {
                        try {
                            it.applicationInfo?.loadLabel(packageManager).toString().lowercase()
                        } catch (e: Exception) {
                            ""
                        }
                    })
                } catch (e: Exception) {
                    // ignore sorting errors
                }

                // Entries keep the order of sharedPreferencesHelper.getAllAppsList(). Each app is
                // queried under its own user handle, or a default UserHandle when it has none.
                sharedPreferencesHelper.getAllAppsList().mapNotNull { appInfo ->
                    val packageName = appInfo.activityInfoPackageName.toString()
                    val widgetsList = appWidgetManager.getInstalledProvidersForPackage(
                        packageName,
                        appInfo.userHandle?.realHandle ?: UserHandle().realHandle
                    ).toList()

                    // Apps with zero providers, or whose icon cannot be loaded, map to null and
                    // are dropped. Icon failures are reported to Crashlytics.
                    if (widgetsList.isNotEmpty()) {
                        try {
                            val appIcon = packageManager.getApplicationIcon(packageName)
                            // widgetCount is the number of providers, so an app offering three
                            // widget sizes as three providers gets 3.
                            AppDetails(
                                packageName = packageName,
                                appName = appInfo.labelName.toString(),
                                appIcon = appIcon,
                                widgetCount = widgetsList.size
                            )
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            null
                        }
                    } else {
                        null
                    }
                }.apply {
                    // The result is stored as the cache. An empty result leaves the cache looking
                    // unloaded.
                    allAppsWidgetDetails = this
                }
            } else {
                Log.i("WIDGETS", "RUnning")
                allAppsWidgetDetails
            }
        }
    }

    /**
     * One row in the widget picker: an app, its label and icon, and how many widget providers it
     * offers.
     */
    data class AppDetails(
        val packageName: String,
        val appName: CharSequence,
        val appIcon: Drawable,
        val widgetCount: Int,
    )

    companion object {
        private const val TAG = "WidgetsService"

        /**
         * The action string that both dismissAllWidgetDialogs and the listening dialogs must use.
         */
        val DIALOG_DISMISS_BROADCAST = "dialog_dismiss_broadcast"

        /**
         * These fixed negative ids name widgets from inside the launcher and stay separate from
         * ids allocated by widgetsHost.
         */
        val EVENTS_WIDGET_ID = -1
        val TODO_WIDGET_ID = -2

        // Stats
        val SCREEN_TIME_WIDGET_ID = -3

        // Habit Tracker
        val HABIT_TRACKER_WIDGET_ID = -4

        val YEAR_PROGRESS_WIDGET_ID = -5

        val WEATHER_WIDGET_ID = -6
        val WEATHER_WEEKLY_WIDGET_ID = -7

        // Launcher Activity Result Keys
        val REQUEST_WIDGET_CONFIGURE = 2
    }

}
