/*
 * Shows a full-screen panel that collects the settings for a focus session and hands them back
 * through callbacks. FocusStartDialog owns all editable state: duration, notification blocking,
 * strict mode and the allowed-app list. The private row, button and dialog composables below it
 * keep no state of their own; they only report taps back. Two toggles are gated: turning on
 * notification blocking needs permission first, and turning on strict mode needs a confirmation
 * dialog. The start button either builds a FocusSessionConfig for onStart or, for long durations
 * when enabled is true, calls onUnlock with the minutes instead.
 */
package com.app.flowlauncher.focusMode

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.flowlauncher.R
import com.app.flowlauncher.digitalDetox.CustomToggle

/**
 * Nothing is saved until the start button is pressed, so dismissing via the close icon drops every
 * local edit. The enabled flag only controls the picker's premium icon and whether durations of 60
 * minutes or more go to onUnlock instead of onStart.
 */
@Composable
fun FocusStartDialog(
    initialConfig: FocusSessionConfig,
    notificationHelper: FocusNotificationHelper,
    enabled: Boolean = false,
    onStart: (FocusSessionConfig) -> Unit,
    onUnlock: (Int) -> Unit = {},
    onDismiss: () -> Unit,
    onRequestNotificationPermission: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Looks up the configured minutes in FocusDurations.all; if none matches (say the config holds
    // 37 and the list has no 37), FocusDurations.default is used. There is no key, so a later
    // initialConfig with other minutes does not reset the picker.
    var duration by remember {
        mutableStateOf(
            FocusDurations.all.firstOrNull { it.minutes == initialConfig.durationMinutes }
                ?: FocusDurations.default
        )
    }
    // Keyed on the caller's value, so when the parent passes a new blockNotifications (for example
    // after a permission grant), the local toggle restarts from that value. Strict mode and
    // allowed apps below have no key and keep their first values.
    var blockNotifications by remember(initialConfig.blockNotifications) {
        mutableStateOf(initialConfig.blockNotifications)
    }
    var strictMode by remember { mutableStateOf(initialConfig.strictMode) }
    var isStrictConfirmShown by remember { mutableStateOf(false) }
    val context = LocalContext.current
    var allowedApps by remember { mutableStateOf(initialConfig.allowedApps) }
    var isAllowedAppsSheetShown by remember { mutableStateOf(false) }

    // Runs once when the panel enters composition. Detected defaults are filled in only when the
    // list is still empty and detection found at least one app; otherwise the list stays as it is.
    LaunchedEffect(Unit) {
        if (allowedApps.isEmpty()) {
            val detected = FocusDefaultApps.detect(context)
            if (detected.isNotEmpty()) allowedApps = detected
        }
    }

    // The outer box fills the screen and pins the rounded sheet to the bottom edge.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(FocusColors.background),
        contentAlignment = Alignment.BottomCenter
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    FocusColors.headerGradient(),
                    RoundedCornerShape(topStart = 42.dp, topEnd = 42.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Tapping the icon calls onDismiss directly and shows no ripple; no config is built.
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 20.dp, end = 20.dp)
                    .size(22.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss
                    ),
                tint = FocusColors.textSubtitle
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 38.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(38.dp))

                ShieldIcon()

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "Focus Mode",
                    textAlign = TextAlign.Center,
                    style = FocusTypography.title
                )

                Spacer(modifier = Modifier.height(6.dp))

                // Recomposes with the picker, so the text always matches the currently selected
                // duration.
                Text(
                    text = "Block distractions for ${duration.minutes} minutes",
                    textAlign = TextAlign.Center,
                    style = FocusTypography.subtitle
                )

                Spacer(modifier = Modifier.height(32.dp))

                // Selecting a duration only updates local state; the start button reads it again
                // on each recomposition.
                DurationRulerPicker(
                    durations = FocusDurations.all,
                    selectedDuration = duration,
                    onDurationSelected = { duration = it },
                    showPremiumIcon = enabled,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(40.dp))

                // Turning the toggle on without permission only asks for it and leaves
                // blockNotifications false. The toggle turns on later only if the user taps again
                // or the parent changes initialConfig.blockNotifications. Turning it off always
                // applies at once.
                SettingsRow(
                    label = "Block Notifications",
                    checked = blockNotifications,
                    onCheckedChange = { checked ->
                        if (checked && !notificationHelper.hasPermission()) {
                            onRequestNotificationPermission()
                        } else {
                            blockNotifications = checked
                        }
                    }
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Turning strict mode on only opens the confirmation. strictMode becomes true only
                // in onConfirm, while turning it off applies immediately.
                SettingsRow(
                    label = "Strict Mode",
                    description = "Prevent exiting focus mode early.",
                    checked = strictMode,
                    onCheckedChange = { checked ->
                        if (checked) {
                            isStrictConfirmShown = true
                        } else {
                            strictMode = false
                        }
                    }
                )

                // Cancel or an outside tap clears the flag without touching strictMode, so the
                // toggle stays off.
                if (isStrictConfirmShown) {
                    StrictModeConfirmDialog(
                        onConfirm = { strictMode = true; isStrictConfirmShown = false },
                        onDismiss = { isStrictConfirmShown = false }
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                AllowedAppsRow(
                    apps = allowedApps,
                    onClick = { isAllowedAppsSheetShown = true }
                )

                if (isAllowedAppsSheetShown) {
                    // The sheet gets the current list. Only onDone replaces allowedApps, and
                    // dismissing leaves it unchanged.
                    AllowedAppsSheet(
                        selectedApps = allowedApps,
                        onDone = { selected ->
                            allowedApps = selected
                            isAllowedAppsSheetShown = false
                        },
                        onDismiss = { isAllowedAppsSheetShown = false }
                    )
                }

                Spacer(modifier = Modifier.height(70.dp))

                // Example: with enabled true, 45 minutes starts a session and 60 calls
                // onUnlock(60). With enabled false every duration goes to onStart.
                val unlockMode = enabled && duration.minutes >= 60
                StartButton(
                    text = if (unlockMode) "Unlock ${duration.minutes} min Focus" else "Block Distractions for ${duration.minutes} min",
                    premium = unlockMode,
                    onClick = {
                        if (unlockMode) {
                            onUnlock(duration.minutes)
                        } else {
                            // The config is built from the local state at click time, so edits
                            // made after opening the panel are included, not initialConfig's
                            // values.
                            onStart(
                                FocusSessionConfig(
                                    durationMinutes = duration.minutes,
                                    blockNotifications = blockNotifications,
                                    strictMode = strictMode,
                                    allowedApps = allowedApps
                                )
                            )
                        }
                    }
                )

                // navigationBarsPadding adds the system navigation bar's height, so the button
                // sits above it and is not covered.
                Spacer(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .height(16.dp)
                )
            }
        }
    }
}

