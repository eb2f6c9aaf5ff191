/*
 * The full-screen countdown drawn by FocusSessionOverlay over the home screen while a session runs.
 * It swallows every touch so the home screen beneath cannot be used, shows the time left as a flip
 * clock, the allowed apps (tapping one opens it), an analytics entry and, unless strict mode is on,
 * an end button that asks for confirmation. For the first seconds a "session started" line shows;
 * once showBanner turns true it gives way to the notifications banner.
 */
package com.app.flowlauncher.focusMode

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.flowlauncher.R
import kotlinx.coroutines.delay

/**
 * Keeps its own once-a-second countdown toward endTimeMs. When the time runs out it calls onStop,
 * while the End button in the confirmation dialog calls onConfirmStop, so the caller can tell a
 * finished session from one the user ended. What each callback records is up to the caller.
 */
@Composable
fun FocusSessionScreen(
    config: FocusSessionConfig,
    endTimeMs: Long,
    showBanner: Boolean,
    onStop: () -> Unit,
    onConfirmStop: () -> Unit,
    onOpenAnalytics: () -> Unit,
    onBlockNotifications: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The ticking effect is keyed only on endTimeMs and so outlives recompositions, and this lets
    // it call the newest onStop rather than the one captured when it started.
    val currentOnStop by rememberUpdatedState(onStop)
    // Keyed on endTimeMs, so a new end time resets the count at once. It starts from the real
    // value, so the first frame does not flash 00:00 before the first tick.
    var remainingSeconds by remember(endTimeMs) { mutableIntStateOf(secondsUntil(endTimeMs)) }
    // Not keyed, so an open dialog stays open while the countdown recomposes the screen every
    // second.
    var isStopConfirmShown by remember { mutableStateOf(false) }
    // Set once the user blocks notifications from the banner, so the banner shows the blocked state.
    var notificationsBlocked by remember(config) { mutableStateOf(config.blockNotifications) }

    // Ticks once a second; reaching zero ends the session as completed.
    LaunchedEffect(endTimeMs) {
        // Compose cancels this loop at its delay when endTimeMs changes or the screen leaves
        // composition, so there is never more than one ticker per end time.
        while (true) {
            // secondsUntil truncates, so 1,500 ms left shows as 1 second.
            remainingSeconds = secondsUntil(endTimeMs)
            // Waits for the end time itself, not just zero whole seconds, so the session is
            // logged as completed.
            val leftMs = endTimeMs - System.currentTimeMillis()
            if (leftMs <= 0) {
                // The break makes onStop fire at most once per end time.
                currentOnStop()
                break
            }
            // With under a second left, this sleeps only until the end time. For example, 400 ms
            // left waits 400 ms, and the next pass finds leftMs <= 0 and stops.
            delay(minOf(1000L, leftMs))
        }
    }

    // Whole minutes are rounded up, so 29 min 30 s left reads 00:30 and the clock hits 00:00 only
    // at the end.
    val minutesLeft = (remainingSeconds + 59) / 60

    // The background and the tap catcher come before the system-bar paddings, so both cover the
    // status and navigation bar areas as well.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(FocusColors.screenBackground)
            // Swallows taps so nothing on the home screen underneath can be reached.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 38.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The caller owns showBanner and decides when the start line gives way to the banner.
            if (!showBanner) {
                Text(
                    text = "Focus session started",
                    style = FocusTypography.subtitle,
                    textAlign = TextAlign.Center
                )
            } else {
                // The local flag is set before the callback, so the banner switches to its blocked
                // look at once, whatever onBlockNotifications does.
                NotificationBanner(
                    blocked = notificationsBlocked,
                    onBlock = {
                        notificationsBlocked = true
                        onBlockNotifications()
                    }
                )
            }

            Spacer(Modifier.height(32.dp))

            // The rounded-up minute count is split into hours and minutes. For example, 7,470 s (2
            // h 4 min 30 s) gives minutesLeft 125, which shows as hours 2 and minutes 5.
            FlipClockTimer(hours = minutesLeft / 60, minutes = minutesLeft % 60)

            Spacer(Modifier.height(12.dp))

            Text(text = "remaining", style = FocusTypography.subtitle)

            // With no allowed apps, the heading and the row are left out entirely rather than
            // shown empty.
            if (config.allowedApps.isNotEmpty()) {
                Spacer(Modifier.height(48.dp))
                Text(text = "Allowed apps", style = FocusTypography.settingDescription)
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                    // An app with no launch intent, such as one uninstalled since the session
                    // began, draws an icon whose tap does nothing.
                    config.allowedApps.forEach { packageName ->
                        AllowedAppIcon(packageName = packageName, onClick = {
                            context.packageManager.getLaunchIntentForPackage(packageName)
                                ?.let { context.startActivity(it) }
                        })
                    }
                }
            }
        }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 38.dp, end = 38.dp, bottom = 24.dp)
        ) {
            // In strict mode no End Session button is drawn, so this screen offers no way to reach
            // onConfirmStop and the session ends only when the countdown runs out.
            if (config.strictMode) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_focus_lock),
                        contentDescription = null,
                        tint = FocusColors.textSubtitle,
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = "Strict mode is on until the session ends.",
                        style = FocusTypography.settingDescription
                    )
                }
            } else {
                // The button only opens the confirmation dialog; nothing ends until the user
                // confirms.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(41.dp)
                        .clip(RoundedCornerShape(11.dp))
                        .background(FocusColors.buttonBackground)
                        .border(1.dp, FocusColors.buttonBorder, RoundedCornerShape(11.dp))
                        .clickable { isStopConfirmShown = true },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "End Session", style = FocusTypography.buttonText)
                }
            }
        }

        // Placed last in the Box, so it draws above the centred column and takes taps in the
        // top-end corner.
        Icon(
            painter = painterResource(R.drawable.ic_focus_analytics),
            contentDescription = "Focus analytics",
            tint = FocusColors.textSubtitle,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 20.dp, end = 20.dp)
                .size(24.dp)
                .clickable(onClick = onOpenAnalytics)
        )
    }

    // The dialog sits outside the Box and opens as its own window above the full-screen overlay.
    if (isStopConfirmShown) {
        AlertDialog(
            onDismissRequest = { isStopConfirmShown = false },
            confirmButton = {
                Text(
                    text = "End",
                    style = FocusTypography.settingLabel,
                    modifier = Modifier
                        .clickable {
                            isStopConfirmShown = false
                            // The flag is cleared first, so the dialog closes even if the caller
                            // keeps this screen shown.
                            onConfirmStop()
                        }
                        .padding(8.dp)
                )
            },
            dismissButton = {
                Text(
                    text = "Keep Focusing",
                    style = FocusTypography.settingLabel.copy(color = FocusColors.textSecondary),
                    modifier = Modifier
                        .clickable { isStopConfirmShown = false }
                        .padding(8.dp)
                )
            },
            title = { Text(text = "End focus session?", style = FocusTypography.title) },
            text = {
                Text(
                    text = "This session will be saved as incomplete.",
                    style = FocusTypography.settingDescription
                )
            },
            shape = RoundedCornerShape(20.dp),
            containerColor = FocusColors.settingsCardBackground
        )
    }
}

