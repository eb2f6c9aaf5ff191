/*
 * Switches the device into Do Not Disturb for a focus session and puts back the user's earlier
 * setting afterwards. enableDND stores the current interruption filter in its own preferences file
 * and restoreDND reads that value back and removes it, so the two calls are meant to be made as a
 * pair. Both do nothing without notification policy access; requestPermission sends the user to
 * the system screen that grants it.
 */
package com.app.flowlauncher.focusMode

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast

class FocusNotificationHelper(private val context: Context) {

    companion object {
        private const val PREFS_NAME = "focus_dnd_prefs"
        private const val KEY_PREVIOUS_FILTER = "previous_interruption_filter"
    }

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun hasPermission(): Boolean = notificationManager.isNotificationPolicyAccessGranted

    fun requestPermission() {
        Toast.makeText(
            context,
            "Enable Flow Launcher to silence notifications during focus",
            Toast.LENGTH_LONG,
        ).show()
        val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).apply {
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun enableDND() {
        if (!hasPermission()) return
        // Save the current filter before entering DND so we can restore it exactly
        val current = notificationManager.currentInterruptionFilter
        prefs.edit().putInt(KEY_PREVIOUS_FILTER, current).apply()
        // Priority mode still lets through only the interruptions the user allows in system
        // settings.
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
    }

    fun restoreDND() {
        if (!hasPermission()) return
        // If nothing was saved, the filter falls back to allowing all interruptions.
        val previous = prefs.getInt(
            KEY_PREVIOUS_FILTER,
            NotificationManager.INTERRUPTION_FILTER_ALL,
        )
        notificationManager.setInterruptionFilter(previous)
        // Clearing the key means a second restore without a new enable falls back to allowing all
        // interruptions.
        prefs.edit().remove(KEY_PREVIOUS_FILTER).apply()
    }
}
