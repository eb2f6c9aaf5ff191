/*
 * Renders one detox profile as a tappable card with its title, status subtitle, enable toggle, up
 * to three greyscale icons of its installed blocked apps, and a row of schedule chips. When the
 * profile is paused, or enabled with a schedule that is active or still due today, a dashed
 * countdown strip is drawn tucked under the card's bottom edge. The strip keeps its own one-second
 * ticking loop that recomputes its text from the profile and the current time. The helpers at the
 * end parse "H:mm" schedule strings and decide visibility, countdown text and 12-hour labels.
 */
package com.app.flowlauncher.digitalDetox

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.DarkMode
import androidx.compose.material3.Icon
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
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.graphics.drawable.toBitmap
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.delay

@Composable
fun ProfileCard(
    profile: DetoxProfile,
    onToggle: (Boolean) -> Unit,
    onTap: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val isActive = remember(profile) { DetoxProfileManager.getInstance(context).isProfileCurrentlyBlocking(profile) }

    // Keeps only package names that PackageManager can still resolve, so uninstalled apps are
    // neither counted in the subtitle nor shown; it is recomputed only when the blockedApps list
    // changes.
    val validApps = remember(profile.blockedApps) {
        profile.blockedApps.filter { pkg ->
            try { context.packageManager.getApplicationInfo(pkg, 0); true }
            catch (_: PackageManager.NameNotFoundException) { false }
        }
    }

    // The paused case shows the strip even when the profile is disabled; otherwise
    // isScheduleActiveOrUpcoming decides, and CountdownStrip can still hide itself by producing
    // empty text.
    val shouldShowCountdownRow = profile.isPaused || (profile.isEnabled && isScheduleActiveOrUpcoming(profile))

    // The outer clickable has no ripple indication and sends every tap on the card, including the
    // strip area, to onTap.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = onTap
            )
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Main card
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
                    .clip(RoundedCornerShape(20.dp))
                    .background(DetoxColors.cardBackground)
            ) {
                // Header: name + toggle
                Row(modifier = Modifier.fillMaxWidth().padding(top = 14.dp).padding(horizontal = 18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = profile.name, style = DetoxTypography.cardTitle.copy(
                            color = Color.White.copy(alpha = 0.85f), fontSize = 16.sp, fontWeight = FontWeight.Medium))
                        val subtitle = when {
                            // A pause with a known remaining time shows whole minutes; a null
                            // remaining time is treated as an indefinite pause.
                            profile.isPaused -> profile.pauseRemainingMinutes?.let { "Resumes in $it min" } ?: "Paused indefinitely"
                            // For example, 1 installed app gives "Blocked 1 App" and 4 give
                            // "Blocked 4 Apps"; with none the subtitle and its spacer are omitted.
                            validApps.isNotEmpty() -> "Blocked ${validApps.size} ${if (validApps.size == 1) "App" else "Apps"}"
                            else -> null
                        }
                        subtitle?.let {
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(text = it, style = DetoxTypography.small.copy(color = Color.White.copy(alpha = 0.35f), fontSize = 13.sp, fontWeight = FontWeight.Normal))
                        }
                    }
                    // The switch reads as off while paused even if the profile is enabled, so the
                    // two states look the same here.
                    CustomToggle(checked = profile.isEnabled && !profile.isPaused, onCheckedChange = onToggle)
                }

                // Icons row
                Box(modifier = Modifier.padding(top = 12.dp).padding(horizontal = 18.dp)) {
                    AppIconsRow(profile = profile, context = context)
                }

                // Schedule info row
                Box(modifier = Modifier.padding(top = 12.dp).padding(horizontal = 18.dp)) {
                    ScheduleInfoRow(profile = profile)
                }

                Spacer(modifier = Modifier.height(14.dp))
            }

            if (shouldShowCountdownRow) {
                // Pull the strip up by 20dp so it tucks under the card's rounded bottom edge
                Box(modifier = Modifier.fillMaxWidth().layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The strip is measured normally, then reports a height 20dp shorter (never
                    // below zero) and is placed 20dp higher. With the 44dp strip this leaves about
                    // 24dp of extra card height while its top 20dp hides behind the card.
                    val overlapPx = 20.dp.roundToPx()
                    layout(placeable.width, (placeable.height - overlapPx).coerceAtLeast(0)) {
                        placeable.placeRelative(0, -overlapPx)
                    }
                }) { CountdownStrip(profile = profile) }
            }
        }
    }
}

