package com.app.flowlauncher.digitalDetox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable lambdas without captured state used by [PauseProfileActivity].
 */
internal object ComposableSingletonsPauseProfileActivityKt {

    /**
     * Breathing phase label: "Breathe in" while [currentState] is true,
     * otherwise "Breathe out".
     */
    val breathingLabel: @Composable (Boolean) -> Unit = { currentState: Boolean ->
        val label = if (currentState) "Breathe in" else "Breathe out"
        Text(
            text = label,
            style = DetoxTypography.mindfulText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
