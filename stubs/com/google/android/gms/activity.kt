/*
 * Stand-in for `com.google.android.gms.activity`, which HomeActivity imports and calls as
 * `activity.onCreate(this)`. No served package holds such a class; this plain stand-in does
 * nothing.
 */
package com.google.android.gms

import android.app.Activity

object activity {
    fun onCreate(activity: Activity) {
    }
}
