/*
 * Lists activities that answer the launcher main intent, turns each into a SelectableApp with its
 * label and icon, keeps one entry per package and sorts them by label, ignoring case.
 */
package com.app.flowlauncher.digitalDetox

import android.content.Intent
import android.content.pm.PackageManager

// Launcher activities as selectable apps, one per package, sorted by label.
suspend fun loadSelectableApps(pm: PackageManager): List<SelectableApp> {
    val intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)

    // A package with several launcher activities appears several times here, and only its first
    // entry survives the distinctBy below.
    return pm.queryIntentActivities(intent, 0)
        .mapNotNull { ri ->
            // Apps whose label or icon can't be loaded are skipped.
            try {
                SelectableApp(
                    packageName = ri.activityInfo.packageName,
                    label = ri.loadLabel(pm).toString(),
                    icon = ri.loadIcon(pm)
                )
            } catch (e: Exception) {
                null
            }
        }
        .distinctBy { it.packageName }
        .sortedBy { it.label.lowercase() }
}
