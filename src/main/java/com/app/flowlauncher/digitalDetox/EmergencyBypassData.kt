/*
 * Record of the emergency bypass, which turns every detox profile off at once: when it was last
 * used and how many times in total. Stored as JSON, so every field has a default.
 */
package com.app.flowlauncher.digitalDetox

data class EmergencyBypassData(
    val lastUsedTimestamp: Long? = null,
    val totalBypasses: Int = 0
)
