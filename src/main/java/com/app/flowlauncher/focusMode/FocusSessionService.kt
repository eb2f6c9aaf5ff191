/*
 * Foreground service that shows an ongoing, silent notification while a focus session runs,
 * reading the session config and end time from FocusPreferences. The companion's start launches it
 * with startForegroundService, which obliges onStartCommand to call startForeground promptly, and
 * stop ends it. The incoming intent is ignored, so each start, including a sticky restart with a
 * null intent, rebuilds the notification from whatever is saved in preferences. The channel is
 * created before startForeground posts the notification that uses it.
 */
package com.app.flowlauncher.focusMode

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.app.flowlauncher.R
import com.app.flowlauncher.homeScreen.HomeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FocusSessionService : Service() {

    companion object {
        private const val CHANNEL_ID      = "focus_mode_channel"
        private const val NOTIFICATION_ID = 9001

        fun start(context: Context) {
            val intent = Intent(context, FocusSessionService::class.java)
            context.startForegroundService(intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, FocusSessionService::class.java))
        }
    }

    private val focusPreferences by lazy { FocusPreferences(this) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        // Reusing one notification ID means a second start call replaces the text instead of
        // adding another notification.
        startForeground(NOTIFICATION_ID, buildNotification(focusPreferences.getSessionConfig(), focusPreferences.getSessionEndTime()))
        // After the system kills the service it is recreated, and because state comes from
        // preferences the null restart intent does no harm.
        return START_STICKY
    }

    // -------------------------------------------------------------------------
    // Notification
    // -------------------------------------------------------------------------

    private fun buildNotification(config: FocusSessionConfig?, endTime: Long): Notification {
        // FLAG_IMMUTABLE is needed for newer Android targets; FLAG_UPDATE_CURRENT refreshes an
        // existing PendingIntent with request code 0.
        val openApp = PendingIntent.getActivity(
            this, 0,
            Intent(this, HomeActivity::class.java).apply {
                // SINGLE_TOP reuses HomeActivity when it is already on top instead of stacking a
                // new copy.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // endTime is treated as epoch milliseconds and shown in 12-hour form for the default
        // locale.
        val endText = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(endTime))
        // A null config falls through to the generic "Session active" text.
        val text = if (config?.blockNotifications == true)
            "Notifications blocked until $endText"
        else
            "Session active until $endText"

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Focus Mode is running")
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_settings)
            .setOngoing(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(openApp)
            .build()
    }

    /**
     * Recreating a channel with an existing ID does not reset the user's chosen settings, so
     * calling this on every start is harmless.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID, "Focus Mode", NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Shows when Focus Mode is active"
            setShowBadge(false)
        }
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }
}
