/*
 * Shows a horizontal ruler that the user drags to pick one entry from a list of focus durations,
 * with the selected entry's label above it. List entry i sits at every fifth tick, at offset i * 5
 * * minutePx, so the drag offset maps straight to an index. Dragging moves offsetPx and reports
 * the nearest entry whenever it changes. Releasing snaps the offset onto an entry. A
 * LaunchedEffect moves the offset when the caller changes the selection, and a Canvas redraws the
 * ticks around a fixed center marker.
 */
package com.app.flowlauncher.focusMode

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.flowlauncher.R
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun DurationRulerPicker(
    durations: List<FocusDuration>,
    selectedDuration: FocusDuration,
    onDurationSelected: (FocusDuration) -> Unit,
    showPremiumIcon: Boolean = false,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Pixel width of 6dp, used as the gap between neighbouring ticks.
    val minutePx = with(density) { 6.dp.toPx() }

    // Index of the final tick; with 4 durations it is 15, giving ticks 0..15 with entries at 0, 5,
    // 10 and 15.
    val lastTick = (durations.size - 1) * 5
    val maxOffsetPx = lastTick * minutePx
    // indexOf gives -1 when selectedDuration is not in the list, and the coercion then places the
    // ruler on the first entry.
    val selectedIndex = durations.indexOf(selectedDuration).coerceAtLeast(0)

    // Remembered without keys, so the offset survives recomposition and changes only through the
    // drag callbacks or the sync effect below.
    var offsetPx by remember { mutableFloatStateOf(selectedIndex * 5 * minutePx) }
    // The pointerInput block is restarted only when durations changes, so its lambdas read this
    // updated state rather than the selection captured when the block started.
    val currentSelectedDuration by rememberUpdatedState(selectedDuration)

    // Sync offset when selectedDuration changes externally
    LaunchedEffect(selectedDuration) {
        // Only moves the offset when it rounds to a different entry. With minutePx at 18px, one
        // entry spans 90px; an offset of 190 rounds to 2. If selectedIndex is 2, the offset stays
        // put, so selections reported mid-drag do not jerk the ruler back onto the tick.
        if ((offsetPx / (5 * minutePx)).roundToInt() != selectedIndex) {
            offsetPx = selectedIndex * 5 * minutePx
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Selected value
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = selectedDuration.label,
                style = FocusTypography.rulerValue.copy(fontSize = 20.sp),
                textAlign = TextAlign.Center
            )
            // The icon appears only when the flag is set and the duration is 60 minutes or more.
            if (showPremiumIcon && selectedDuration.minutes >= 60) {
                Spacer(modifier = Modifier.width(6.dp))
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_diamond),
                    contentDescription = "Premium",
                    tint = Color.White.copy(alpha = 0.7f),
                    modifier = Modifier.size(16.dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Ruler
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .pointerInput(durations) {
                    // Dragging right subtracts dragAmount, which moves toward lower indices, and
                    // the offset is clamped to the ruler's length. On release the offset rounds to
                    // the nearest entry and is set exactly onto that entry's tick, and the
                    // callback fires even if that entry is already selected.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            val snapIndex = (offsetPx / (5 * minutePx))
                                .roundToInt()
                                .coerceIn(0, durations.size - 1)
                            offsetPx = snapIndex * 5 * minutePx
                            onDurationSelected(durations[snapIndex])
                        },
                        onHorizontalDrag = { change, dragAmount ->
                            change.consume()
                            offsetPx = (offsetPx - dragAmount).coerceIn(0f, maxOffsetPx)
                            val dragIndex = (offsetPx / (5 * minutePx))
                                .roundToInt()
                                .coerceIn(0, durations.size - 1)
                            val dragDuration = durations[dragIndex]
                            if (dragDuration != currentSelectedDuration) {
                                // Fires only when the rounded entry differs from the latest
                                // selection, so passing the midpoint between two entries gives one
                                // call rather than one per pointer event.
                                onDurationSelected(dragDuration)
                            }
                        }
                    )
                }
        ) {
            // Center glow band
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .align(Alignment.BottomCenter)
                    .offset(y = (-4).dp)
                    .background(
                        Brush.horizontalGradient(
                            colorStops = *arrayOf(
                                0.0f to Color.Transparent,
                                0.15f to Color.Transparent,
                                0.35f to Color.White.copy(alpha = 0.02f),
                                0.50f to Color.White.copy(alpha = 0.17f),
                                0.65f to Color.White.copy(alpha = 0.02f),
                                0.85f to Color.Transparent,
                                1.0f to Color.Transparent
                            )
                        )
                    )
            )

            // offsetPx is read inside the draw scope, so each drag change redraws the ticks.
            Canvas(modifier = Modifier.fillMaxSize()) {
                val centerX = size.width / 2f
                val baselineY = size.height - 4.dp.toPx()

                for (i in 0..lastTick) {
                    // Tick i sits at centerX plus its distance from the current offset, so the
                    // tick at position offsetPx lies under the center marker.
                    val tickX = centerX + (i * minutePx - offsetPx)
                    // Skips ticks more than two gaps beyond either edge, so only visible ticks are
                    // drawn.
                    if (tickX < -minutePx * 2 || tickX > size.width + minutePx * 2) continue

                    // Every fifth tick is major and lines up with one list entry.
                    val isMajor = i % 5 == 0

                    val distFromCenter = abs(tickX - centerX)
                    val normalizedDist = (distFromCenter / (size.width / 2f)).coerceIn(0f, 1f)
                    // Opacity falls linearly from the base value at the center to zero at the
                    // edges; a major tick halfway to the edge gets 0.6 * 0.5 = 0.3.
                    val alpha = (1f - normalizedDist) * (if (isMajor) 0.6f else 0.3f)

                    val tickHeight = if (isMajor) 20.dp.toPx() else 12.dp.toPx()
                    val tickWidth = if (isMajor) 1.5.dp.toPx() else 0.8.dp.toPx()

                    drawLine(
                        color = Color.White.copy(alpha = alpha),
                        start = Offset(tickX, baselineY - tickHeight),
                        end = Offset(tickX, baselineY),
                        strokeWidth = tickWidth,
                        cap = StrokeCap.Round
                    )
                }

                // The fixed marker is 28dp tall, taller than the 20dp major ticks, and shows where
                // the selected entry sits.
                drawLine(
                    color = Color.White,
                    start = Offset(centerX, baselineY - 28.dp.toPx()),
                    end = Offset(centerX, baselineY),
                    strokeWidth = 3.dp.toPx(),
                    cap = StrokeCap.Round
                )
            }
        }
    }
}
