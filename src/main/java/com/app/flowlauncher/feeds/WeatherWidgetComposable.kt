/*
 * Lays out the weather cards in Jetpack Compose: an hourly card, a weekly card, and two cards that
 * ask for location access. Each card is a stateless composable. It takes strings and
 * WeatherCondition values and only lays them out, so nothing here fetches weather, formats numbers
 * or holds state. The hourly and weekly cards pass each list entry to a private item composable,
 * so the caller's list decides how many slots appear and in what order. All four cards share the
 * same rounded dark Card styling and the file-level font and color constants, and two preview
 * functions feed sample data through the public cards.
 */
package com.app.flowlauncher.feeds

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.flowlauncher.R

// Custom Fonts
// Product Sans
private val ProductSansBold = FontFamily(Font(R.font.product_sans_bold, FontWeight.Bold))
/**
 * Each family wraps a single font file at one weight, so a Text that asks one of these families
 * for another weight gets whatever face the Compose font matcher picks from that one file.
 */
private val ProductSansRegular = FontFamily(Font(R.font.product_sans_regular, FontWeight.Normal))
// DM Sans
internal val DmSansMedium = FontFamily(Font(R.font.dm_sans_medium, FontWeight.Medium))
/**
 * DmSansMedium above is internal, so other files in this module can use it; the other three
 * families are private to this file.
 */
private val DmSansRegular = FontFamily(Font(R.font.dm_sans_regular, FontWeight.Normal))

// Colors
private val CardBackground = Color(0xFF1C1C1C)
/**
 * Text rank comes from one white at falling opacity: primary 1.0, secondary 0.85, tertiary 0.5 and
 * muted 0.4. More of the dark background shows through the lower-ranked text.
 */
private val TextPrimary = Color.White
private val TextSecondary = Color.White.copy(alpha = 0.85f)
private val TextTertiary = Color.White.copy(alpha = 0.5f)
private val TextMuted = Color.White.copy(alpha = 0.4f)
private val IconPrimary = Color.White
private val IconSecondary = Color.White.copy(alpha = 0.7f)
/**
 * Only the weekly card's dotted divider uses this color.
 */
private val DividerColor = Color.White.copy(alpha = 0.25f)

// Hourly Weather Widget
@Composable
fun WeatherWidgetContent(
    temperature: String = "25°",
    condition: WeatherCondition = WeatherCondition.MOSTLY_SUNNY,
    location: String = "Bengaluru",
    forecasts: List<HourlyForecast> = emptyList()
) {
    // Zero elevation and a fixed container color keep the card flat. The same shape, color and
    // elevation settings are repeated in all four cards, so a style change has to be made in each
    // one.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = CardBackground
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Top row: Temperature + Condition
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Left: Icon + Temperature
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // condition.label is both the visible text on the right and this icon's
                    // content description.
                    Icon(
                        imageVector = condition.icon,
                        contentDescription = condition.label,
                        modifier = Modifier.size(36.dp),
                        tint = IconPrimary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The temperature is a ready string and is shown exactly as given; the unit
                    // sign comes from the caller.
                    Text(
                        text = temperature,
                        color = TextPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = ProductSansBold
                    )
                }

                // Right: Condition + Location (aligned right)
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = condition.label,
                        color = TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = DmSansMedium
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The parent Column's Alignment.End keeps the location right-aligned under the
                    // condition label, whichever text is wider.
                    Text(
                        text = location,
                        color = TextTertiary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = DmSansRegular
                    )
                }
            }

            // This gap is always laid out, so with an empty forecasts list the card still ends
            // with 20 dp of blank space under the top row.
            Spacer(modifier = Modifier.height(20.dp))

            // Bottom row: hourly forecasts
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Items are emitted in list order. SpaceBetween pins the first item to the left
                // edge and the last to the right, with equal gaps between them; a single item sits
                // at the left. The row neither scrolls nor wraps, so a list too long for the width
                // is not given extra room.
                forecasts.forEach { forecast ->
                    HourlyForecastItem(forecast = forecast)
                }
            }
        }
    }
}

/**
 * One hourly slot: the time, an 18 dp condition icon, then the temperature. They are stacked and
 * centered in a column whose width follows its widest child.
 */
