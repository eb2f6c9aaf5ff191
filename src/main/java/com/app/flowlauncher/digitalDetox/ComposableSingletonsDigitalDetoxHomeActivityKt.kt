package com.app.flowlauncher.digitalDetox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas without captured state used by [DigitalDetoxHomeActivity].
 */
internal object ComposableSingletonsDigitalDetoxHomeActivityKt {

    // ── Delete profile dialog ──────────────────────────────────────────────

    /** "Delete Profile" title text. */
    val deleteProfileTitle: @Composable () -> Unit = {
        Text("Delete Profile")
    }

    /** Delete button content. */
    val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Text("Delete", color = DetoxColors.emergencyRed)
    }

    /** Cancel button content. */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    // ── Profile active dialog ──────────────────────────────────────────────

    /** "Profile Active" title text. */
    val profileActiveTitle: @Composable () -> Unit = {
        Text("Profile Active")
    }

    /** Explains that an active profile can't be edited. */
    val profileActiveText: @Composable () -> Unit = {
        Text("Pause the profile first to edit it.")
    }

    /** OK button content. */
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    // ── No apps selected dialog ────────────────────────────────────────────

    /** "No Apps Selected" title text. */
    val noAppsSelectedTitle: @Composable () -> Unit = {
        Text("No Apps Selected")
    }

    /** Add Apps button content. */
    val addAppsButtonContent: @Composable RowScope.() -> Unit = {
        Text("Add Apps")
    }

    /** Cancel button content. */
    val noAppsCancelButtonContent: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /** Back navigation icon. */
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.ChevronLeft, "Back",
            modifier = Modifier.size(26.dp),
            tint = Color.White.copy(alpha = 0.85f)
        )
    }
}
