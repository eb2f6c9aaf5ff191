/*
 * Pairs an app's package name with its label and icon, for the focus-mode app pickers.
 */
package com.app.flowlauncher.focusMode

import android.graphics.drawable.Drawable

data class FocusSelectableApp(
    val packageName: String,
    val label: String,
    val icon: Drawable,
)
