/*
 * Fixed Compose text styles for the detox screens, all in DM Sans. Screens take a style and copy()
 * it to set their own color, size or weight, so these only carry the common base values.
 */
package com.app.flowlauncher.digitalDetox

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.app.flowlauncher.R

/**
 * All text styles for the Digital Detox screens. The family is declared first, because object
 * properties are initialized top to bottom and every style reads it.
 */
object DetoxTypography {

    val fontFamily = FontFamily(
        Font(R.font.dm_sans_regular, FontWeight.Normal),
        Font(R.font.dm_sans_medium, FontWeight.Medium),
        Font(R.font.dm_sans_bold, FontWeight.Bold),
    )

    /** Screen and sheet titles. */
    val header = TextStyle(color = DetoxColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily)

    /** Profile card names. */
    val cardTitle = TextStyle(color = DetoxColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily)

    val body = TextStyle(color = DetoxColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily)

    val bodyMedium = TextStyle(color = DetoxColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily)

    /** Section labels such as "ALL APPS". */
    val label = TextStyle(color = DetoxColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily)

    val caption = TextStyle(color = DetoxColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily)

    /** Subtitles, day chips and countdown text. */
    val small = TextStyle(color = DetoxColors.textTertiary, fontSize = 11.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily)

    /** The quiet "Breathe in / Breathe out" prompt of the mindful flows. */
    val mindfulText = TextStyle(color = DetoxColors.textVerySubtle, fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily)
}
