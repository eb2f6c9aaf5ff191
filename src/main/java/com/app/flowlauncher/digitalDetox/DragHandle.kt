/*
 * The small rounded bar drawn at the top of the detox and focus bottom sheets.
 */
package com.app.flowlauncher.digitalDetox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * A 36 by 4 dp pill in [DetoxColors.dragHandle]. The caller places it, usually centered in a
 * full-width Box.
 */
@Composable
fun DragHandle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(width = 36.dp, height = 4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(DetoxColors.dragHandle)
    )
}
