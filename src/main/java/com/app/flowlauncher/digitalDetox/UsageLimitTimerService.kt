/*
 * Runs a foreground countdown that allows one app for a set number of minutes and then ends that
 * allowance. onStartCommand checks the extras, stores the end time and app details through
 * SharedPreferencesHelper, sets the companion flags, posts an ongoing notification and launches a
 * coroutine ticker that rewrites it every second. When the ticker finishes at or after the end
 * time, expiry runs on the main thread: it asks LockAccessibilityService to block the app, or else
 * goes home and posts an alert, then clears state and stops after 1.5 s. clearState resets both
 * the companion fields and the stored values, and onDestroy cancels the coroutine scope before
 * doing the same.
 */
package com.app.flowlauncher.digitalDetox

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.app.flowlauncher.Customization.LockAccessibilityService
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UsageLimitTimerService : Service() {

    private val TAG = "UsageLimitTimer"

    /**
     * Parent of scope, so cancelling it in onDestroy also cancels the running ticker coroutine.
     */
    private var job: CompletableJob = SupervisorJob()
    internal var scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
    /**
     * Holds the current countdown so a later start command can cancel it before launching a new
     * one.
     */
    private var timerJob: Job? = null

    // Handler for executing on main thread with delay
    internal val mainHandler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        // Volatile to ensure visibility across threads
        @Volatile
        var isRunning: Boolean = false
            /**
             * Only this class writes the flag: true once a valid start command has stored its
             * state, false again in clearState.
             */
            private set

        /**
         * Package the timer currently allows, set together with isRunning and reset to null by
         * clearState; readable from other classes but writable only here.
         */
        @Volatile
        var currentAllowedPackage: String? = null
            private set

        const val EXTRA_DURATION_MINUTES = "EXTRA_DURATION_MINUTES"
        const val EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME"
        const val EXTRA_APP_NAME = "EXTRA_APP_NAME"
        const val EXTRA_ACTIVITY_NAME = "EXTRA_ACTIVITY_NAME"

        /**
         * Differs from notificationId, so the expiry alert does not replace the ongoing countdown
         * notification.
         */
        const val EXPIRY_NOTIFICATION_ID = 457
    }

    /**
     * Shared by startForeground and updateNotification, so every tick replaces the same
     * notification.
     */
    private val notificationId = 456
    private val channelId = "usage_limit_channel"
    private val expiryChannelId = "usage_limit_expiry_channel"

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val durationMinutes = intent?.getIntExtra(EXTRA_DURATION_MINUTES, 0) ?: 0
        val packageName = intent?.getStringExtra(EXTRA_PACKAGE_NAME) ?: ""
        val appName = intent?.getStringExtra(EXTRA_APP_NAME) ?: ""
        val activityName = intent?.getStringExtra(EXTRA_ACTIVITY_NAME)

        // A zero or negative duration or a missing package ends the service, but a notification is
        // still posted through startForeground first so the service enters the foreground on every
        // start path.
        if (durationMinutes <= 0 || packageName.isEmpty()) {
            createNotificationChannel()
            startForegroundWithNotification("0:00", "")
            stopSelf()
            return START_NOT_STICKY
        }

        // Cancel existing timer and any pending expiry or cleanup callbacks
        timerJob?.cancel()
        // The null token removes every pending callback, both a queued handleTimerExpiry and the
        // delayed clearState/stopSelf, so a restart inside that window is not cleared or stopped
        // by the previous timer.
        mainHandler.removeCallbacksAndMessages(null)

        // Int times Long gives Long arithmetic; 25 minutes adds 1_500_000 ms.
        val endTimeMillis = System.currentTimeMillis() + durationMinutes * 60_000L

        // Persist state
        val prefs = SharedPreferencesHelper(this)
        prefs.setUsageLimitEndTime(endTimeMillis)
        prefs.setUsageLimitPackage(packageName)
        prefs.setUsageLimitActivityName(activityName)
        prefs.setUsageLimitAppName(appName)

        // Set running state
        isRunning = true
        currentAllowedPackage = packageName

        createNotificationChannel()
        createExpiryNotificationChannel()
        // The first text comes from the requested minutes, e.g. 25 * 60 = 1500 seconds gives
        // "25:00"; the ticker then takes over.
        startForegroundWithNotification(formatTime(durationMinutes * 60L), appName)
        timerJob = startTimer(endTimeMillis, appName)

        return START_NOT_STICKY
    }

    /**
     * Recomputes the remaining time from the wall clock, and toSeconds truncates, e.g. 1_499_950
     * ms becomes 1499 seconds.
     */
    private fun startTimer(endTimeMillis: Long, appName: String): Job {
        return scope.launch {
            val remainingMillis = endTimeMillis - System.currentTimeMillis()
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)

            tickerFlow(totalSeconds.toDuration(DurationUnit.SECONDS))
                .onEach { secondsRemaining ->
                    updateNotification(formatTime(secondsRemaining), appName)
                }
                .onCompletion {
                    // onCompletion also runs when the ticker is cancelled, so the wall-clock check
                    // keeps a cancelled or restarted countdown from triggering expiry before its
                    // end time.
                    if (System.currentTimeMillis() >= endTimeMillis) {
                        mainHandler.post { handleTimerExpiry() }
                    }
                }
                .catch { e ->
                    Log.e(TAG, "Timer error", e)
                    // Errors from the ticker or from a notification update reset the allowance
                    // state and are logged.
                    clearState()
                }
                .launchIn(this)
        }
    }

    /**
     * Called when the timer expires. Runs on main thread.
     */
    private fun handleTimerExpiry() {
        // Names come from preferences, i.e. the values written by the most recent onStartCommand.
        val prefs = SharedPreferencesHelper(this)
        val packageName = prefs.getUsageLimitPackage() ?: ""
        val appName = prefs.getUsageLimitAppName() ?: ""

        // STRATEGY 1: block the app via the accessibility service
        val a11y = LockAccessibilityService.instance
        Log.i(TAG, "Timer expired for $appName ($packageName). A11y available: ${a11y != null}")

        // With the accessibility service available, blocking is left to it; otherwise both
        // fallbacks run one after the other.
        if (a11y != null) {
            a11y.blockExpiredApp(packageName, appName)
        } else {
            Log.w(TAG, "A11y not available, using fallbacks")
            // STRATEGY 2: moveToFront / home intent fallback
            fallbackGoHome()
            // STRATEGY 3: Expiry notification
            showExpiryNotification()
        }

        // Clear state and stop after a short delay
        mainHandler.postDelayed({
            clearState()
            stopSelf()
        }, 1500)
    }

    /**
     * Fallback: bring the launcher task to front using ActivityManager, then send a home intent.
     */
    private fun fallbackGoHome() {
        // The two steps are in separate try blocks, so a failed moveToFront does not prevent the
        // home intent.
        try {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val tasks = am.appTasks
            if (tasks.isNotEmpty()) {
                // appTasks lists only this app's own tasks; the first one is brought forward.
                tasks[0].moveToFront()
            }
        } catch (e: Exception) {
            Log.e(TAG, "moveToFront failed", e)
        }
        try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "Home intent failed", e)
        }
    }

    /**
     * Emits total, total-1, down to 0, one per second, and waits delayBetween after every
     * emission, including the last. For total = 3 it emits 3, 2, 1, 0 and completes after about 4
     * s, so the end time has passed when onCompletion checks it.
     */
    private fun tickerFlow(
        period: Duration,
        delayBetween: Duration = 1.toDuration(DurationUnit.SECONDS)
    ): Flow<Long> = flow {
        val total = period.inWholeSeconds
        var count = 0L
        while (count <= total) {
            emit(total - count)
            delay(delayBetween)
            // Stops right after the final wait instead of incrementing past total. If the
            // remaining time is already negative, the loop never runs, the flow completes at once
            // and expiry fires immediately.
            if (count == total) break
            count++
        }
    }

    /**
     * Posted on the high-importance channel; it cancels itself when tapped and opens HomeActivity.
     */
    private fun showExpiryNotification() {
        val prefs = SharedPreferencesHelper(this)
        val appName = prefs.getUsageLimitAppName() ?: ""

        val intent = Intent(this, HomeActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, expiryChannelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Time's up!")
            .setContentText("Your time limit for $appName has expired")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(EXPIRY_NOTIFICATION_ID, notification)
    }

    /**
     * Clear running state. Called on expiry, stop, or destroy.
     */
    internal fun clearState() {
        // Companion fields are reset first, then 0 is stored as the end time and null for the
        // three other keys written in onStartCommand.
        isRunning = false
        currentAllowedPackage = null
        val prefs = SharedPreferencesHelper(this)
        prefs.setUsageLimitEndTime(0L)
        prefs.setUsageLimitPackage(null)
        prefs.setUsageLimitActivityName(null)
        prefs.setUsageLimitAppName(null)
    }

    /**
     * Minutes are not split into hours: 125 gives "2:05", and 5400 gives "90:00".
     */
    internal fun formatTime(totalSeconds: Long): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%d:%02d", minutes, seconds)
    }

    /**
     * IMPORTANCE_LOW and VISIBILITY_SECRET keep the countdown silent and hidden on the lock
     * screen. Creating an existing channel id again does not reset the user's settings, so calling
     * this on every start is harmless.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            channelId,
            "Usage Limit Timer",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.enableLights(false)
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET)
        val manager = getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    private fun createExpiryNotificationChannel() {
        val channel = NotificationChannel(
            expiryChannelId,
            "Timer Expiry Alerts",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        channel.enableVibration(true)
        val manager = getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    /**
     * setOnlyAlertOnce keeps the per-second rebuilds from alerting again, and setOngoing keeps the
     * countdown from being swiped away.
     */
    private fun buildNotification(timeText: String, appName: String): Notification {
        val intent = Intent(this, HomeActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("$timeText remaining for $appName")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()
    }

    /**
     * Chooses the startForeground overload by API level: special-use type from 34, the manifest's
     * declared type from 29 to 33. On IllegalArgumentException the error is sent to Crashlytics
     * and the two-argument form is tried; if that also fails it is only recorded.
     */
    private fun startForegroundWithNotification(timeText: String, appName: String) {
        val notif = buildNotification(timeText, appName)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14+ (API 34+)
                startForeground(
                    notificationId,
                    notif,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10-13
                startForeground(notificationId, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
            } else {
                // Android 9 and below
                startForeground(notificationId, notif)
            }
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            try {
                startForeground(
                    notificationId,
                    notif
                )
            } catch (e1: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e1)
            }
        }
    }

    /**
     * Called from the ticker on Dispatchers.Default; notify with the same id replaces the previous
     * countdown text.
     */
    internal fun updateNotification(timeText: String, appName: String) {
        val manager = getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, buildNotification(timeText, appName))
    }

    override fun onDestroy() {
        // Cancelling the parent job stops the ticker; its onCompletion still runs, but expiry
        // follows only if the end time has already passed.
        job.cancel()
        clearState()
        Log.i(TAG, "Service destroyed")
        super.onDestroy()
    }
}
