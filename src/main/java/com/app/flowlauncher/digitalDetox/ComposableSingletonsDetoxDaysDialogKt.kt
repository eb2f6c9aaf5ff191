package com.app.flowlauncher.digitalDetox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable lambdas without captured state used by [DetoxDaysDialog].
 */
internal object ComposableSingletonsDetoxDaysDialogKt {

    // ── DetoxDaysDialog button lambdas ────────────────────────────────────

    /** TextButton content in [DetoxDaysDialog] for the "Save" button. */
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text("Save")
    }

    /** TextButton content in [DetoxDaysDialog] for the "Cancel" button. */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    // ── Rename mode ────────────────────────────────────────────────────────

    /** "Rename Profile" title text. */
    val renameTitle: @Composable () -> Unit = {
        Text("Rename Profile")
    }
}
