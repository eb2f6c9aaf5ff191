/*
 * One launchable app offered in the Select Apps sheet: its package name, label and icon.
 */
package com.app.flowlauncher.digitalDetox

import android.graphics.drawable.Drawable

data class SelectableApp(
    val packageName: String,
    val label: String,
    val icon: Drawable
)