// App icons
@Composable
private fun AppIconsRow(profile: DetoxProfile, context: Context) {
    // Repeats the installed-app filter from ProfileCard so this composable can be used with only a
    // profile and a context.
    val validApps = remember(profile.blockedApps) {
        profile.blockedApps.filter { pkg ->
            try { context.packageManager.getApplicationInfo(pkg, 0); true }
            catch (_: PackageManager.NameNotFoundException) { false }
        }
    }
    // With no installed apps the row becomes an "Add apps to block" prompt and the early return
    // skips the icon stack.
    if (validApps.isEmpty()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Add apps to block", style = DetoxTypography.small.copy(color = Color.White.copy(alpha = 0.25f), fontSize = 13.sp, fontWeight = FontWeight.Normal))
            Icon(Icons.Rounded.ChevronRight, null, modifier = Modifier.size(16.dp), tint = Color.White.copy(alpha = 0.25f))
        }
        return
    }
    val displayApps = validApps.take(3)
    // Negative when fewer than three apps remain, which the check below treats as no overflow; for
    // example, 5 apps give a "+2" badge.
    val extraCount = validApps.size - 3
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box {
            // Icons are 22dp circles offset by index times 18dp inside one Box, so neighbours
            // overlap by 4dp. An icon that fails to load leaves its slot empty instead of shifting
            // the later icons left.
            displayApps.forEachIndexed { index, pkg ->
                val iconDrawable = remember(pkg) { try { context.packageManager.getApplicationIcon(pkg) } catch (_: PackageManager.NameNotFoundException) { null } }
                iconDrawable?.let { drawable ->
                    val bitmap = remember(drawable) { drawable.toBitmap(128, 128).asImageBitmap() }
                    Box(modifier = Modifier.padding(start = (index * 18).dp).size(22.dp).clip(CircleShape).background(DetoxColors.cardBackgroundLight)) {
                        Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.size(22.dp).clip(CircleShape), colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }))
                    }
                }
            }
            if (extraCount > 0) {
                // The overflow badge takes the next slot in the same 18dp stack, at 54dp when
                // three icons are shown.
                Box(modifier = Modifier.padding(start = (displayApps.size * 18).dp).size(22.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.06f)), contentAlignment = Alignment.Center) {
                    Text("+$extraCount", style = DetoxTypography.small.copy(color = DetoxColors.textSecondary, fontSize = 8.sp, fontWeight = FontWeight.Medium))
                }
            }
        }
        Spacer(modifier = Modifier.width(4.dp))
        Icon(Icons.Rounded.ChevronRight, null, modifier = Modifier.size(16.dp), tint = Color.White.copy(alpha = 0.35f))
    }
}

