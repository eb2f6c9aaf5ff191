/*
 * Receives Firebase Cloud Messaging callbacks and turns notification payloads into system
 * notifications. Each incoming message is logged, and a non-empty data payload triggers handleNow.
 * A message with a notification block goes to sendNotification, which builds the notification,
 * picks its tap action from the optional "url" data key, registers the channel and posts it under
 * the fixed ID 0, so a newer message replaces the one still shown. A new registration token is
 * stored as a Mixpanel people property.
 */
package com.app.flowlauncher.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.app.flowlauncher.R
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Data and notification payloads are handled independently, so a message carrying both runs
     * both branches, data first.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")
            handleNow()
        }

        // Data-only messages never reach sendNotification; only a notification block produces
        // something visible.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: $it")
            sendNotification(it, remoteMessage)
        }
    }

    /**
     * FCM calls this when the registration token is created or rotated, so the Mixpanel profile
     * always receives the latest token.
     */
    override fun onNewToken(token: String) {
        sendFCMTokenToMixpanel(token)
    }

    /**
     * The property goes on whichever profile the current distinct ID names, and each call
     * overwrites the previous fcmToken value.
     */
    private fun sendFCMTokenToMixpanel(token: String) {
        // Initialize Mixpanel instance
        val mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_PROJECT_TOKEN", true)
        // Identify the user
        mixpanel.people.identify(mixpanel.distinctId)
        // Store the FCM token as a people property
        mixpanel.people.set("fcmToken", token)
        // Flush pending data to Mixpanel
        mixpanel.flush()
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendNotification(notification: RemoteMessage.Notification, remoteMessage: RemoteMessage) {
        val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // This channel ID must match the channelId created below. On Android 8 and later, a
        // notification posted to an unregistered channel is not shown, which is why the channel is
        // created before notify.
        val builder = NotificationCompat.Builder(this, "channel_id")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setLargeIcon(largeIcon)

        // Check if the notification contains a URL in the data section
        val url = remoteMessage.data["url"]
        // Any non-null url value is parsed as it stands, and a tap sends ACTION_VIEW to whichever
        // app handles that URI.
        if (url != null) {
            // If a URL is present, intent to open the URL
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_IMMUTABLE is needed because apps targeting Android 12 or later must state the
            // mutability of a PendingIntent.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            // If no URL is present, intent to open the home screen
            val intent = Intent(this, HomeActivity::class.java)
            // If HomeActivity is already in the task, the activities above it are closed and it is
            // brought forward, so no second copy is stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            builder.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "channel_id"
        val channelName = "channel_name"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = "channel description"
            setShowBadge(true)
            canShowBadge()
            enableLights(true)
            lightColor = android.graphics.Color.RED
            enableVibration(true)
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
        }
        // Recreating an existing channel ID only updates its name and description, so the lights
        // and vibration settings take effect only the first time.
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(0, builder.build())
    }




    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

}
