/*
 * Turns raw home-screen touch events into two gestures through a GestureDetector built once in
 * init. A double tap starts LockAccessibilityService with a lock action, but only when that
 * service is enabled for this package and the double-tap preference is on. A mostly vertical
 * downward fling expands the notification panel through reflection, gated by the swipeDownGesture
 * preference. The caller must pass every MotionEvent to onTouch, since the detector needs full
 * down, move and up sequences to recognise either gesture.
 */
package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import com.app.flowlauncher.SharedPreferencesHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlin.math.abs

class HomeGestureListener @Inject constructor(val application: Application, val sharedPreferencesHelper: SharedPreferencesHelper) {
    private var gestureDetector: GestureDetector? = null

    init {
        gestureDetector = GestureDetector(application.applicationContext, DoubleTapListener())
    }

    fun onTouch(event: MotionEvent) {
        // Every event must arrive in order; a dropped ACTION_DOWN or ACTION_UP stops taps and
        // flings from being detected.
        gestureDetector?.onTouchEvent(event)
    }

    inner class DoubleTapListener: GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // The lock is only requested once the accessibility service is found enabled; the
            // preference is checked second.
            if (isAccessibilityServiceEnabled(application.applicationContext)){
                if (sharedPreferencesHelper.getIsDoubleTapEnabled()) {
                    Log.e("DOUBLEs", "TAP_DETECTED")
                    // The intent names the service class explicitly, and the custom action tells
                    // it what to do.
                    val intent = Intent("com.flowlauncher.LOCK", null, application.applicationContext, LockAccessibilityService::class.java)
                    application.applicationContext.startService(intent)
                }
            }
            // The result comes from SimpleOnGestureListener whether or not the lock was requested.
            return super.onDoubleTap(e)
        }

        /**
         * e1, the starting event, can be null; then nothing happens. For example, a start at
         * (100,200) and an end at (110,500) give diffX 10 and diffY 300: vertical and positive, so
         * the drawer opens. An upward swipe gives a negative diffY and is ignored.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                if (e1 != null) {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    // Mostly vertical downward swipe opens the notification drawer
                    if (abs(diffX) < abs(diffY)) {
                        if (diffY > 0) {
                            displayNotificationDrawer()
                        }
                    }
                }
            } catch (exception: Exception) {
                // Failures are recorded to Crashlytics instead of propagating into touch handling.
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
            // Flings are always reported as consumed, even when no drawer was opened.
            return true
        }
    }

    @SuppressLint("WrongConstant")
    private fun displayNotificationDrawer() {
        if (sharedPreferencesHelper.getSwipeDownGesture()) {
            // "statusbar" is not a Context constant, hence the WrongConstant suppression.
            val statusBarService = application.applicationContext.getSystemService("statusbar")
            try {
                // StatusBarManager is hidden API, so it is reached through reflection
                val statusBarManager = Class.forName("android.app.StatusBarManager")
                val showStatusBarPanelMethod = statusBarManager.getMethod("expandNotificationsPanel")
                showStatusBarPanelMethod.invoke(statusBarService)
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                exception.printStackTrace()
            }
        }
    }

    /**
     * A service counts only if both its package and its class name match LockAccessibilityService
     * in this app; FEEDBACK_ALL_MASK includes services of every feedback type.
     */
    private fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)

        for (enabledService in enabledServices) {
            val enabledServiceInfo = enabledService.resolveInfo.serviceInfo
            if (enabledServiceInfo.packageName.equals(context.packageName) && enabledServiceInfo.name.equals(LockAccessibilityService::class.java.name))
                return true
        }

        return false
    }

}