// Schedule display
@Composable
private fun ScheduleInfoRow(profile: DetoxProfile) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        when (profile.scheduleType) {
            DetoxScheduleType.RECURRING -> {
                // Chips follow the order of WeekDays.entries, not the order in which days were
                // stored in selectedWeekDays.
                WeekDays.entries.filter { profile.selectedWeekDays.contains(it) }.forEach { day ->
                    Box(modifier = Modifier.size(28.dp, 26.dp).clip(RoundedCornerShape(7.dp)).background(Color.White.copy(alpha = 0.06f)), contentAlignment = Alignment.Center) {
                        Text(day.shortName, style = DetoxTypography.small.copy(color = DetoxColors.textSecondary, fontSize = 9.sp, fontWeight = FontWeight.Medium))
                    }
                }
                Box(modifier = Modifier.clip(RoundedCornerShape(7.dp)).background(Color.White.copy(alpha = 0.04f)).padding(horizontal = 8.dp, vertical = 4.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (profile.isOvernightSchedule()) {
                            Icon(Icons.Rounded.DarkMode, null, modifier = Modifier.size(12.dp), tint = DetoxColors.textSubtle)
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        // For example, "22:00" and "6:00" render as "10PM–6AM".
                        Text(formatTimeRange(profile.startTime, profile.endTime), style = DetoxTypography.small.copy(color = DetoxColors.textSubtle, fontSize = 10.sp))
                    }
                }
            }
            DetoxScheduleType.ALWAYS_ON -> {
                Box(modifier = Modifier.clip(RoundedCornerShape(7.dp)).background(Color.White.copy(alpha = 0.04f)).padding(horizontal = 8.dp, vertical = 4.dp)) {
                    Text("24/7 Blocking", style = DetoxTypography.small.copy(color = DetoxColors.textSubtle, fontSize = 9.sp))
                }
            }
            DetoxScheduleType.USAGE_LIMIT -> {
                WeekDays.entries.filter { profile.selectedWeekDays.contains(it) }.forEach { day ->
                    Box(modifier = Modifier.size(28.dp, 26.dp).clip(RoundedCornerShape(7.dp)).background(Color.White.copy(alpha = 0.06f)), contentAlignment = Alignment.Center) {
                        Text(day.shortName, style = DetoxTypography.small.copy(color = DetoxColors.textSecondary, fontSize = 9.sp, fontWeight = FontWeight.Medium))
                    }
                }
                Box(modifier = Modifier.clip(RoundedCornerShape(7.dp)).background(Color.White.copy(alpha = 0.04f)).padding(horizontal = 8.dp, vertical = 4.dp)) {
                    Text("Usage Based", style = DetoxTypography.small.copy(color = DetoxColors.textSubtle, fontSize = 9.sp))
                }
            }
        }
    }
}

// Countdown strip (dashed border)
@Composable
private fun CountdownStrip(profile: DetoxProfile) {
    // The text starts empty, so nothing is drawn until the effect below has computed its first
    // value.
    var countdownText by remember { mutableStateOf("") }
    // Keying on the profile cancels and restarts the loop when a different profile instance
    // arrives. The loop then refreshes the text once a second for as long as the strip stays
    // composed.
    LaunchedEffect(profile) {
        while (true) {
            countdownText = calculateCountdownText(profile)
            delay(1000)
        }
    }
    // An empty string means there is no countdown to show (for example a pause without a known
    // remaining time, or a time after today's window), so the strip takes no space.
    if (countdownText.isEmpty()) return

    // Because 20dp of this height is hidden under the card, the text is pushed down by its top
    // padding to stay in the visible part.
    val stripHeight = 44.dp     // visible strip height (includes the overlap under the card)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
            .height(stripHeight)
    ) {
        // Dashed border: left side, rounded bottom corners, right side (open at the top)
        Canvas(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
        ) {
            val strokeWidth = 0.8.dp.toPx()
            val dashOn = 4.dp.toPx()
            val dashOff = 3.dp.toPx()
            // The 19dp radius is the radius used for the bottom corners of the dashed outline.
            val cornerRadius = 19.dp.toPx()
            // Every coordinate is inset by half the stroke width so the line is not clipped at the
            // canvas edges.
            val halfStroke = strokeWidth / 2f

            // The path starts at the top-left and runs down, around the bottom-left corner, along
            // the bottom, around the bottom-right corner and up. The top edge is left open because
            // it sits under the card.
            val borderPath = Path().apply {
                moveTo(halfStroke, 0f)
                lineTo(halfStroke, size.height - cornerRadius)
                // Angles run clockwise from the positive x axis, so starting at 180° and sweeping
                // −90° traces the bottom-left quarter circle, from the left side down to the
                // bottom.
                arcTo(
                    rect = Rect(halfStroke, size.height - cornerRadius * 2, cornerRadius * 2 + halfStroke, size.height - halfStroke),
                    startAngleDegrees = 180f, sweepAngleDegrees = -90f, forceMoveTo = false
                )
                lineTo(size.width - cornerRadius - halfStroke, size.height - halfStroke)
                // From 90° (bottom) a −90° sweep ends at 0° (right side), which forms the
                // bottom-right corner.
                arcTo(
                    rect = Rect(size.width - cornerRadius * 2 - halfStroke, size.height - cornerRadius * 2, size.width - halfStroke, size.height - halfStroke),
                    startAngleDegrees = 90f, sweepAngleDegrees = -90f, forceMoveTo = false
                )
                lineTo(size.width - halfStroke, 0f)
            }
            drawPath(borderPath, DetoxColors.borderDashed, style = Stroke(strokeWidth, pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0f)))
        }

        // Countdown text
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = 18.dp, top = 17.dp), contentAlignment = Alignment.CenterStart) {
            Text(countdownText, style = DetoxTypography.small.copy(color = Color.White.copy(alpha = 0.30f), fontSize = 11.sp, fontWeight = FontWeight.Normal))
        }
    }
}





