/*
 * The shared Compose palette for the focus-mode screens: the start sheet, the running-session
 * overlay and the analytics screen. Text tiers are near-white greys on a near-black background.
 */
package com.app.flowlauncher.focusMode

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object FocusColors {
    /** Dims whatever lies behind the start sheet. */
    val background = Color.Black.copy(alpha = 0.7f)
    /** The opaque backdrop of the full-screen session overlay and the analytics screen. */
    val screenBackground = Color(0xFF0A0A0A)

    val textPrimary = Color(0xFFE1E1E1)
    val textSecondary = Color(0xFFB0B0B0)
    val textSubtitle = Color(0xFF727272)

    val settingsCardBackground = Color(0xFF161616)
    val appCircle = Color(0xFF2A2A2A)
    val buttonBackground = Color(0xFF1F1F1F)
    val buttonBorder = Color.White.copy(alpha = 0.12f)

    /** Heatmap cells: a day with a session, a day without, and a day still to come. */
    val heatmapActive = Color(0xFFE1E1E1)
    val heatmapInactive = Color(0xFF1C1C1C)
    val heatmapFuture = Color(0xFF111111)
    val progressTrack = Color(0xFF1C1C1C)

    /** The start sheet's fill, lighter at the top and fading to black. */
    fun headerGradient(): Brush = Brush.verticalGradient(listOf(Color(0xFF222222), Color.Black))
}
