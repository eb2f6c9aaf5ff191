/*
 * Keeps a full-screen Compose focus screen over the home activity while the stored preferences
 * report an active session. Both onResume and startSession lead into show, which checks the stored
 * end time, sets up a one-time 5-second delayed re-show that turns on the banner, starts the
 * foreground service, disables swiping and writes the config, end time and banner flag into
 * Compose state that the content reads. endSession and the expiry branch of onResume log the
 * session on an IO coroutine, send analytics and restore DND when this session turned it on.
 * onDestroy cancels pending callbacks and removes the view from the layout.
 */
package com.app.flowlauncher.focusMode

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.app.flowlauncher.R
import com.app.flowlauncher.homeScreen.HomeActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Full-screen Focus Mode overlay attached to the HomeActivity layout.
 * Drives the session lifecycle, Do Not Disturb handling and session analytics.
 */
class FocusSessionOverlay(
    private val activity: HomeActivity
) {
    private val focusPreferences = FocusPreferences(activity)
    private val notificationHelper = FocusNotificationHelper(activity)
    private val sessionRepository = FocusSessionRepository(activity)

    private var composeView: ComposeView? = null
    private val handler = Handler(Looper.getMainLooper())
    private var bannerShown = false
    /**
     * Zero means no banner countdown is set up yet. show sets it once per session, and endSession
     * and the inactive branch of onResume reset it so the next session starts its own countdown.
     */
    private var sessionStartTimeMs = 0L
    /**
     * Set when the user turns on DND from the banner, so DND is restored later even if the
     * config's blockNotifications is false.
     */
    private var dndEnabledFromBanner = false

    // Holds the currently active session config for dynamic overlays
    private val currentConfig = mutableStateOf<FocusSessionConfig?>(null)
    /**
     * show writes these Compose state values on every call, so the running composition recomposes
     * without calling setContent again.
     */
    private val currentEndTime = mutableStateOf(0L)
    private val currentBannerReady = mutableStateOf(false)

    /**
     * Handles an expired session and shows or hides the overlay to match the stored session state.
     */
    fun onResume() {
        // A session that ran out while the app was away is logged and DND is restored
        val storedConfig = focusPreferences.getSessionConfig()
        val endTime = focusPreferences.getSessionEndTime()
        // A stored end time of 0 means there is no session, so it is excluded. This branch does
        // not clear the stored session. If isSessionActive still reports true, the end-time check
        // in show ends it.
        if (storedConfig != null && endTime > 0 && System.currentTimeMillis() >= endTime) {
            logSessionToDb(storedConfig)
            activity.mixpanel.track("Focus Session Auto Expired", JSONObject().apply {
                put("duration_minutes", storedConfig.durationMinutes)
            })
            if (storedConfig.blockNotifications || dndEnabledFromBanner) notificationHelper.restoreDND()
            dndEnabledFromBanner = false
        }

        if (focusPreferences.isSessionActive()) {
            show()
        } else {
            sessionStartTimeMs = 0L
            bannerShown = false
            // Cancels a pending banner countdown so it cannot fire after the session is gone.
            handler.removeCallbacksAndMessages(null)
            hide()
        }
    }

    /**
     * Saves the config, starts a new session and shows the overlay.
     */
    fun startSession(config: FocusSessionConfig) {
        focusPreferences.saveLastConfig(config)
        focusPreferences.startSession(config)
        // DND is turned on only when the config asks for it. Otherwise the banner is the only
        // other path that turns it on.
        if (config.blockNotifications) notificationHelper.enableDND()
        show()
    }

    /**
     * Shows the overlay above the home content, creating the ComposeView on first use.
     */
    private fun show() {
        val config = focusPreferences.getSessionConfig() ?: return
        val endTime = focusPreferences.getSessionEndTime()

        // An end time equal to now counts as expired. The stored session is cleared before hiding,
        // so a later onResume does not show it again.
        if (endTime <= System.currentTimeMillis()) {
            focusPreferences.endSession()
            hide()
            return
        }

        // Start 5-second countdown for the banner transition
        if (sessionStartTimeMs == 0L) {
            sessionStartTimeMs = System.currentTimeMillis()
            handler.postDelayed({
                // The delayed runnable can outlive the activity, so it does nothing once the
                // activity is finishing or destroyed. When it re-enters show, sessionStartTimeMs
                // is already non-zero, so no second countdown is set up; it only pushes
                // bannerShown = true into the state.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    bannerShown = true
                    if (focusPreferences.isSessionActive()) {
                        show() 
                    }
                }
            }, 5000L)
        }

        try {
            FocusSessionService.start(activity)
        } catch (e: Exception) {
            // The foreground service is optional; the overlay works without it
        }

        activity.disableHorizontalSwiping()

        // The view is added to the layout by hand, so it needs lifecycle and saved-state owners
        // before setContent can compose.
        if (composeView == null) {
            composeView = ComposeView(activity).apply {
                setViewTreeLifecycleOwner(activity)
                setViewTreeSavedStateRegistryOwner(activity)
            }
            val rootLayout = activity.binding.rootLayout
            rootLayout.addView(
                composeView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        
        composeView?.visibility = View.VISIBLE
        
        // Update the state variables – Compose observes these directly
        currentConfig.value = config
        currentEndTime.value = endTime
        currentBannerReady.value = bannerShown

        // Content is set only once while the view stays attached; later calls just update the state
        if (composeView?.isAttachedToWindow == true && currentConfig.value != null &&
            composeView?.tag == "content_set"
        ) {
            return
        }
        composeView?.tag = "content_set"
        composeView?.setContent {
            val cfg = currentConfig.value ?: return@setContent
            val end = currentEndTime.value
            val showBanner = currentBannerReady.value

            // Keyed remember keeps the same lambda instance across recompositions, so
            // FocusSessionScreen does not see new callbacks every frame.
            val onStop = remember(this@FocusSessionOverlay) { { endSession() } }

            // Keyed on end and cfg so the lambda captures the current session's values after a new
            // session replaces them.
            val onConfirmStop = remember(end, this@FocusSessionOverlay, cfg) {
                {
                    // Example: an end 90,500 ms away gives 90 seconds. A past end is clamped to 0.
                    val remainingSecs = ((end - System.currentTimeMillis()) / 1000).toInt().coerceAtLeast(0)
                    activity.mixpanel.track("Focus Stop Confirmed", JSONObject().apply {
                        put("remaining_seconds", remainingSecs)
                        put("duration_minutes", cfg.durationMinutes)
                    })
                    endSession()
                }
            }

            val onOpenAnalytics = remember(this@FocusSessionOverlay) {
                {
                    val intent = Intent(activity, FocusAnalyticsActivity::class.java)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.focus_slide_up, 0)
                }
            }

            val onBlockNotifications = remember(this@FocusSessionOverlay) {
                {
                    activity.mixpanel.track("Focus Notification Block Enabled")
                    notificationHelper.enableDND()
                    // Records that the banner turned DND on, so endSession and expiry know to
                    // restore it.
                    dndEnabledFromBanner = true
                }
            }

            FocusSessionScreen(
                config = cfg,
                endTimeMs = end,
                showBanner = showBanner,
                onStop = onStop,
                onConfirmStop = onConfirmStop,
                onOpenAnalytics = onOpenAnalytics,
                onBlockNotifications = onBlockNotifications
            )
        }
    }

    /**
     * Cancels pending callbacks and detaches the overlay view.
     */
    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // Clearing the tag matters because show compares it to decide whether setContent must run
        // again.
        composeView?.tag = null
        composeView?.let { container ->
            (container.parent as? ViewGroup)?.removeView(container)
        }
        composeView = null
    }

    private fun hide() {
        // The view stays attached and is only set to GONE, so the next show reuses it and only
        // updates the state.
        composeView?.visibility = View.GONE
        activity.enableHorizontalSwiping()
        FocusSessionService.stop(activity)
    }

    private fun endSession() {
        val config = focusPreferences.getSessionConfig()
        logSessionToDb(config)
        if (config != null) {
            val endTime = focusPreferences.getSessionEndTime()
            // If no start time is stored, the start is derived from the end. For example, 25
            // minutes gives endTime minus 1,500,000 ms.
            val startTime = focusPreferences.getSessionStartTime().takeIf { it > 0 }
                ?: (endTime - (config.durationMinutes * 60 * 1000L))
            val now = System.currentTimeMillis()
            // Elapsed time is capped at the end time. Stopping 10 minutes into a 25-minute session
            // gives 600 seconds. A start time after the cap gives 0.
            val actualSecs = ((minOf(now, endTime) - startTime) / 1000).toInt().coerceAtLeast(0)
            activity.mixpanel.track("Focus Session Ended", JSONObject().apply {
                put("duration_minutes", config.durationMinutes)
                put("actual_duration_seconds", actualSecs)
                // True only when stopped at or after the scheduled end. An early confirmed stop
                // reports false.
                put("completed", now >= endTime)
                put("strict_mode", config.strictMode)
            })
        }
        // DND is restored only if this session turned it on, through blockNotifications or the banner.
        if (config?.blockNotifications == true || dndEnabledFromBanner) notificationHelper.restoreDND()
        dndEnabledFromBanner = false
        sessionStartTimeMs = 0L
        bannerShown = false
        handler.removeCallbacksAndMessages(null)
        // The stored session is cleared before hide, so an onResume right after sees no active
        // session.
        focusPreferences.endSession()
        hide()
    }

    private fun logSessionToDb(config: FocusSessionConfig?) {
        // Without a config there is nothing to log, so expiry or stop with no stored session
        // writes no record.
        val cfg = config ?: return
        val endTime = focusPreferences.getSessionEndTime()
        val startTime = focusPreferences.getSessionStartTime().takeIf { it > 0 }
            ?: (endTime - (cfg.durationMinutes * 60 * 1000L))
        val now = System.currentTimeMillis()
        val actualDurationSeconds = ((minOf(now, endTime) - startTime) / 1000).toInt().coerceAtLeast(0)
        val completed = now >= endTime
        
        // The date is the local date at logging time, so a session that runs past midnight is
        // filed under the later day.
        val dateStr = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val session = com.app.flowlauncher.focusMode.FocusSession(
            date = dateStr,
            durationMinutes = cfg.durationMinutes,
            actualDurationSeconds = actualDurationSeconds,
            completed = completed
        )
        // Each call launches on a new IO scope that is not tied to the activity. An exception from
        // the write is caught and dropped, so the caller never sees a failed write.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            try {
                sessionRepository.logSession(session)
            } catch (e: Exception) { }
        }
    }

}
