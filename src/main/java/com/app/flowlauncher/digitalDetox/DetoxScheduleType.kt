/*
 * Lists a detox profile's schedule kinds with their display text and icon names, and maps stored
 * names back to a kind.
 */
package com.app.flowlauncher.digitalDetox

/**
 * Schedule type for Detox profiles.
 */
enum class DetoxScheduleType(val displayName: String, val iconName: String, val subtitle: String) {
    RECURRING("Recurring", "event_repeat", "Set specific days and times"),
    ALWAYS_ON("Always On", "all_inclusive", "24/7 blocking until you turn it off"),
    USAGE_LIMIT("Usage Limit", "timer", "Block after daily usage limit");

    companion object {
        fun fromString(value: String): DetoxScheduleType {
            // Case is ignored, so "always_on" gives ALWAYS_ON; unrecognised input falls back to
            // RECURRING.
            return entries.find { it.name.equals(value, ignoreCase = true) } ?: RECURRING
        }
    }
}
