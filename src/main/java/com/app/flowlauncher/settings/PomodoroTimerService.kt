/*
 * Runs a foreground countdown for a focus session of fixed length. When a TIMER extra arrives,
 * onStartCommand stores an end time through SharedPreferencesHelper. On a POMODORO_START extra or
 * a null restart intent, it shows the ongoing notification and launches startTimer. startTimer
 * reads the stored end time rather than a fresh length, so a restart resumes the session instead
 * of resetting it, and it feeds the remaining seconds into tickerFlow. Each tick and each status
 * change is broadcast inside the app on the FLOW_ZONE action, and the status is also saved in
 * preferences.
 */
package com.app.flowlauncher.settings

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PomodoroTimerService : Service() {
    /**
     * Parent of scope; cancelling it in onDestroy stops every coroutine the service started,
     * including the collector that launchIn adds to scope.
     */
    var job = SupervisorJob()
    val TAG = "PomodoroService"
    private var scope = CoroutineScope(Dispatchers.Default + job)

    private var timerJob: Job? = null
    private val mNotificationId = 123
    var mNotificationManager: NotificationManager? = null
    /**
     * Set true on every emitted tick and false when the countdown flow ends or is cancelled.
     */
    var isTimerRunning = false

    override fun onDestroy() {
        job.cancel()
        sendPomodoroStopBroadcast()
        Log.i(TAG, "Timer cancelled")
        Log.i(TAG, "Service stopped")
        stopSelf()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only this extra changes the stored end time; a POMODORO_START without it reuses whatever
        // end time was stored earlier.
        if (intent != null && intent.hasExtra("TIMER")) {
            val pomodoroLengthText = intent.getStringExtra("TIMER")
            val pomodoroEndTime =
                when (pomodoroLengthText) {
                    "25 mins" -> {
                        System.currentTimeMillis() + (60 * 1000 * 25)
                    }

                    "45 mins" -> {
                        System.currentTimeMillis() + (60 * 1000 * 45)
                    }

                    else -> {
                        // Any other text, null included, gives 60 minutes, i.e. 3,600,000 ms after
                        // now; "25 mins" gives 1,500,000 ms.
                        System.currentTimeMillis() + (60 * 1000 * 60)
                    }
                }
            SharedPreferencesHelper(this).setPomodoroEndTime(pomodoroEndTime)
        }
        // The system delivers a null intent when it recreates the service under START_STICKY, so
        // the countdown resumes from the persisted end time.
        if (intent == null || intent.hasExtra("POMODORO_START")){
            timerJob?.let {
                if(!it.isCancelled) {
                    // timerJob only launches the collector into scope and then returns, so
                    // cancelling timerJob alone would leave the old ticker running beside the new
                    // one.
                    scope.coroutineContext.cancelChildren()
                    it.cancel()
                }
            }
            generateForegroundNotification()
            timerJob = startTimer()
            timerJob?.start()
        }
        return START_STICKY
    }

    internal fun getBroadcastIntent(): Intent {
        // setPackage limits delivery to receivers inside this app.
        return Intent("FLOW_ZONE").apply { setPackage(packageName) }
    }

    private fun generateForegroundNotification() {
        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, HomeActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        var builder: NotificationCompat.Builder? = null
        var notification: Notification? = null
        if (mNotificationManager == null) {
            mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        mNotificationManager?.createNotificationChannelGroup(
            NotificationChannelGroup("chats_group", "Chats")
        )
        val notificationChannel =
            NotificationChannel(
                "service_channel",
                "Service Notifications",
                NotificationManager.IMPORTANCE_MIN
            )
        notificationChannel.enableLights(false)
        // IMPORTANCE_MIN together with VISIBILITY_SECRET keeps the notification quiet and hidden
        // on the lock screen.
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        mNotificationManager?.createNotificationChannel(notificationChannel)
        builder = NotificationCompat.Builder(this, "service_channel")

        builder.setContentTitle("Focus Mode is running")
            .setTicker("Focus Modeis running")
            .setContentText("Apps Drawer is blocked to avoid distractions")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(Notification.PRIORITY_LOW)
            .setWhen(0)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .setOngoing(true)

        notification = builder.build()

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34+ the special-use type is passed, as a short service would time out after
                // a few minutes; older Q+ devices take the types declared in the manifest.
                startForeground(mNotificationId,  notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(mNotificationId,  notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
            } else {
                startForeground(mNotificationId,  notification)
            }
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // If the typed call is rejected, this retries without a type; a second failure is only
            // recorded, and the service goes on running without foreground status.
            try {
                startForeground(mNotificationId, notification)
            }catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }

    private fun startTimer(): Job {
        return scope.launch {
            val pomodoroEndTime = SharedPreferencesHelper(this@PomodoroTimerService).getPomodoroEndTime()
            // The millisecond difference is truncated to whole seconds. For example, 1,499,400 ms
            // left becomes 1499 s, so the flow emits 1499 down to 0, which is 1500 ticks. If the
            // end time has already passed, the value is negative, the range is empty and the flow
            // completes at once.
            val timeRemaining =
                (pomodoroEndTime - System.currentTimeMillis())
                    .run(
                        (TimeUnit.MILLISECONDS::toSeconds)
                    ).toDuration(DurationUnit.SECONDS)
            tickerFlow(timeRemaining)
                .onEach { time ->
                    Log.i(TAG, Thread.currentThread().name)
                    isTimerRunning = true
                    val broadcastIntent = getBroadcastIntent()
                    broadcastIntent.putExtra("TIME_REMAINING", time)
                    this@PomodoroTimerService.sendBroadcast(broadcastIntent)
                }
                .onCompletion {
                    isTimerRunning = false
                    if (System.currentTimeMillis() >= pomodoroEndTime) {
                        stopSelf()
                    }
                }
                .catch { e ->
                    Log.e(TAG, e.toString())
                }
                .onStart {
                    // onStart sits last in the chain, so this broadcast goes out before the first
                    // tick is emitted.
                    sendPomodoroRunningBroadcast()
                }
                .launchIn(scope)
        }
    }


    internal  fun sendPomodoroStopBroadcast() {
        // The status is both saved and broadcast, so a screen that is not registered for the
        // broadcast can still read it from preferences.
        SharedPreferencesHelper(this).setPomodoroStatusStatus("POMODORO_STOPPED")
        val broadcastIntent = getBroadcastIntent()
        broadcastIntent.putExtra("POMODORO_STATUS", "POMODORO_STOPPED")
        this.sendBroadcast(broadcastIntent)
    }
    internal fun sendPomodoroRunningBroadcast() {
        SharedPreferencesHelper(this).setPomodoroStatusStatus("POMODORO_RUNNING")
        val broadcastIntent = getBroadcastIntent()
        broadcastIntent.putExtra("POMODORO_STATUS", "POMODORO_RUNNING")
        this.sendBroadcast(broadcastIntent)
    }

    // Emits the remaining whole seconds, counting down to zero, waiting delayDuration after each value.
    private fun tickerFlow(
        period: Duration,
        delayDuration: Duration = 1.toDuration(DurationUnit.SECONDS),
    ): Flow<Long> = flow {
        for (remaining in period.inWholeSeconds downTo 0) {
            emit(remaining)
            delay(delayDuration)
        }
    }


    companion object

}
