/*
 * A flat on/off switch for the detox and focus screens: a 44 by 24 dp track whose 18 dp thumb
 * slides right when checked. It holds no state; the caller passes checked and gets the requested
 * new value through onCheckedChange.
 */
package com.app.flowlauncher.digitalDetox

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The caller owns the state. A tap calls onCheckedChange with the opposite of checked, and the
 * switch moves only once the caller passes that new value back.
 */
@Composable
fun CustomToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 20 dp travel comes from the track size: 44 dp minus 3 dp padding on each side leaves 38
    // dp, and 38 minus the 18 dp thumb is 20. So a checked thumb sits flush with the right inset.
    val thumbOffset by animateDpAsState(if (checked) 20.dp else 0.dp, tween(200), label = "toggleThumb")
    // All three animations share a 200 ms tween, so the thumb's position, the track color and the
    // thumb color finish together.
    val trackColor by animateColorAsState(
        if (checked) DetoxColors.accentGray else DetoxColors.borderOutline, tween(200), label = "toggleTrack"
    )
    val thumbColor by animateColorAsState(
        if (checked) Color.Black else DetoxColors.dimGray, tween(200), label = "toggleThumbColor"
    )

    // Modifier order matters here. Clipping before the background rounds the track's fill, and
    // toggleable before padding makes the whole 44 by 24 area tappable. The padding last insets
    // the thumb by 3 dp. With indication null a tap shows no ripple, so the animation is the only
    // feedback.
    Box(
        modifier = modifier
            .size(width = 44.dp, height = 24.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(trackColor)
            .toggleable(
                value = checked,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Switch,
                onValueChange = onCheckedChange
            )
            .padding(3.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The inner height is 24 minus 6, which is 18 dp, exactly the thumb size, so CenterStart
        // leaves no vertical gap. offset shifts the drawing without changing the thumb's layout
        // size.
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .size(18.dp)
                .clip(CircleShape)
                .background(thumbColor)
        )
    }
}
