package com.app.flowlauncher.feeds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Shared content for the weather widgets' "Enable Location" buttons
 */
object ComposableSingletonsWeatherWidgetComposableKt {

    // "Enable Location" button content
    @JvmField
    val enableLocationLambda: @Composable (RowScope) -> Unit = { _ ->
        Text(
            text = "Enable Location",
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = DmSansMedium
        )
    }

    // "Enable Location" button content for the second button
    @JvmField
    val enableLocationLambdaSecond: @Composable (RowScope) -> Unit = { _ ->
        Text(
            text = "Enable Location",
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = DmSansMedium
        )
    }
}
