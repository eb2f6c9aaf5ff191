/*
 * Finds the apps a user most likely still needs during a focus session, to preselect them as the
 * allowed apps: the default phone, messaging and maps apps. Each is the app the system would open
 * for that intent; an intent with no default (only a chooser) or whose app has no launcher entry
 * is skipped, so the list may hold fewer than three.
 */
package com.app.flowlauncher.focusMode

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object FocusDefaultApps {

    private val intents = listOf(
        Intent(Intent.ACTION_DIAL),
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")),
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")),
    )

    /** Returns at most three distinct package names, never this app's own. */
    fun detect(context: Context): List<String> {
        val pm = context.packageManager
        return intents.mapNotNull { intent ->
            val pkg = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                ?.activityInfo?.packageName
            // "android" is the system chooser, shown when no default has been picked.
            pkg?.takeIf {
                it != "android" && it != context.packageName && pm.getLaunchIntentForPackage(it) != null
            }
        }.distinct().take(3)
    }
}