// Helpers
private fun isScheduleActiveOrUpcoming(profile: DetoxProfile): Boolean {
    // A disabled profile is never active or upcoming, whatever its schedule.
    if (!profile.isEnabled) return false
    return when (profile.scheduleType) {
        DetoxScheduleType.ALWAYS_ON -> true
        DetoxScheduleType.RECURRING -> {
            val calendar = Calendar.getInstance()
            val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
            val currentWeekDay = WeekDays.fromCalendarDay(currentDay)
            val now = LocalTime.now()
            val start: LocalTime; val end: LocalTime
            // A time string that does not match "H:mm" makes the schedule count as inactive
            // instead of throwing.
            try { start = LocalTime.parse(profile.startTime, DateTimeFormatter.ofPattern("H:mm")); end = LocalTime.parse(profile.endTime, DateTimeFormatter.ofPattern("H:mm")) }
            catch (_: Exception) { return false }
            // An end equal to the start is treated as overnight, which means a full 24-hour
            // window.
            val isOvernight = end.isBefore(start) || end == start
            if (isOvernight) {
                // Active if current day is selected and time is after start (before midnight)
                if (currentWeekDay != null && profile.selectedWeekDays.contains(currentWeekDay) && (now.isAfter(start) || now == start)) return true
                // Also active if previous day is selected and time is before end (after midnight)
                val prevDay = if (currentDay == Calendar.SUNDAY) Calendar.SATURDAY else currentDay - 1
                val prevWeekDay = WeekDays.fromCalendarDay(prevDay)
                if (prevWeekDay != null && profile.selectedWeekDays.contains(prevWeekDay) && now.isBefore(end)) return true
                // Also upcoming if current day is selected and time is before start
                if (currentWeekDay != null && profile.selectedWeekDays.contains(currentWeekDay) && now.isBefore(start)) return true
                false
            } else {
                // Same day schedule
                if (currentWeekDay == null || !profile.selectedWeekDays.contains(currentWeekDay)) return false
                // This is true for any time before today's end, which covers both the upcoming
                // period before the start and the running window. After the end it is false until
                // the next selected day.
                now.isBefore(end) || (now.isAfter(start) && now.isBefore(end))
            }
        }
        DetoxScheduleType.USAGE_LIMIT -> {
            val calendar = Calendar.getInstance()
            val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
            val currentWeekDay = WeekDays.fromCalendarDay(currentDay)
            // Usage-limit profiles count as active on any selected weekday, with no time-of-day
            // check.
            currentWeekDay != null && profile.selectedWeekDays.contains(currentWeekDay)
        }
    }
}

/**
 * The result is shown as the strip's text, and an empty string hides the strip. Paused, always-on
 * and recurring profiles each get their own wording; any other schedule type returns empty.
 */