@Composable
private fun NotificationBanner(blocked: Boolean, onBlock: () -> Unit) {
    // Once blocked, the row is no longer clickable, so repeated taps cannot call onBlock again.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(FocusColors.settingsCardBackground)
            .then(if (blocked) Modifier else Modifier.clickable(onClick = onBlock))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                if (blocked) R.drawable.ic_focus_bell_blocked else R.drawable.ic_focus_bell_unblocked
            ),
            contentDescription = null,
            tint = FocusColors.textSecondary,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = if (blocked) "Notifications blocked" else "Notifications are on · Tap to block",
            style = FocusTypography.settingDescription
        )
    }
}

/**
 * Draws one allowed app as a 40 dp circle, using the app's own icon when it can be loaded.
 */
@Composable
private fun AllowedAppIcon(packageName: String, onClick: () -> Unit) {
    val context = LocalContext.current
    // Keyed on packageName, so the icon is rasterised once per app and not on every one-second
    // recomposition.
    val icon: ImageBitmap? = remember(packageName) {
        // An app that is no longer installed draws as a plain circle.
        try {
            val drawable = context.packageManager.getApplicationIcon(packageName)
            // The icon is drawn into a fixed 96 × 96 px bitmap, whatever the screen density, and
            // then scaled into the 40 dp circle.
            val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, 96, 96)
            drawable.draw(Canvas(bitmap))
            bitmap.asImageBitmap()
        } catch (_: Exception) {
            null
        }
    }
    // The clip comes before clickable, so the touch ripple stays inside the circle. The
    // plain-circle fallback shares this modifier, so it stays tappable too.
    val iconModifier = Modifier
        .size(40.dp)
        .clip(CircleShape)
        .clickable(onClick = onClick)
    if (icon != null) {
        Image(bitmap = icon, contentDescription = packageName, modifier = iconModifier)
    } else {
        Box(modifier = iconModifier.background(FocusColors.appCircle))
    }
}

/**
 * Whole seconds left, rounded down and never negative. For example, 59,999 ms gives 59, and −300
 * ms after the end gives 0.
 */
private fun secondsUntil(endTimeMs: Long): Int =
    ((endTimeMs - System.currentTimeMillis()) / 1000).toInt().coerceAtLeast(0)
