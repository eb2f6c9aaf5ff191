/*
 * Defines fixed Compose text styles for the focus-mode screens, each pairing one of four bundled
 * font families with a color, size and weight. Each family is built once and shared by every style
 * that uses it, so all those styles resolve the same Font resources. Colors come either from
 * FocusColors or from inline literals, so changing a FocusColors entry only moves the styles that
 * reference it. Object properties are initialized top to bottom, so every family must stay
 * declared above the styles that read it.
 */
package com.app.flowlauncher.focusMode

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.app.flowlauncher.R

/**
 * All text styles for the FocusMode screen.
 */
object FocusTypography {

    // ── DM Sans family (general app text) ────────────────────────────
    val fontFamily = FontFamily(
        Font(R.font.dm_sans_regular, FontWeight.Normal),
        Font(R.font.dm_sans_medium, FontWeight.Medium),
        Font(R.font.dm_sans_bold, FontWeight.Bold),
    )

    /**
     * Title, settingLabel, rulerValue and buttonText take their color from
     * FocusColors.textPrimary, so they change together when that palette entry changes.
     */
    val title = TextStyle(
        color = FocusColors.textPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    )

    val subtitle = TextStyle(
        color = Color(0xFF929292),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

    val settingLabel = TextStyle(
        color = FocusColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

    /**
     * This is the only style here that takes a secondary color from FocusColors; the other muted
     * styles use inline literals.
     */
    val settingDescription = TextStyle(
        color = FocusColors.textSubtitle,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

    // ── Google Sans Code family ──────────────────────────────────────
    val googleSansCodeFamily = FontFamily(
        Font(R.font.google_sans_code_regular, FontWeight.Normal),
        Font(R.font.google_sans_code_bold, FontWeight.Bold),
    )

    /**
     * Only Normal and Bold faces are registered, so a style asking this family for another weight
     * is left to Compose font matching.
     */
    val productSansFamily = FontFamily(
        Font(R.font.product_sans_regular, FontWeight.Normal),
        Font(R.font.product_sans_bold, FontWeight.Bold),
    )

    /**
     * RulerValue is the only style that uses productSansFamily, and it requests the Normal face.
     */
    val rulerValue = TextStyle(
        color = FocusColors.textPrimary,
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = productSansFamily
    )

    val buttonText = TextStyle(
        color = FocusColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

    // ── Instrument Serif Italic ──────────────────────────────────────
    val instrumentSerifItalicFamily = FontFamily(
        Font(R.font.instrument_serif_italic, FontWeight.Normal, FontStyle.Italic),
    )

    /**
     * FontStyle.Italic matches the single Font in instrumentSerifItalicFamily, which is registered
     * only as Italic; both serif styles set it explicitly.
     */
    val analyticsHeadline = TextStyle(
        color = Color(0xFFE1E1E1),
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = instrumentSerifItalicFamily
    )

    val analyticsSubtitle = TextStyle(
        color = Color(0xFF727272),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

    val heatmapDayHeader = TextStyle(
        color = Color(0xFF9C9C9C),
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

    /**
     * Day numbers use googleSansCodeFamily at 10 sp, one step below the 11 sp day header.
     */
    val heatmapDayNumber = TextStyle(
        color = Color(0xFFDBDBDB),
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = googleSansCodeFamily
    )

    val heatmapSummary = TextStyle(
        color = Color(0xFF979797),
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

    /**
     * Same family, size and italic setting as analyticsHeadline; only the color differs.
     */
    val milestoneNumber = TextStyle(
        color = Color(0xFFDBDBDB),
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = instrumentSerifItalicFamily
    )

    val milestoneSubtitle = TextStyle(
        color = Color(0xFF727272),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

    /**
     * MilestoneLabel is the other style drawn in googleSansCodeFamily, alongside heatmapDayNumber.
     */
    val milestoneLabel = TextStyle(
        color = Color(0xFF707070),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = googleSansCodeFamily
    )

    val legendText = TextStyle(
        color = Color(0xFF9C9C9C),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )
}