private fun calculateCountdownText(profile: DetoxProfile): String {
    if (profile.isPaused) {
        // Seconds are formatted as HH:MM:SS, for example 90 becomes "Resumes in 00:01:30".
        return profile.pauseRemainingSeconds?.let { "Resumes in ${formatSeconds(it)}" } ?: ""
    }

    if (profile.scheduleType == DetoxScheduleType.ALWAYS_ON) {
        return "Active now"
    }

    if (profile.scheduleType != DetoxScheduleType.RECURRING) {
        return ""
    }

    val now = LocalTime.now()
    val start: LocalTime
    val end: LocalTime

    try {
        start = LocalTime.parse(profile.startTime, DateTimeFormatter.ofPattern("H:mm"))
        end = LocalTime.parse(profile.endTime, DateTimeFormatter.ofPattern("H:mm"))
    } catch (_: Exception) {
        return ""
    }

    val isOvernight = end.isBefore(start) || end == start
    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    // The previous weekday is needed only for the after-midnight part of an overnight window,
    // which belongs to the day it started on.
    val prevWeekDay = WeekDays.fromCalendarDay(if (currentDay == Calendar.SUNDAY) Calendar.SATURDAY else currentDay - 1)

    return if (isOvernight) {
        when {
            // Inside overnight period (after start or exactly at start)
            now.isAfter(start) || now == start -> {
                // The time left runs through midnight. For example, with 22:00–06:00 at 23:30:
                // (86400 − 84600) + 21600 = 23400 seconds, shown as "06:30:00". When start equals
                // end, exactly at the start this gives 86400, shown as "24:00:00".
                val secondsToEnd = (86400 - now.toSecondOfDay()) + end.toSecondOfDay()
                "Ends in ${formatSeconds(secondsToEnd)}"
            }
            // Inside overnight period (before end), which began on the previous day
            now.isBefore(end) && prevWeekDay != null && profile.selectedWeekDays.contains(prevWeekDay) -> {
                val secondsToEnd = end.toSecondOfDay() - now.toSecondOfDay()
                "Ends in ${formatSeconds(secondsToEnd)}"
            }
            // Before start of today's overnight period
            now.isBefore(start) -> {
                // For example, 22:00–06:00 at 03:00 with the previous day unselected gives 68400 −
                // 10800 = 57600 seconds, shown as "Starts in 16:00:00".
                val secondsToStart = start.toSecondOfDay() - now.toSecondOfDay()
                if (secondsToStart > 0) "Starts in ${formatSeconds(secondsToStart)}" else ""
            }
            else -> ""
        }
    } else {
        // Same day schedule
        when {
            // Both bounds are strict, so exactly at the start or at or after the end the text is
            // empty and the strip disappears.
            now.isAfter(start) && now.isBefore(end) -> {
                val secondsToEnd = end.toSecondOfDay() - now.toSecondOfDay()
                "Ends in ${formatSeconds(secondsToEnd)}"
            }
            now.isBefore(start) -> {
                val secondsToStart = start.toSecondOfDay() - now.toSecondOfDay()
                "Starts in ${formatSeconds(secondsToStart)}"
            }
            else -> ""
        }
    }
}

/**
 * Hours are not wrapped at 24; for example, 3725 seconds become "01:02:05".
 */
private fun formatSeconds(totalSeconds: Int): String {
    val h = totalSeconds / 3600
    val m = (totalSeconds % 3600) / 60
    val s = totalSeconds % 60
    return String.format("%02d:%02d:%02d", h, m, s)
}

private fun formatTimeRange(startTime: String, endTime: String): String {
    val s = formatTime12h(startTime); val e = formatTime12h(endTime)
    // The two times are joined with an en dash and no spaces.
    return "$s\u2013$e"
}

private fun formatTime12h(time: String): String {
    return try {
        val lt = LocalTime.parse(time, DateTimeFormatter.ofPattern("H:mm"))
        // Hour 0 and hour 12 both map to 12, so "0:00" gives "12AM" and "12:30" gives "12:30PM".
        val min = lt.minute; val h = if (lt.hour % 12 == 0) 12 else lt.hour % 12
        val ampm = if (lt.hour < 12) "AM" else "PM"
        // Minutes are omitted on the hour, so "13:00" becomes "1PM" and "13:05" becomes "1:05PM".
        // An unparsable input is returned unchanged by the catch below.
        if (min == 0) "$h$ampm" else "$h:${String.format("%02d", min)}$ampm"
    } catch (_: Exception) { time }
}
