/*
 * Hosts the launcher's app widgets, creating every host view as a WidgetView and guarding the
 * listen lifecycle with an atomic flag. stopListening clears the flag at once but defers the real
 * stop and view clearing to the main thread, so a start that lands in between keeps the host
 * listening. Content updates are also posted to the main thread, with slow updates logged and
 * failures reported to Crashlytics instead of thrown.
 */
package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.atomic.AtomicBoolean

class WidgetHost(private val context: Context) : AppWidgetHost(context, 1) {

    companion object {
        private const val TAG = "WidgetHost"
    }

    private val appWidgetManager: AppWidgetManager by lazy {
        AppWidgetManager.getInstance(context)
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * True from the moment a start is requested until a stop is requested; the deferred stop task
     * reads it to decide whether to proceed.
     */
    private val isListening = AtomicBoolean(false)

    /**
     * Milliseconds; both the delay of the follow-up check in updateWidgetSafely and the threshold
     * that check compares against.
     */
    private val updateTimeout = 5000L

    override fun onCreateView(
        context: Context,
        appWidgetId: Int,
        appWidget: AppWidgetProviderInfo?
    ): AppWidgetHostView {
        val view = WidgetView(context)
        view.setAppWidget(appWidgetId, appWidget)
        return view
    }

    override fun startListening() {
        // getAndSet makes the check and the mark one atomic step, so of two overlapping calls only
        // the first reaches the platform.
        if (isListening.getAndSet(true)) {
            Log.d(TAG, "Already listening, skipping duplicate call")
            return
        }

        try {
            super.startListening()
            Log.d(TAG, "Widget host started listening successfully")
        } catch (e: Exception) {
            Log.e(TAG, "Error starting widget listener", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Reset so a later call can retry after a failed start.
            isListening.set(false)
        }
    }

    override fun stopListening() {
        if (!isListening.getAndSet(false)) {
            Log.d(TAG, "Not listening, skipping stop call")
            return
        }

        try {
            handler.post {
                // A startListening call made after this task was posted keeps the host listening.
                if (isListening.get()) return@post
                try {
                    super.stopListening()
                    clearViews()
                    Log.d(TAG, "Widget host stopped listening successfully")
                } catch (e: Exception) {
                    Log.e(TAG, "Error stopping widget listener", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error posting stop listening task", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun updateWidgetSafely(appWidgetId: Int, views: RemoteViews?) {
        var updateDuration = 0L
        // Runs on the main thread; updateDuration is written here and read by the delayed check
        // that the same looper runs afterwards.
        handler.post {
            val startTime = System.currentTimeMillis()
            try {
                appWidgetManager.updateAppWidget(appWidgetId, views)

                val duration = System.currentTimeMillis() - startTime
                updateDuration = duration
                if (duration > 1000) {
                    Log.w(TAG, "Widget $appWidgetId update took ${duration}ms")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error updating widget $appWidgetId", e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Queued behind the update task on the same looper, so it reads the duration that task
        // stored; an update taking 6000 ms is logged here as over the 5000 ms timeout.
        handler.postDelayed({
            if (updateDuration > updateTimeout) {
                Log.w(TAG, "Widget $appWidgetId update exceeded timeout (${updateTimeout}ms)")
            }
        }, updateTimeout)
    }

    fun isCurrentlyListening(): Boolean = isListening.get()
}
