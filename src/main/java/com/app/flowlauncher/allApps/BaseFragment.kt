/*
 * Base of the launcher's pages (home, drawer, search). It injects the fragment through
 * dagger.android when it attaches, supplies the visible app list and app launching, and calls
 * updateShared with the package name whenever an app is installed or removed.
 */
package com.app.flowlauncher.allApps

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.LauncherApps
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.PackageAddedRemovedHandler
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.homeScreen.AppsListUpdatedInterface
import com.app.flowlauncher.homeScreen.HomeCallInterface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.support.AndroidSupportInjection

/**
 * Every stored app except those in the hidden list. An app is hidden for one profile only: it
 * matches on activity package and platform user handle, as SharedPreferencesHelper.setHiddenApps
 * does.
 */
fun hiddenFilteredApps(sharedPreferencesHelper: SharedPreferencesHelper): List<AppInfoModel> {
    val hidden = sharedPreferencesHelper.getHiddenApps()
    return sharedPreferencesHelper.getAllAppsList().filter { app ->
        hidden.none {
            it.activityInfoPackageName == app.activityInfoPackageName &&
                    it.userHandle?.realHandle == app.userHandle?.realHandle
        }
    }.toMutableList()
}

abstract class BaseFragment : Fragment(), AppsChangedListener {

    /**
     * Passes each install or removal announced by PackageAddedRemovedHandler on to updateShared,
     * while the fragment exists.
     */
    private val appsChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val packageName = intent.getStringExtra(PackageAddedRemovedHandler.EXTRA_PACKAGE_NAME) ?: return
            updateShared(packageName)
        }
    }

    /**
     * APPS_LIST_UPDATED redraws a page that lists apps (AppsListUpdatedInterface); SEND_TO_HOME,
     * sent by Back and Home, brings the home pager back to the home page (HomeCallInterface).
     * Only pages with a view take them.
     */
    private val launcherEventsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (view == null) return
            when (intent.action) {
                "APPS_LIST_UPDATED" -> (this@BaseFragment as? AppsListUpdatedInterface)?.appsListUpdates()
                "SEND_TO_HOME" -> (this@BaseFragment as? HomeCallInterface)?.redirectToHome()
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            appsChangedReceiver, IntentFilter(PackageAddedRemovedHandler.APP_ADDED_REMOVED_BROADCAST)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            launcherEventsReceiver, IntentFilter("APPS_LIST_UPDATED").apply { addAction("SEND_TO_HOME") }
        )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(appsChangedReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(launcherEventsReceiver)
        super.onDestroy()
    }

    fun getHiddenFilteredAllApps(): List<AppInfoModel> =
        hiddenFilteredApps(SharedPreferencesHelper(requireContext()))

    /**
     * Starts the app's launcher activity in the app's own profile (work and cloned apps included).
     * When that fails it falls back to the package's launch intent, and tells the user when the app
     * cannot be opened at all. Returns whether an activity was started.
     */
    fun canLaunchApp(packageName: String?, activityName: String?, userHandle: UserHandle?, appName: String?): Boolean {
        val context = context ?: return false
        if (packageName.isNullOrEmpty()) return false
        try {
            val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            val user = userHandle?.realHandle ?: UserHandle().realHandle
            if (!activityName.isNullOrEmpty()) {
                launcherApps.startMainActivity(ComponentName(packageName, activityName), user, null, null)
                return true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            try {
                startActivity(intent)
                return true
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        Toast.makeText(context, "${appName ?: packageName} can't be opened", Toast.LENGTH_SHORT).show()
        return false
    }
}
