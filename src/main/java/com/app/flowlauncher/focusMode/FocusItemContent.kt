/*
 * Draws one lazy-list row for an app shown as selected; tapping it removes the app's package name
 * from the shared selection list.
 */
package com.app.flowlauncher.focusMode

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.FocusItemContent(
    items: List<FocusSelectableApp>,
    selectedApps: SnapshotStateList<String>,
    index: Int
) {
    val app = items[index]
    // The row fades in and out over 300 ms and moves with a soft, slightly bouncy spring when its
    // position changes.
    FocusAppRow(
        app = app,
        selected = true,
        onClick = { selectedApps.remove(app.packageName) },
        modifier = Modifier.animateItem(
            fadeInSpec = tween(300),
            placementSpec = spring(stiffness = 200f, dampingRatio = 0.75f),
            fadeOutSpec = tween(300)
        )
    )
}
