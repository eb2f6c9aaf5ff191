/*
 * Broadcast actions and intent extras shared by the detox screens, the usage limit flow and
 * LockAccessibilityService.
 */
package com.app.flowlauncher.digitalDetox

object DetoxConstants {
    /** Sent after a profile's block list changes, so open screens reload their profiles. */
    const val ACTION_PROFILES_UPDATED = "com.app.flowlauncher.DETOX_PROFILES_UPDATED"

    const val EXTRA_PROFILE_ID = "EXTRA_PROFILE_ID"
    const val EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME"
    const val EXTRA_APP_NAME = "EXTRA_APP_NAME"

    /** Length of the mindful pause on DetoxAwareActivity before the choice appears. */
    const val MINDFUL_DELAY_MILLIS = 5000L
}
