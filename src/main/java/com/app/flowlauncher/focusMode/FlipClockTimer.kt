/*
 * Renders an hours:minutes readout as two split-flap cards that animate whenever their text
 * changes. FlipClockTimer zero-pads each number and passes it to a FlipCard. Each FlipCard keeps
 * the outgoing and incoming strings in remembered state and runs a 0-to-1 Animatable, from which
 * it derives two flap angles. HalfCard draws one clipped half of a card, and the flaps are
 * HalfCards rotated about the divider.
 */
package com.app.flowlauncher.focusMode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val CardColorTopStart = Color(0xFF1F1F1F)
private val CardColorTopEnd = Color(0xFF161616)
private val CardColorBottom = Color(0xFF1F1F1F)
private val DividerColor = Color(0xFF151515)
private val DigitColor = Color(0xFFE1E1E1)

private val DigitStyle = TextStyle(
    color = DigitColor,
    fontSize = 45.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FocusTypography.googleSansCodeFamily
)

private val CardWidth = 101.dp
private val HalfCardHeight = 52.dp
private val CardCorner = 24.dp

@Composable
fun FlipClockTimer(
    hours: Int,
    minutes: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // "%02d" pads to at least two characters, so 7 becomes "07". Values of 100 or more keep
        // every digit, so the card text grows wider.
        FlipCard(text = "%02d".format(hours))
        Text(
            text = ":",
            style = TextStyle(
                color = DigitColor,
                fontSize = 40.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FocusTypography.googleSansCodeFamily
            ),
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        FlipCard(text = "%02d".format(minutes))
    }
}

@Composable
private fun FlipCard(
    text: String,
    modifier: Modifier = Modifier
) {
    // oldValue is the face being flipped away and newValue the face being flipped to. Both start
    // as the first text, so nothing animates on first composition.
    var oldValue by remember { mutableStateOf(text) }
    var newValue by remember { mutableStateOf(text) }

    val progress = remember { Animatable(0f) }
    var isAnimating by remember { mutableStateOf(false) }

    // Keyed on text, so the effect restarts on every change. A change mid-flip cancels the running
    // coroutine before its last two assignments, and the new run takes the half-shown newValue as
    // its oldValue.
    LaunchedEffect(text) {
        // Skips the first launch, where text already equals newValue.
        if (text != newValue) {
            oldValue = newValue
            newValue = text
            isAnimating = true

            // Progress is left at 1 after the previous flip, so it must be reset before animating
            // again.
            progress.snapTo(0f)
            progress.animateTo(1f, animationSpec = tween(400, easing = LinearEasing))
            // Once the flip finishes, the bottom half no longer needs the old face, and both
            // states match again.
            oldValue = newValue
            isAnimating = false
        }
    }

    // First half of the animation folds the top flap down, second half unfolds the bottom flap.
    val fraction = progress.value
    // Worked values: fraction 0.25 gives topAngle -45 and bottomAngle 90. Fraction 0.5 gives -90
    // and 90, so both flaps are edge-on. Fraction 0.75 gives bottomAngle 45, and 1.0 gives 0.
    val topAngle = if (fraction <= 0.5f) -(fraction / 0.5f) * 90f else -90f
    val bottomAngle = if (fraction <= 0.5f) 90f else 90f - ((fraction - 0.5f) / 0.5f) * 90f

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // The static top half already shows the new value, so it is revealed behind the
                // falling old flap.
                HalfCard(text = newValue, isTop = true)
                // At -90 the flap is edge-on and invisible, so it stops being composed for the
                // rest of the flip.
                if (isAnimating && topAngle > -90f) {
                    HalfCard(
                        text = oldValue,
                        isTop = true,
                        modifier = Modifier.graphicsLayer {
                            rotationX = topAngle
                            // Pivots on the bottom edge, the hinge at the divider.
                            transformOrigin = TransformOrigin(0.5f, 1f)
                            // Camera distance is derived from density, so the perspective depth
                            // scales with the screen.
                            cameraDistance = density * 3f
                        }
                    )
                }
            }

            Box(
                modifier = Modifier
                    .width(CardWidth)
                    .height(1.dp)
                    .background(DividerColor)
            )

            Box(contentAlignment = Alignment.TopStart) {
                // During a flip the lower half keeps the old digit until the rising flap covers
                // it.
                HalfCard(text = if (isAnimating) oldValue else newValue, isTop = false)
                // The new lower flap exists only in the second half, swinging from 90 (edge-on)
                // down to 0 (flat).
                if (isAnimating && fraction > 0.5f) {
                    HalfCard(
                        text = newValue,
                        isTop = false,
                        modifier = Modifier.graphicsLayer {
                            rotationX = bottomAngle
                            // Pivots on the top edge, next to the divider.
                            transformOrigin = TransformOrigin(0.5f, 0f)
                            cameraDistance = density * 3f
                        }
                    )
                }
            }
        }

        // Hinge dot on the left edge, centred vertically and pushed 3dp outward so it straddles
        // the card edge. The dot is a black 8dp circle under a faint 5dp highlight.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = -3.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Color.Black)
            )
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.12f))
            )
        }

        // Mirror of the left hinge dot, on the right edge.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset(x = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Color.Black)
            )
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.12f))
            )
        }
    }
}

@Composable
private fun HalfCard(
    text: String,
    isTop: Boolean,
    modifier: Modifier = Modifier
) {
    val shape = if (isTop) {
        RoundedCornerShape(topStart = CardCorner, topEnd = CardCorner)
    } else {
        RoundedCornerShape(bottomStart = CardCorner, bottomEnd = CardCorner)
    }

    // The top half fades slightly darker toward the divider. The bottom half uses one colour
    // expressed as a two-stop gradient.
    val backgroundBrush = if (isTop) {
        Brush.verticalGradient(listOf(CardColorTopStart, CardColorTopEnd))
    } else {
        Brush.verticalGradient(listOf(CardColorBottom, CardColorBottom))
    }

    Box(
        modifier = modifier
            .width(CardWidth)
            .height(HalfCardHeight)
            .clip(shape)
            .background(backgroundBrush),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = DigitStyle,
            modifier = Modifier
                .offset(y = if (isTop) HalfCardHeight / 2 else -(HalfCardHeight / 2)),
            textAlign = TextAlign.Center
        )
    }
}
