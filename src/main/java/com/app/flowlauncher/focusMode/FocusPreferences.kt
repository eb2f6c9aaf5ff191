/*
 * Persists focus mode settings and the running session in one SharedPreferences file. The last
 * chosen config is stored as separate keys, with allowed apps as a JSON list. A started session is
 * stored as a flag, start and end times in epoch milliseconds, and the whole config as JSON.
 * isSessionActive ends an expired session the first time it is asked, so the stored flag can stay
 * true until someone checks. All writes use apply, so they return before the data reaches disk.
 */
package com.app.flowlauncher.focusMode

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FocusPreferences(context: Context) {

    companion object {
        private const val PREFS_NAME                = "focus_mode_v2_prefs"
        private const val KEY_LAST_DURATION         = "last_duration"
        private const val KEY_BLOCK_NOTIFICATIONS   = "block_notifications"
        private const val KEY_STRICT_MODE           = "strict_mode"
        private const val KEY_ALLOWED_APPS          = "allowed_apps"
        private const val KEY_SESSION_ACTIVE        = "session_active"
        private const val KEY_SESSION_END_TIME      = "session_end_time"
        private const val KEY_SESSION_START_TIME    = "session_start_time"
        private const val KEY_SESSION_CONFIG        = "session_config"
        private const val KEY_HAS_OPENED            = "has_opened_before"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson  = Gson()

    // ── Config persistence ────────────────────────────────────────────────

    fun saveLastConfig(config: FocusSessionConfig) {
        prefs.edit()
            .putInt(KEY_LAST_DURATION, config.durationMinutes)
            .putBoolean(KEY_BLOCK_NOTIFICATIONS, config.blockNotifications)
            .putBoolean(KEY_STRICT_MODE, config.strictMode)
            .putString(KEY_ALLOWED_APPS, gson.toJson(config.allowedApps))
            .apply()
    }

    /**
     * Only the notification setting and the allowed apps are read back. Duration always comes from
     * the default and strict mode is always false.
     */
    fun getLastConfig(): FocusSessionConfig {
        val appsJson = prefs.getString(KEY_ALLOWED_APPS, null)
        val apps: List<String> = if (appsJson != null) {
            try {
                // The TypeToken carries the generic List<String> type to Gson. JSON that fails to
                // parse yields an empty list.
                gson.fromJson(appsJson, object : TypeToken<List<String>>() {}.type)
            } catch (e: Exception) { emptyList() }
        } else {
            emptyList()
        }
        return FocusSessionConfig(
            durationMinutes     = FocusDurations.default.minutes,
            blockNotifications  = prefs.getBoolean(KEY_BLOCK_NOTIFICATIONS, false),
            strictMode          = false,
            allowedApps         = apps,
        )
    }

    // ── Session state ─────────────────────────────────────────────────────

    fun startSession(config: FocusSessionConfig) {
        val now     = System.currentTimeMillis()
        // The 1000L makes the product a Long. For 30 minutes, endTime = now + 1,800,000 ms.
        val endTime = now + config.durationMinutes * 60 * 1000L
        prefs.edit()
            .putBoolean(KEY_SESSION_ACTIVE, true)
            .putLong(KEY_SESSION_START_TIME, now)
            .putLong(KEY_SESSION_END_TIME, endTime)
            .putString(KEY_SESSION_CONFIG, gson.toJson(config))
            .apply()
    }

    /**
     * The active flag is written as false rather than removed, while the times and config are
     * deleted.
     */
    fun endSession() {
        prefs.edit()
            .putBoolean(KEY_SESSION_ACTIVE, false)
            .remove(KEY_SESSION_START_TIME)
            .remove(KEY_SESSION_END_TIME)
            .remove(KEY_SESSION_CONFIG)
            .apply()
    }

    fun isSessionActive(): Boolean {
        val active = prefs.getBoolean(KEY_SESSION_ACTIVE, false)
        if (!active) return false
        val endTime = prefs.getLong(KEY_SESSION_END_TIME, 0)
        // An end time of 0, meaning none was stored, never expires, so such a session stays active
        // until endSession is called.
        if (endTime > 0 && System.currentTimeMillis() >= endTime) {
            endSession()
            return false
        }
        return true
    }

    /**
     * Both getters return 0 when no session is stored.
     */
    fun getSessionEndTime(): Long = prefs.getLong(KEY_SESSION_END_TIME, 0)
    fun getSessionStartTime(): Long = prefs.getLong(KEY_SESSION_START_TIME, 0)

    fun getSessionConfig(): FocusSessionConfig? {
        val json = prefs.getString(KEY_SESSION_CONFIG, null) ?: return null
        // Gson fills the data class by reflection. A missing or unparsable value gives null.
        return try { gson.fromJson(json, FocusSessionConfig::class.java) } catch (e: Exception) { null }
    }

    fun getRemainingSeconds(): Int {
        // Integer division drops the part-second, so 1,999 ms left gives 1. With no session the
        // end time is 0, which makes the result negative, and coercing it gives 0.
        val remaining = (getSessionEndTime() - System.currentTimeMillis()) / 1000
        return remaining.toInt().coerceAtLeast(0)
    }

    /** Returns true only if the user has ever opened the Focus Mode screen before. */
    fun hasOpenedBefore(): Boolean = prefs.getBoolean(KEY_HAS_OPENED, false)

    /** Call when the Focus Mode screen is first opened. */
    fun markOpened() {
        prefs.edit().putBoolean(KEY_HAS_OPENED, true).apply()
    }
}
