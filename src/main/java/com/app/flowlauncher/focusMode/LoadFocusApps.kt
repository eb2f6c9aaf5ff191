/*
 * Builds the apps a user can pick for focus mode: it queries launcher activities, wraps each in a
 * FocusSelectableApp, keeps the first entry per package, drops this app's own package and sorts by
 * label ignoring case.
 */
package com.app.flowlauncher.focusMode

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

fun loadFocusApps(context: Context, pm: PackageManager): List<FocusSelectableApp> {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    return pm.queryIntentActivities(intent, 0)
        .mapNotNull { info ->
            try {
                FocusSelectableApp(
                    packageName = info.activityInfo.packageName,
                    label = info.loadLabel(pm).toString(),
                    icon = info.loadIcon(pm)
                )
            } catch (e: Exception) {
                null
            }
        }
        .distinctBy { it.packageName } // To avoid issues of same app repeated
        .filter { it.packageName != context.packageName } // Exclude launcher
        .sortedBy { it.label.lowercase() } // Alphabetical order
}
