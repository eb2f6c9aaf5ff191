/*
 * Serves as a Compose DisposableEffect result. When the effect leaves composition or restarts,
 * dispose writes the current selection to the profile manager and then shows a toast.
 */
package com.app.flowlauncher.digitalDetox

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList

// Saves the selected apps as the profile's block list when disposed.
class SelectAppsDisposable(
    private val profileManager: DetoxProfileManager,
    private val profileId: String,
    private val selectedApps: SnapshotStateList<String>,
    private val context: Context
): DisposableEffectResult {
    override fun dispose() {
        // toList copies the state list, so edits made after this point don't reach what was saved.
        profileManager.setBlockedAppsForProfile(profileId, selectedApps.toList())
        // An empty selection is still saved and only changes the message.
        val msg = if (selectedApps.isEmpty()) "No Apps in Block list" else "Selection saved"
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
