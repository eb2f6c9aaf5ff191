/*
 * Displays one hosted widget, throttling content updates and detecting long presses itself while
 * letting every touch reach the widget's own views. updateAppWidget applies new RemoteViews at
 * most once per 200 ms, keeping only the newest pending set, and onInterceptTouchEvent times a
 * long press from ACTION_DOWN, cancelling it on movement beyond the touch slop, on release or on
 * cancel. Size changes are reported to the widget in dp, and child focus is blocked.
 */
package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetHostView
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RemoteViews

import androidx.core.view.MotionEventCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.math.abs

class WidgetView : AppWidgetHostView {

    private var longClick: OnLongClickListener? = null
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var longPressHandler: Handler? = Handler(Looper.getMainLooper())
    private var longPressRunnable: Runnable? = null
    private val longPressTimeout by lazy { ViewConfiguration.getLongPressTimeout().toLong() }
    private var isLongPressTriggered = false

    private var lastUpdateTime = 0L
    private val minUpdateInterval = 200L

    private var pendingUpdate: Runnable? = null

    companion object {
        private  const val TAG = "WidgetView"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, animationIn: Int, animationOut: Int) : super(
        context,
        animationIn,
        animationOut
    )

    /**
     * Stored rather than passed to super, so the listener fires only from the timed long press in
     * onInterceptTouchEvent.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        longClick = l
    }

    override fun updateAppWidget(remoteViews: RemoteViews?) {
        if (remoteViews == null) return

        try {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastUpdate = currentTime - lastUpdateTime

            // Removing the earlier pending update means only the newest RemoteViews in a burst
            // gets applied.
            pendingUpdate?.let { removeCallbacks(it) }

            // Throttle updates that arrive faster than minUpdateInterval
            if (timeSinceLastUpdate < minUpdateInterval) {
                // For example, 50 ms after the last applied update the new one is delayed 150 ms;
                // the first update is not delayed because lastUpdateTime starts at 0.
                pendingUpdate = Runnable { performWidgetUpdate(remoteViews) }
                postDelayed(pendingUpdate, minUpdateInterval - timeSinceLastUpdate)
            } else {
                performWidgetUpdate(remoteViews)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to schedule widget update", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun performWidgetUpdate(remoteViews: RemoteViews) {
        try {
            super.updateAppWidget(remoteViews)
            // Set only after a successful apply, so a failed update does not hold back the next
            // one.
            lastUpdateTime = System.currentTimeMillis()
        } catch (e: Exception) {
            Log.e(TAG, "Widget update error", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun cancelPendingLongPress() {
        longPressRunnable?.let {
            longPressHandler?.removeCallbacks(it)
        }
        longPressRunnable = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (MotionEventCompat.getActionMasked(ev)) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = ev.rawX
                initialTouchY = ev.rawY
                isLongPressTriggered = false
                cancelPendingLongPress()

                longPressRunnable = Runnable {
                    // The flag, reset on each ACTION_DOWN, keeps the listener from firing twice
                    // for one press.
                    if (!isLongPressTriggered) {
                        isLongPressTriggered = true
                        longClick?.onLongClick(this)
                    }
                }
                longPressHandler?.postDelayed(longPressRunnable!!, longPressTimeout)
            }

            MotionEvent.ACTION_MOVE -> {
                // Any move stops the parent from intercepting this gesture until UP or CANCEL
                // releases it.
                parent?.requestDisallowInterceptTouchEvent(true)

                val deltaX = abs(ev.rawX - initialTouchX)
                val deltaY = abs(ev.rawY - initialTouchY)

                if (deltaX > touchSlop || deltaY > touchSlop) {
                    cancelPendingLongPress()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                cancelPendingLongPress()
            }
        }
        // Always false: this view only watches touches and never takes them from the widget's
        // children.
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val density = resources.displayMetrics.density
        // For example, 1080 px at density 2.75 gives 392 dp after truncation.
        val widthDp = (w / density).toInt()
        val heightDp = (h / density).toInt()

        // Reports the same dp size as both minimum and maximum, with no extra options.
        updateAppWidgetSize(null, widthDp, heightDp, widthDp, heightDp)
    }

    /**
     * Child views of the widget can never take focus.
     */
    override fun getDescendantFocusability(): Int = FOCUS_BLOCK_DESCENDANTS
}
