/*
 * Shows the focus-mode start dialog as a Compose screen and turns the user's choice into a running
 * session. onCreate decides whether the premium gate applies, reads the last saved configuration
 * and passes callbacks to FocusStartDialog. The dialog can start a session, open the premium
 * screen, request notification access or dismiss. Notification access is granted outside this
 * screen, so awaitingPermission and a lifecycle observer recheck it when the activity resumes.
 */
package com.app.flowlauncher.focusMode

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.PremiumStatusManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import org.json.JSONObject

class FocusStartActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private lateinit var notificationHelper: FocusNotificationHelper
    private lateinit var focusPreferences: FocusPreferences
    /**
     * Set only when the dialog asks for notification access, so the resume observer ignores
     * ordinary resumes and runs its recheck once per request.
     */
    private var awaitingPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.focus_slide_up, 0)
        enableEdgeToEdge()

        focusPreferences = FocusPreferences(this)
        notificationHelper = FocusNotificationHelper(this)

        getMixpanel().track("Focus Mode Opened")

        // Must be read before markOpened, which would otherwise make every visit look like a
        // repeat.
        val isSmartDefault = !focusPreferences.hasOpenedBefore()
        focusPreferences.markOpened()
        val isPremiumUser = PremiumStatusManager.isPremiumUser()
        // The very first open is never gated, even for free users. On any later open a non-premium
        // user gets the gate: for example, second visit and not premium gives false && true, so
        // the gate is required.
        val requiresPremiumGate = !isSmartDefault && !isPremiumUser

        setContent {
            var hasNotificationAccess by remember {
                mutableStateOf(notificationHelper.hasPermission())
            }
            var permissionJustGranted by remember { mutableStateOf(false) }

            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME && awaitingPermission) {
                        hasNotificationAccess = notificationHelper.hasPermission()
                        // True only when the user came back with access actually granted; a denied
                        // request leaves both flags false.
                        permissionJustGranted = hasNotificationAccess
                        awaitingPermission = false
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            // Block notifications stays ON if permission was just granted
            val baseConfig = remember(hasNotificationAccess, permissionJustGranted) {
                val saved = focusPreferences.getLastConfig()
                // Keyed on both permission flags, so the config is rebuilt after each recheck. A
                // saved choice to block notifications is switched off while access is missing, so
                // the dialog never shows an option it cannot honour.
                when {
                    permissionJustGranted -> saved.copy(blockNotifications = true)
                    saved.blockNotifications && !hasNotificationAccess ->
                        saved.copy(blockNotifications = false)
                    else -> saved
                }
            }

            FocusStartDialog(
                initialConfig = baseConfig,
                notificationHelper = notificationHelper,
                enabled = requiresPremiumGate,
                onStart = { config -> startFocusSession(config) },
                onUnlock = { durationMinutes ->
                    getMixpanel().track("Focus Premium Gate Shown", JSONObject().apply {
                        put("duration_minutes", durationMinutes)
                    })
                    val intent = Intent(this, PremiumActivityV2::class.java)
                    intent.putExtra("source", "focus_mode")
                    startActivity(intent)
                },
                onDismiss = { finish() },
                onRequestNotificationPermission = {
                    awaitingPermission = true
                    notificationHelper.requestPermission()
                }
            )
        }
    }

    /**
     * Runs only through the dialog's start callback. The config is saved as the next default
     * before the session starts.
     */
    private fun startFocusSession(config: FocusSessionConfig) {
        try {
            getMixpanel().track("Focus Session Started", JSONObject().apply {
                put("duration_minutes", config.durationMinutes)
                put("block_notifications", config.blockNotifications)
                put("strict_mode", config.strictMode)
                put("allowed_apps_count", config.allowedApps.size)
            })

            focusPreferences.saveLastConfig(config)
            focusPreferences.startSession(config)

            // Enable DND if configured
            if (config.blockNotifications) {
                // Called only when the user chose to block notifications. The dialog's config is
                // built to allow that choice only when access was granted.
                notificationHelper.enableDND()
            }

            finish()
        } catch (e: Exception) {
            // Any failure is recorded and the screen still closes, so the user is never left on a
            // half-started dialog.
            FirebaseCrashlytics.getInstance().recordException(e)
            finish()
        }
    }

    /**
     * Every exit path, including dismiss and the start callbacks, goes through here, so the
     * slide-down always mirrors the slide-up used on open.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.focus_slide_down)
    }
}
