/*
 * A single shared set of Compose colors for the detox screens, so every screen reads the same
 * values instead of repeating literals.
 */
package com.app.flowlauncher.digitalDetox

import androidx.compose.ui.graphics.Color

object DetoxColors {
    val background = Color(0xFF0A0A0E)
    val cardBackground = Color(0xFF121212)
    val cardBackgroundLight = Color(0xFF141414)
    val sheetBackground = Color(0xFF101010)
    val pillBackground = Color(0xFF0F0F0F)
    val templateCardBg = Color(0xFF111115)

    /**
     * The text tiers are all white and differ only in alpha, from 0.85 for primary text down to
     * 0.12 for disabled text.
     */
    val textPrimary = Color.White.copy(alpha = 0.85f)
    val textSecondary = Color.White.copy(alpha = 0.55f)
    val textTertiary = Color.White.copy(alpha = 0.40f)
    val textSubtle = Color.White.copy(alpha = 0.35f)
    val textVerySubtle = Color.White.copy(alpha = 0.25f)
    val textDisabled = Color.White.copy(alpha = 0.12f)

    val borderDark = Color(0xFF0C0C0C)
    val borderOutline = Color(0xFF4A4A4A)
    val borderDashed = Color(0xFF212121)

    val accentGray = Color(0xFFE1E1E1)
    val dimGray = Color(0xFF797979)
    val disabledGray = Color(0xFF5B5B5B)

    val dragHandle = Color(0xFF68686C)
    val dragHandleDark = Color(0xFF505050)

    val emergencyRed = Color(0xFFEC6861)
    val workAccent = Color(0xFFD1CF64)
    val sleepAccent = Color(0xFF8FB8E8)
    val customAccent = Color(0xFF929292)

    /**
     * The dot alphas match textSecondary (0.55) and textDisabled (0.12), so an enabled dot reads
     * like secondary text.
     */
    val enabledDot = Color.White.copy(alpha = 0.55f)
    val disabledDot = Color.White.copy(alpha = 0.12f)
}
