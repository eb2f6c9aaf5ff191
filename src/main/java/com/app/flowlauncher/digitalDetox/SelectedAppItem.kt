/*
 * Draws the row at index in items as selected, and a tap removes its package name from the shared
 * selectedApps list. index must be a valid position in items.
 */
package com.app.flowlauncher.digitalDetox

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

class SelectedAppItem(
    private val items: List<SelectableApp>,
    private val selectedApps: SnapshotStateList<String>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val app = items[index]
        AppRow(
            app = app,
            selected = true,
            onClick = { selectedApps.remove(app.packageName) },
            modifier = with(scope) {
                Modifier.animateItem(
                    fadeInSpec = tween(300),
                    placementSpec = spring(dampingRatio = 0.75f, stiffness = 200f),
                    fadeOutSpec = tween(300)
                )
            }
        )
    }
}
