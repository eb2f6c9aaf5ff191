/*
 * Holds one icon pack row's label, package name and preview drawable.
 */
package com.app.flowlauncher.Customization

import android.graphics.drawable.Drawable

data class IconPackModel(val name: String, val packageName: String, val icon: Drawable)