/**
 * A 56dp translucent white circle holding a 28dp white shield icon, used as the header mark.
 */
@Composable
private fun ShieldIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.10f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Rounded.Shield,
            contentDescription = "Focus Mode",
            modifier = Modifier.size(28.dp),
            tint = Color.White
        )
    }
}

/**
 * The whole row is a tap target that asks for the flipped value via onCheckedChange(!checked). The
 * shown value always comes from checked, so if the caller declines a change (as with the
 * permission case), neither the row nor the toggle moves.
 */
@Composable
private fun SettingsRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    description: String? = null,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(11.dp))
            .background(FocusColors.settingsCardBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onCheckedChange(!checked) }
            )
            .padding(horizontal = 16.dp, vertical = if (description != null) 10.dp else 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = label,
                style = FocusTypography.settingLabel
            )

            if (description != null) {
                Text(
                    text = description,
                    style = FocusTypography.settingDescription
                )
            }
        }

        // The toggle gets the same callback as the row tap, so both paths go through the caller's
        // permission and confirmation rules.
        CustomToggle(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

/**
 * Shows at most three icons of the allowed apps, or three empty circles when the list is empty.
 * Tapping anywhere on the row calls onClick; this row does not edit the list itself.
 */
@Composable
private fun AllowedAppsRow(
    apps: List<String>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val packageManager = context.packageManager

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "Allowed Apps", style = FocusTypography.settingLabel
            )

            Text(
                text = "Manage apps you can still use.",
                style = FocusTypography.settingDescription
            )

        }

        // The negative spacing makes the 20dp circles overlap by 6dp each.
        Row(
            horizontalArrangement = Arrangement.spacedBy((-6).dp),
            verticalAlignment = Alignment.Top
        ) {
            if (apps.isNotEmpty()) {
                // Only the first three packages are drawn: a list of five shows the first three
                // and gives no count for the rest.
                apps.take(3).forEach { packageName ->
                    val appIcon = remember(packageName) {
                        try {
                            val drawable = packageManager.getApplicationIcon(packageName)
                            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            drawable.setBounds(0, 0, 64, 64)
                            drawable.draw(canvas)
                            bitmap.asImageBitmap()
                        } catch (_: Exception) {
                            null
                        }
                    }
                    if (appIcon != null) {
                        // Saturation 0 turns the icon grey, and alpha 0.5 fades it to half
                        // strength.
                        Image(
                            bitmap = appIcon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape),
                            alpha = 0.5f,
                            colorFilter = ColorFilter.colorMatrix(
                                ColorMatrix().apply { setToSaturation(0f) }
                            )
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape)
                                .background(FocusColors.appCircle)
                        )
                    }
                }
            } else {
                // An empty list still shows three placeholder circles, so the row keeps the same
                // width.
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .background(FocusColors.appCircle)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        Icon(
            imageVector = Icons.Rounded.ChevronRight,
            contentDescription = "Select apps",
            modifier = Modifier.size(20.dp),
            tint = FocusColors.textSubtitle
        )
    }
}

/**
 * A full-width 41dp bordered button. When premium is true, a 14dp diamond icon follows the text
 * after a 6dp gap.
 */
@Composable
private fun StartButton(
    text: String,
    premium: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(41.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(FocusColors.buttonBackground)
            .border(
                width = 1.dp,
                color = FocusColors.buttonBorder,
                shape = RoundedCornerShape(11.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = FocusTypography.buttonText
            )
            if (premium) {
                Spacer(modifier = Modifier.width(6.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_diamond),
                    contentDescription = "Premium",
                    modifier = Modifier.size(14.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Both buttons live in the confirmButton slot as one weighted row. Cancel and a tap outside the
 * dialog both call onDismiss, and only Enable calls onConfirm.
 */
@Composable
private fun StrictModeConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White.copy(alpha = 0.08f))
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Cancel",
                        style = FocusTypography.settingLabel.copy(color = FocusColors.textSecondary)
                    )
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White.copy(alpha = 0.08f))
                        .border(1.dp, FocusColors.buttonBorder, RoundedCornerShape(10.dp))
                        .clickable(onClick = onConfirm),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Enable",
                        style = FocusTypography.settingLabel,
                    )
                }
            }
        },
        title = {
            Text(
                text = "Enable Strict Mode?",
                style = FocusTypography.title
            )
        },
        text = {
            Text(
                text = "You won't be able to end this focus session early.",
                style = FocusTypography.settingDescription
            )
        },
        shape = RoundedCornerShape(20.dp),
        containerColor = FocusColors.settingsCardBackground
    )
}
