/*
 * Draws one row for an app not yet selected; tapping adds its package name to the shared selection
 * unless three are already chosen, in which case a short toast is shown instead.
 */
package com.app.flowlauncher.focusMode

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.FocusItemContentLimited(
    items: List<FocusSelectableApp>,
    selectedApps: SnapshotStateList<String>,
    context: Context,
    index: Int
) {
    val app = items[index]
    // The limit is read once per composition and captured by the click lambda; with 3 selected,
    // the row renders disabled and tapping shows only the toast.
    val maxReached = selectedApps.size >= 3
    FocusAppRow(
        app = app,
        selected = false,
        dimmed = maxReached,
        onClick = {
            if (maxReached)
                Toast.makeText(
                    context,
                    "Max 3 apps can be selected in Focus Mode",
                    Toast.LENGTH_SHORT
                ).show()
            else
                selectedApps.add(app.packageName)
        },
        modifier = Modifier.animateItem(
            fadeInSpec = tween(300),
            placementSpec = spring(stiffness = 200f, dampingRatio = 0.75f),
            fadeOutSpec = tween(300)
        )
    )
}
