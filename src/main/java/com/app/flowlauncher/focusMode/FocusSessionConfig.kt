/*
 * Options for one focus session, with defaults used when a field is absent.
 */
package com.app.flowlauncher.focusMode

data class FocusSessionConfig(
    val durationMinutes: Int = 30,
    val blockNotifications: Boolean = false,
    val strictMode: Boolean = false,
    val allowedApps: List<String> = emptyList(),
)
