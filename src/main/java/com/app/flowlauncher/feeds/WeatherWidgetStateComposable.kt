/*
 * Loading and unavailable placeholders for the hourly and weekly weather cards. Each shimmer
 * variant builds one animated brush from shimmerBrush and paints every block in its card with it,
 * inside a ShimmerCard frame. The blocks are sized and grouped like the loaded content. The
 * unavailable variants draw no blocks at all; they call the real content composables with
 * placeholder text, a fixed condition and an empty list.
 */
package com.app.flowlauncher.feeds

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Colors, matching the cards in WeatherWidgetComposable.kt
private val CardBackground = Color(0xFF1C1C1C)
/**
 * The shimmer sweeps a lighter band over the faint placeholder blocks.
 */
private val ShimmerBase = Color.White.copy(alpha = 0.08f)
/**
 * The bright middle stop of the gradient, between two ShimmerBase stops.
 */
private val ShimmerHighlight = Color.White.copy(alpha = 0.2f)

// Hourly weather widget - loading state
@Composable
fun WeatherWidgetShimmerContent() {
    // One brush is shared by the whole card. Gradient offsets apply in each block's own
    // coordinates, so every block lights at the same local x. For example, a 40 dp block at
    // density 3 is 120 px wide and sees the band while x is between 0 and 420, about 0.42 s of
    // each 1.2 s cycle. Outside that range it shows ShimmerBase.
    val brush = shimmerBrush()
    // Supplies the card shape, colour and elevation. The layout inside sets its own padding.
    ShimmerCard {
        // Same layout as WeatherWidgetContent: header row, then six hourly columns.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            // Left side: a round 36 dp block beside a short bar. Right side: two stacked
            // right-aligned bars.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ShimmerBlock(brush, 36.dp, 36.dp, CircleShape)
                    Spacer(modifier = Modifier.width(8.dp))
                    ShimmerBlock(brush, 40.dp, 16.dp)
                }
                Column(horizontalAlignment = Alignment.End) {
                    ShimmerBlock(brush, 70.dp, 12.dp)
                    Spacer(modifier = Modifier.height(4.dp))
                    ShimmerBlock(brush, 50.dp, 12.dp)
                }
            }
            // Gap between the header row and the hourly columns.
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // SpaceBetween spreads the six columns evenly. Each column stacks a small bar, a
                // round 18 dp block and another small bar.
                repeat(6) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        ShimmerBlock(brush, 24.dp, 11.dp)
                        Spacer(modifier = Modifier.height(6.dp))
                        ShimmerBlock(brush, 18.dp, 18.dp, CircleShape)
                        Spacer(modifier = Modifier.height(6.dp))
                        ShimmerBlock(brush, 20.dp, 11.dp)
                    }
                }
            }
        }
    }
}

// Weekly weather widget - loading state
@Composable
fun WeeklyWeatherShimmerContent() {
    // One brush for this card too, so all its blocks animate in step.
    val brush = shimmerBrush()
    ShimmerCard {
        // Same layout as WeatherWidgetWeeklyContent: today on the left, five day rows on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 18.dp)
        ) {
            // The weights 1 and 1.2 give this column 1/2.2, about 45%, of the width left after the
            // padding and the 33 dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                ShimmerBlock(brush, 40.dp, 11.dp)
                Spacer(modifier = Modifier.height(6.dp))
                ShimmerBlock(brush, 56.dp, 28.dp)
                Spacer(modifier = Modifier.height(6.dp))
                ShimmerBlock(brush, 70.dp, 12.dp)
                Spacer(modifier = Modifier.height(4.dp))
                ShimmerBlock(brush, 50.dp, 12.dp)
            }
            Spacer(modifier = Modifier.width(33.dp))
            Column(
                modifier = Modifier.weight(1.2f),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Five full-width bars, 12 dp high and 10 dp apart, painted directly with the
                // brush instead of through ShimmerBlock.
                repeat(5) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                            .background(brush, RoundedCornerShape(4.dp))
                    )
                }
            }
        }
    }
}

// Hourly weather widget - unavailable state
@Composable
fun WeatherWidgetErrorContent() {
    // Renders the loaded layout with "--°", "Unavailable" and no entries, so the card keeps its
    // shape when data is missing.
    WeatherWidgetContent(
        "--°",
        WeatherCondition.PARTLY_CLOUDY,
        "Unavailable",
        emptyList()
    )
}

// Weekly weather widget - unavailable state
@Composable
fun WeatherWeeklyErrorContent() {
    // The weekly counterpart, using the same placeholder values.
    WeatherWidgetWeeklyContent(
        "--°",
        WeatherCondition.PARTLY_CLOUDY,
        "Unavailable",
        emptyList()
    )
}

/**
 * Flat card with 14 dp corners in CardBackground, shared by both loading variants.
 */
@Composable
private fun ShimmerCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = CardBackground
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        content()
    }
}

/**
 * A fixed-size box filled with the brush. The shape defaults to a 4 dp rounded rectangle; pass
 * CircleShape for the round blocks.
 */
@Composable
private fun ShimmerBlock(brush: Brush, width: Dp, height: Dp, shape: Shape = RoundedCornerShape(4.dp)) {
    Box(
        modifier = Modifier
            .size(width, height)
            .background(brush, shape)
    )
}

/**
 * A band moving left to right across the card every 1.2 s. Offsets are in pixels, so the band
 * covers a narrower part of the card on denser screens.
 */
@Composable
private fun shimmerBrush(): Brush {
    // x rises linearly from 0 to 1200 over 1200 ms, then jumps back to 0 (RepeatMode.Restart).
    val transition = rememberInfiniteTransition(label = "weatherShimmer")
    val x by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "weatherShimmerX"
    )
    // The band is 300 px wide and ends at x. At x = 600, the base stop is at 300, the highlight at
    // 450 and the base again at 600.
    return Brush.linearGradient(
        colors = listOf(ShimmerBase, ShimmerHighlight, ShimmerBase),
        start = Offset(x - 300f, 0f),
        end = Offset(x, 0f)
    )
}