@Composable
private fun HourlyForecastItem(forecast: HourlyForecast) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = forecast.time,
            color = TextMuted,
            fontSize = 11.sp,
            fontFamily = ProductSansRegular
        )
        Spacer(modifier = Modifier.height(6.dp))
        Icon(
            imageVector = forecast.condition.icon,
            contentDescription = forecast.condition.label,
            modifier = Modifier.size(18.dp),
            tint = IconSecondary
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = forecast.temperature,
            color = TextTertiary,
            fontSize = 11.sp,
            fontFamily = ProductSansRegular
        )
    }
}

// Hourly weather widget preview
@Preview(showBackground = true, widthDp = 200, heightDp = 100)
@Composable
fun WeatherWidgetPreview() {
    // Six sample hours spread across the 200 dp preview width, showing the SpaceBetween spacing of
    // the bottom row.
    val forecasts = listOf(
        HourlyForecast("4 PM", "23°", WeatherCondition.PARTLY_CLOUDY),
        HourlyForecast("5 PM", "23°", WeatherCondition.PARTLY_CLOUDY),
        HourlyForecast("6 PM", "22°", WeatherCondition.CLOUDY),
        HourlyForecast("7 PM", "21°", WeatherCondition.CLOUDY),
        HourlyForecast("8 PM", "20°", WeatherCondition.NIGHT_CLEAR),
        HourlyForecast("9 PM", "19°", WeatherCondition.NIGHT_CLEAR)
    )
    WeatherWidgetContent(
        temperature = "25°",
        condition = WeatherCondition.MOSTLY_SUNNY,
        location = "Bengaluru",
        forecasts = forecasts
    )
}

// Weekly Weather Widget
@Composable
fun WeatherWidgetWeeklyContent(
    temperature: String = "25°",
    condition: WeatherCondition = WeatherCondition.MOSTLY_SUNNY,
    location: String = "New York",
    forecasts: List<DailyForecast> = emptyList()
) {
    // Weekly card: today's summary on the left, a dotted vertical rule, and one row per
    // DailyForecast on the right.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = CardBackground
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // height(IntrinsicSize.Min) comes before padding. The Row therefore measures its
        // children's minimum intrinsic heights and sets its own height to the tallest, padding
        // included. The left column and the divider Canvas use fillMaxHeight and stretch to that
        // height. Without it, the divider's length would not follow the height of the forecast
        // list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 20.dp, vertical = 18.dp)
        ) {
            // Left side: Today's weather details
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Today label - more muted
                Text(
                    text = "TODAY",
                    color = TextMuted,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ProductSansRegular,
                    letterSpacing = 0.5.sp
                )

                // The fixed gaps here and below set the left column's own content height. When the
                // forecast column is taller, Arrangement.Center centers that content vertically.
                Spacer(modifier = Modifier.height(6.dp))

                // Large temperature
                Text(
                    text = temperature,
                    color = TextPrimary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ProductSansBold
                )

                Spacer(modifier = Modifier.height(6.dp))

                // Condition with icon
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = condition.label,
                        color = TextSecondary,
                        fontSize = 12.sp,
                        fontFamily = ProductSansRegular
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        imageVector = condition.icon,
                        contentDescription = condition.label,
                        modifier = Modifier.size(16.dp),
                        tint = IconPrimary
                    )
                }

                // Only 2 dp separates the condition row from the location, so the two read as one
                // group.
                Spacer(modifier = Modifier.height(2.dp))

                // Location - more muted
                Text(
                    text = location,
                    color = TextTertiary,
                    fontSize = 12.sp,
                    fontFamily = ProductSansRegular
                )
            }

            // Vertical dotted divider
            Canvas(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp)
                    .width(1.dp)
            ) {
                // The radius and spacing are raw pixel values in the DrawScope, not dp. Dots
                // therefore look smaller and closer together on denser screens.
                val dotRadius = 1.5f
                val dotSpacing = 8f
                var y = 0f
                // Dot centers start at y = 0 and advance by 2 * 1.5 + 8 = 11 px while they stay
                // above the height. A 100 px canvas gets centers at 0, 11, ... 99, which is ten
                // dots. The first dot is centered on the top edge, and a zero-height canvas draws
                // nothing.
                while (y < size.height) {
                    // Each dot is centered horizontally in the 1 dp drawing width that is left
                    // inside the 16 dp side padding.
                    drawCircle(
                        color = DividerColor,
                        radius = dotRadius,
                        center = Offset(size.width / 2, y)
                    )
                    y += dotRadius * 2 + dotSpacing
                }
            }

            // Right side: Weekly forecast
            Column(
                modifier = Modifier.weight(1.2f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The right column has weight 1.2 against the left column's 1. After the divider's
                // fixed 33 dp slot (16 + 1 + 16), the remaining width splits about 45 to 55; for
                // example, 300 dp gives roughly 136 dp and 164 dp. spacedBy adds 10 dp only
                // between rows, so five rows add 40 dp of gaps.
                forecasts.forEach { forecast ->
                    DailyForecastRow(forecast = forecast)
                }
            }
        }
    }
}

