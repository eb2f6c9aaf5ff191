/*
 * The launcher's accessibility service. It locks the screen when HomeGestureListener sends the
 * "com.flowlauncher.LOCK" intent after a double tap, and it enforces digital detox: an app that an
 * active DetoxProfile blocks is covered by DetoxAwareActivity as soon as its window comes up, and
 * an app whose "open anyway" time ran out (UsageLimitTimerService) is sent home behind a
 * "Time's up" overlay.
 */
package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import com.app.flowlauncher.digitalDetox.DetoxAwareActivity
import com.app.flowlauncher.digitalDetox.DetoxConstants
import com.app.flowlauncher.digitalDetox.DetoxProfileManager
import com.app.flowlauncher.digitalDetox.UsageLimitTimerService
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LockAccessibilityService : AccessibilityService() {

    private var blockingOverlay: View? = null

    companion object {
        const val ACTION_LOCK = "com.flowlauncher.LOCK"

        /** The connected service, or null while the user has it switched off. */
        @Volatile
        var instance: LockAccessibilityService? = null
            private set

        /**
         * The app whose usage limit ran out. Opening it again sends the user home for as long as a
         * profile still blocks it; pausing or switching off a profile clears it.
         */
        @Volatile
        var expiredPackage: String? = null

        @Volatile
        var expiredAppName: String? = null
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_LOCK) {
            performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event?.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val pkg = event.packageName?.toString() ?: return
        // The launcher itself, and the detox screens it shows, are never blocked.
        if (pkg == packageName) return
        // The user chose "open anyway" for this app and its time is still running.
        if (UsageLimitTimerService.isRunning && UsageLimitTimerService.currentAllowedPackage == pkg) return

        val profile = DetoxProfileManager.getInstance(this).findBlockingProfile(pkg)
        if (profile == null) {
            if (pkg == expiredPackage) {
                expiredPackage = null
                expiredAppName = null
            }
            return
        }
        if (pkg == expiredPackage) {
            blockExpiredApp(pkg, expiredAppName ?: pkg)
            return
        }
        val label = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, 0)).toString()
        } catch (e: Exception) {
            pkg
        }
        startActivity(
            Intent(this, DetoxAwareActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(DetoxConstants.EXTRA_PACKAGE_NAME, pkg)
                .putExtra(DetoxConstants.EXTRA_APP_NAME, label)
                .putExtra(DetoxConstants.EXTRA_PROFILE_ID, profile.id)
        )
    }

    /**
     * Called by UsageLimitTimerService when the time granted for [packageName] is over: remembers
     * the app as expired, leaves it for the home screen and covers the screen with a "Time's up"
     * notice until the user taps it.
     */
    fun blockExpiredApp(packageName: String, appName: String) {
        expiredPackage = packageName
        expiredAppName = appName
        performGlobalAction(GLOBAL_ACTION_HOME)
        showBlockingOverlay(appName)
    }

    private fun showBlockingOverlay(appName: String) {
        removeBlockingOverlay()
        val overlay = TextView(this).apply {
            text = "Time's up!\n\nYour time limit for $appName has expired.\n\nTap to close"
            setTextColor(Color.WHITE)
            textSize = 18f
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            setOnClickListener { removeBlockingOverlay() }
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.OPAQUE
        )
        try {
            (getSystemService(WINDOW_SERVICE) as WindowManager).addView(overlay, params)
            blockingOverlay = overlay
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /** Takes the "Time's up" overlay off the screen, if one is showing. */
    fun removeBlockingOverlay() {
        val overlay = blockingOverlay ?: return
        blockingOverlay = null
        try {
            (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(overlay)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onInterrupt() {}

    override fun onUnbind(intent: Intent?): Boolean {
        removeBlockingOverlay()
        instance = null
        return super.onUnbind(intent)
    }
}
