/*
 * Supplies two lazy-list item lambdas that draw pill-shaped group headers, "Selected" and "All
 * Apps", for the app list in SelectAppsSheet. Both use the same modifier chain, where order
 * decides the layout: the first padding insets the pill from the row, animateItem animates the
 * header when list items move, the border draws the rounded outline, and the last padding spaces
 * the text inside it. The LazyItemScope receiver is what makes animateItem callable, so these
 * lambdas only work as lazy list item content.
 */
package com.app.flowlauncher.digitalDetox

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable lambdas without captured state used by [SelectAppsSheet].
 *
 * Holds the group label items for the app list: "Selected" and "All Apps".
 */
internal object ComposableSingletonsSelectAppsSheetKt {

    /**
     * List item content for the "Selected" group label.
     */
    val selectedGroupLabel: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(start = 48.dp, top = 8.dp, end = 48.dp, bottom = 8.dp)
                .animateItem()
                .border(
                    1.dp, Color.White.copy(alpha = 0.15f),
                    RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 14.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The caption style is copied with a 12sp medium weight and white at 85% alpha, so the
            // label stays readable against the 15% alpha border.
            Text(
                "Selected",
                style = DetoxTypography.caption.copy(
                    fontSize = 12.sp, fontWeight = FontWeight.Medium,
                    color = Color.White.copy(alpha = 0.85f)
                )
            )
        }
    }

    /**
     * List item content for the "All Apps" group label.
     */
    val allAppsGroupLabel: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(start = 48.dp, top = 8.dp, end = 48.dp, bottom = 8.dp)
                .animateItem()
                .border(
                    1.dp, Color.White.copy(alpha = 0.15f),
                    RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 14.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only this text differs from selectedGroupLabel, so any style or padding change must
            // be made in both lambdas to keep the headers matching.
            Text(
                "All Apps",
                style = DetoxTypography.caption.copy(
                    fontSize = 12.sp, fontWeight = FontWeight.Medium,
                    color = Color.White.copy(alpha = 0.85f)
                )
            )
        }
    }
}
