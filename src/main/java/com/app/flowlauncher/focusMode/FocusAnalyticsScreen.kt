/*
 * The focus analytics screen: the current streak, a heatmap of the displayed month with one cell
 * per day (filled when a session was logged that day), the number of such days, the total hours
 * focused and progress toward the next milestone. While state.isLoading it shows only a spinner.
 */
package com.app.flowlauncher.focusMode

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.flowlauncher.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Draws the spinner or the three sections depending on state.isLoading. The close icon is drawn in
 * both cases.
 */
@Composable
fun FocusAnalyticsScreen(
    state: FocusAnalyticsState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(FocusColors.screenBackground)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // While loading, none of the other fields in state are read.
        if (state.isLoading) {
            CircularProgressIndicator(
                color = FocusColors.textSecondary,
                strokeWidth = 2.dp,
                modifier = Modifier.size(28.dp).align(Alignment.Center)
            )
        } else {
            // The sections add their items straight into this Column. They emit several siblings
            // each instead of wrapping them, so this Column sets their vertical order.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 32.dp, vertical = 56.dp)
            ) {
                StreakSection(state)
                Spacer(Modifier.height(40.dp))
                HeatmapSection(state)
                Spacer(Modifier.height(40.dp))
                MilestoneSection(state)
            }
        }

        // Placed last in the Box, so it is drawn above the scrolling column and stays tappable
        // over it.
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "Close",
            tint = FocusColors.textSubtitle,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 20.dp, end = 20.dp)
                .size(22.dp)
                .clickable(onClick = onClose)
        )
    }
}

/**
 * Emits a Row, a Spacer and a Text as separate children of the caller's Column.
 */
@Composable
private fun StreakSection(state: FocusAnalyticsState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_focus_fire),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(28.dp)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = if (state.currentStreak == 1) "1 day streak" else "${state.currentStreak} day streak",
            style = FocusTypography.analyticsHeadline
        )
    }
    Spacer(Modifier.height(6.dp))
    Text(
        text = when {
            state.hasCompletedSessionToday -> "You focused today. Keep it going!"
            state.currentStreak > 0 -> "Focus today to keep your streak alive."
            else -> "Start a focus session to begin a streak."
        },
        style = FocusTypography.analyticsSubtitle
    )
}

@Composable
private fun HeatmapSection(state: FocusAnalyticsState) {
    // displayMonth must be 1 to 12; YearMonth.of throws for any other value.
    val yearMonth = YearMonth.of(state.displayYear, state.displayMonth)
    val today = LocalDate.now()
    // Weeks start on Monday; the first row is padded with empty cells up to the 1st.
    val leadingBlanks = yearMonth.atDay(1).dayOfWeek.value - 1
    // null marks a blank cell, and numbers are days of the month. For example, a 31-day month
    // starting on Sunday has 6 blanks plus 31 days, which is 37 cells.
    val cells = List(leadingBlanks) { null } + (1..yearMonth.lengthOfMonth()).toList()

    Text(
        text = "${yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${state.displayYear}",
        style = FocusTypography.analyticsSubtitle
    )
    Spacer(Modifier.height(12.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Header letters, Monday first, matching the leading-blank rule above.
        listOf("M", "T", "W", "T", "F", "S", "S").forEach {
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Text(text = it, style = FocusTypography.heatmapDayHeader)
            }
        }
    }
    Spacer(Modifier.height(8.dp))
    // The last week can be shorter than 7. The 37-cell example gives 6 rows, the last holding 2
    // days. getOrNull pads the short row with empty boxes so the columns stay aligned.
    cells.chunked(7).forEach { week ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (i in 0 until 7) {
                val day = week.getOrNull(i)
                Box(
                    modifier = Modifier.weight(1f).aspectRatio(1f),
                    contentAlignment = Alignment.Center
                ) {
                    if (day != null) {
                        // heatmapData holds day numbers of the displayed month. A focused day is
                        // never shown as future, even if it is after today.
                        val active = day in state.heatmapData
                        // Compares against today's date, so every day of a past month is either
                        // focused or missed, and every day of a later month is future unless
                        // focused.
                        val future = yearMonth.atDay(day).isAfter(today)
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(6.dp))
                                .background(
                                    when {
                                        active -> FocusColors.heatmapActive
                                        future -> FocusColors.heatmapFuture
                                        else -> FocusColors.heatmapInactive
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = day.toString(),
                                style = if (active) {
                                    FocusTypography.heatmapDayNumber.copy(color = FocusColors.screenBackground)
                                } else {
                                    FocusTypography.heatmapDayNumber
                                }
                            )
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(6.dp))
    }
    Spacer(Modifier.height(8.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = if (state.daysWithSessionsThisMonth == 1) "1 day focused this month"
            else "${state.daysWithSessionsThisMonth} days focused this month",
            style = FocusTypography.heatmapSummary,
            modifier = Modifier.weight(1f)
        )
        // The legend names only the focused and missed colours; future cells have no entry.
        LegendDot(FocusColors.heatmapActive)
        Spacer(Modifier.width(4.dp))
        Text(text = "Focused", style = FocusTypography.legendText)
        Spacer(Modifier.width(10.dp))
        LegendDot(FocusColors.heatmapInactive)
        Spacer(Modifier.width(4.dp))
        Text(text = "Missed", style = FocusTypography.legendText)
    }
}

@Composable
private fun LegendDot(color: Color) {
    Box(Modifier.size(10.dp).clip(RoundedCornerShape(3.dp)).background(color))
}

/**
 * Emits its children into the caller's Column, like the other sections.
 */
@Composable
private fun MilestoneSection(state: FocusAnalyticsState) {
    Text(text = formatHours(state.totalHoursFocused), style = FocusTypography.milestoneNumber)
    Text(text = "total time focused", style = FocusTypography.milestoneSubtitle)
    Spacer(Modifier.height(16.dp))
    // A milestone of 0 or less gives 0 instead of dividing by it. For example, 7.5 of 10 hours
    // gives 0.75, and 12 of 10 is clamped to 1.
    val progress = if (state.nextMilestone > 0) {
        (state.totalHoursFocused / state.nextMilestone).toFloat().coerceIn(0f, 1f)
    } else 0f
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(6.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(FocusColors.progressTrack)
    ) {
        // The fill is the fraction `progress` of the track width, drawn over the track with the
        // same 3 dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress)
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(FocusColors.heatmapActive)
        )
    }
    Spacer(Modifier.height(10.dp))
    Text(
        text = "Next milestone: ${formatHours(state.nextMilestone)}",
        style = FocusTypography.milestoneLabel
    )
}

/** Under an hour as minutes (0.25 gives "15m"), whole hours as "4h", otherwise "2.5h". */
private fun formatHours(hours: Double): String = when {
    // Rounds to the nearest minute, so 0.999 hours gives "60m" and 0.004 hours gives "0m".
    hours < 1.0 -> "${(hours * 60).roundToInt()}m"
    // Only exact whole hours reach this branch. A value like 2.96 falls through and prints as
    // "3.0h", with the locale's decimal separator.
    hours % 1.0 == 0.0 -> "${hours.toInt()}h"
    else -> String.format(Locale.getDefault(), "%.1fh", hours)
}
