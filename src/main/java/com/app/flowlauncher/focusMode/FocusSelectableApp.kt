/*
 * Pairs an app's package name with its label and icon, for use within this file only.
 */
package com.app.flowlauncher.focusMode

import android.graphics.drawable.Drawable

private data class FocusSelectableApp(
    val packageName: String,
    val label: String,
    val icon: Drawable,
)