/**
 * One weekly row: day label, condition icon and temperature. SpaceBetween pushes the temperature
 * to the right edge and puts the icon halfway between the label and the temperature.
 */
@Composable
private fun DailyForecastRow(forecast: DailyForecast) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 36 dp width keeps the icons in one straight column across rows, whatever the
        // width of each day's text.
        Text(
            text = forecast.day,
            modifier = Modifier.width(36.dp),
            color = TextSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = DmSansRegular
        )
        Icon(
            imageVector = forecast.condition.icon,
            contentDescription = forecast.condition.label,
            modifier = Modifier.size(16.dp),
            tint = IconSecondary
        )
        Text(
            text = forecast.temperature,
            color = TextTertiary,
            fontSize = 12.sp,
            fontFamily = ProductSansRegular
        )
    }
}

/**
 * The 380 by 90 dp preview gives the weekly card room for both sides. The five sample days fill
 * the right column.
 */
@Preview(showBackground = true, widthDp = 380, heightDp = 90)
@Composable
fun WeatherWidgetWeeklyPreview() {
    val forecasts = listOf(
        DailyForecast("MON", "27°", WeatherCondition.PARTLY_CLOUDY),
        DailyForecast("TUE", "27°", WeatherCondition.CLOUDY),
        DailyForecast("WED", "27°", WeatherCondition.PARTLY_CLOUDY),
        DailyForecast("THU", "27°", WeatherCondition.CLOUDY),
        DailyForecast("FRI", "27°", WeatherCondition.PARTLY_CLOUDY)
    )
    WeatherWidgetWeeklyContent(
        temperature = "25°",
        condition = WeatherCondition.MOSTLY_SUNNY,
        location = "New York",
        forecasts = forecasts
    )
}

// Weather Permission Request Widget
@Composable
fun WeatherPermissionContent(
    onClick: () -> Unit = {}
) {
    // Shown to ask for location access. The card only reports the button tap through onClick and
    // does not request any permission itself. The default onClick is empty, so a caller that
    // leaves it out gets a button that does nothing.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = CardBackground
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same 36 dp size and IconPrimary tint as the hourly card's main icon give the
            // prompt a matching weight in the feed.
            Icon(
                imageVector = Icons.Rounded.LocationOn,
                contentDescription = "Location",
                modifier = Modifier.size(36.dp),
                tint = IconPrimary
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = "Location access needed",
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ProductSansBold
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "Enable location to see weather",
                color = TextTertiary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = DmSansRegular
            )

            Spacer(modifier = Modifier.height(14.dp))

            // A translucent 10 percent white container sits over the dark card, with 20 dp corner
            // rounding and white content.
            Button(
                onClick = onClick,
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.1f),
                    contentColor = Color.White
                )
            ) {
                // No font family or size is set here, so the label takes the Button's default text
                // style, not this file's fonts.
                Text("Grant Permission")
            }
        }
    }
}

// Weekly Weather Permission Request Widget
@Composable
fun WeatherWeeklyPermissionContent(
    onClick: () -> Unit = {}
) {
    // This card has the same layout and styling as WeatherPermissionContent, and only the subtitle
    // text differs. A layout change made to one must also be made to the other to keep them alike.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = CardBackground
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Rounded.LocationOn,
                contentDescription = "Location",
                modifier = Modifier.size(36.dp),
                tint = IconPrimary
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = "Location access needed",
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ProductSansBold
            )

            Spacer(modifier = Modifier.height(4.dp))

            // This subtitle is the only line that tells this prompt apart from the hourly one.
            Text(
                text = "Enable location to see weekly forecast",
                color = TextTertiary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = DmSansRegular
            )

            Spacer(modifier = Modifier.height(14.dp))

            // Like the hourly prompt, the tap is only passed on to the caller's onClick, which
            // does nothing by default.
            Button(
                onClick = onClick,
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.1f),
                    contentColor = Color.White
                )
            ) {
                Text("Grant Permission")
            }
        }
    }
}
