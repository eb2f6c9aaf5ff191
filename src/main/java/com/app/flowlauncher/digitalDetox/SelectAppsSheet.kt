/*
 * Builds the sheet content where the user picks which apps a detox profile blocks. The installed
 * apps are loaded once off the main thread, and the profile's current blocked package names seed a
 * snapshot list. Two derived lists, blocked and not blocked, both narrowed by the search query,
 * come from that state. Tapping a row adds or removes its package name, which moves the row
 * between the sections. The list is written back through profileManager when Done is tapped and
 * again when the sheet leaves composition; only the second write also sends a broadcast.
 */
package com.app.flowlauncher.digitalDetox

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Squircle clip (superellipse traced with 72 segments) */
private val SquircleShape = GenericShape { size, _ ->
    val n  = 3.5
    // The centre offsets also serve as the radii, so the curve touches all four edges of the
    // bounds. It traces |x/cx|^n + |y/cy|^n = 1 as x = cx·sgn(cos)·|cos|^(2/n).
    val cx = size.width  / 2.0
    val cy = size.height / 2.0
    // The sign is split off because a negative base raised to a fractional power gives NaN. For
    // example, cos = -0.5 gives -(0.5^(2/3.5)) ≈ -0.673.
    fun signedPow(v: Double, exp: Double) = sign(v) * abs(v).pow(exp)
    val steps = 72
    // The range 0..steps is inclusive, so 73 points are made; the last one, at 2π, lands on the
    // first and yields 72 segments.
    for (i in 0..steps) {
        val angle = 2.0 * Math.PI * i / steps
        val cosA  = cos(angle)
        val sinA  = sin(angle)
        // At i = 0 the angle is 0, cos is 1 and sin is 0, so the path starts at (width, height/2),
        // the right middle edge.
        val px = cx + signedPow(cosA, 2.0 / n) * cx
        val py = cy + signedPow(sinA, 2.0 / n) * cy
        if (i == 0) moveTo(px.toFloat(), py.toFloat()) else lineTo(px.toFloat(), py.toFloat())
    }
    close()
}

// ──────────────────────────────────────────────────────────────────────────────
// Main composable
// ──────────────────────────────────────────────────────────────────────────────
@Composable
fun SelectAppsSheetContent(
    profileId: String,
    profileManager: DetoxProfileManager,
    onClose: () -> Unit = {}
) {
    // The PackageManager is taken here so the IO loader below gets it without touching the
    // composition.
    val context = LocalContext.current
    val pm = context.packageManager

    val keyboard     = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // This is read only by the Done button condition, which hides the button while the soft
    // keyboard shows.
    val keyboardOpen = rememberKeyboardOpenState()

    var allApps     by remember { mutableStateOf<List<SelectableApp>>(emptyList()) }
    var isLoading   by remember { mutableStateOf(true) }
    // remember has no key, so the profile's list is read only on first composition; a different
    // profileId passed later does not reseed it. Because it is a snapshot list, every add or
    // remove recomputes the derived lists below.
    val blockedApps = remember {
        val initial = profileManager.getBlockedAppsForProfile(profileId)
        mutableStateListOf<String>().apply { addAll(initial) }
    }

    // The query feeds both derived lists; a blank query, including one of only spaces, applies no
    // filter.
    var query by remember { mutableStateOf("") }

    // Saves and notifies whenever the sheet leaves composition
    DisposableEffect(Unit) {
        // This runs whenever the content leaves composition, for whatever reason. It persists the
        // final selection and broadcasts ACTION_PROFILES_UPDATED so receivers can reload. After
        // Done the list is written a second time here.
        onDispose {
            profileManager.setBlockedAppsForProfile(profileId, blockedApps.toList())
            context.sendBroadcast(android.content.Intent(DetoxConstants.ACTION_PROFILES_UPDATED))
        }
    }

    // The Unit key makes this run once per entry into composition. isLoading turns false only
    // after allApps is assigned, so the spinner covers the whole load.
    LaunchedEffect(Unit) {
        allApps   = withContext(Dispatchers.IO) { loadSelectableApps(pm) }
        isLoading = false
    }

    // Unselected + filtered
    val unselectedApps by remember {
        // derivedStateOf reads allApps, blockedApps and query, which are all snapshot state, so it
        // recomputes only when one of them changes. The `in` check scans the list once per app.
        // For example, the query "ma" keeps both "Maps" and "Gmail".
        derivedStateOf {
            allApps
                .filter { it.packageName !in blockedApps }
                .let { list ->
                    if (query.isBlank()) list
                    else list.filter { it.label.contains(query, ignoreCase = true) }
                }
        }
    }

    // Selected + filtered
    val selectedApps by remember {
        derivedStateOf {
            // The selected rows keep allApps order, not the order in which they were tapped. The
            // membership test is the opposite of the one above, so each app falls in exactly one
            // of the two lists.
            if (query.isBlank()) allApps.filter { it.packageName in blockedApps }
            else allApps.filter { it.packageName in blockedApps && it.label.contains(query, ignoreCase = true) }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(Color(0xFF222222), Color.Black)
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(14.dp))

        // Drag handle — centered
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            DragHandle()
        }

        Spacer(modifier = Modifier.height(36.dp))

        // Title
        Text(
            text     = "Select Apps",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style    = DetoxTypography.header.copy(
                color      = Color.White,
                fontSize   = 22.sp,
                fontWeight = FontWeight.Medium
            )
        )

        Spacer(modifier = Modifier.height(26.dp))

        // ── Scrollable app list ──────────────────────────────────────────────
        if (isLoading) {
            // weight(1f) gives the spinner or the list all leftover height, which pins the search
            // row to the bottom.
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier    = Modifier.size(28.dp),
                    color       = Color(0xFFC4C4C4),
                    strokeWidth = 2.dp
                )
            }
        } else {
            // Fade top edge (mask) + fade bottom edge
            Box(
                modifier = Modifier
                    .weight(1f)
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .drawWithContent {
                        drawContent()
                        // With DstIn, content keeps the gradient's alpha, so the top 14dp fades in
                        // from fully transparent.
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors      = listOf(Color.Transparent, Color.Black),
                                startY      = 0f,
                                endY        = 14.dp.toPx()
                            ),
                            blendMode = BlendMode.DstIn
                        )
                        // The bottom 32dp fades the content out toward the search row in the same
                        // way.
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors  = listOf(Color.Black, Color.Transparent),
                                startY  = size.height - 32.dp.toPx(),
                                endY    = size.height
                            ),
                            blendMode = BlendMode.DstIn
                        )
                    },
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // Taps on the list clear focus from the search field, which lets the
                            // keyboard close and brings back the Done button.
                            detectTapGestures { focusManager.clearFocus() }
                        },
                    contentPadding = PaddingValues(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // "Selected" section
                    if (selectedApps.isNotEmpty()) {
                        // Both headers appear only when at least one app is selected. Their fixed
                        // string keys stay apart from the package-name keys used by the rows.
                        item(key = "__selected_header__") {
                            Text(
                                text     = "SELECTED",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 48.dp, vertical = 12.dp)
                                    .alpha(0.7f),
                                style    = DetoxTypography.label.copy(
                                    color      = Color.White.copy(alpha = 0.7f),
                                    letterSpacing = 1.2.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                        // Package-name keys keep a row's identity as it moves between sections.
                        // Removing from blockedApps sends this app back to the unselected list on
                        // the next derivation.
                        items(selectedApps, key = { it.packageName }) { app ->
                            AppRow(
                                app      = app,
                                selected = true,
                                onClick  = { blockedApps.remove(app.packageName) }
                            )
                        }
                        // "All apps" header between selected and unselected
                        item(key = "__all_apps_header__") {
                            Text(
                                text     = "ALL APPS",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 48.dp, vertical = 12.dp)
                                    .alpha(0.7f),
                                style    = DetoxTypography.label.copy(
                                    color      = Color.White.copy(alpha = 0.7f),
                                    letterSpacing = 1.2.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                    }

                    // "Unselected" apps
                    items(unselectedApps, key = { it.packageName }) { app ->
                        AppRow(
                            app      = app,
                            selected = false,
                            onClick  = { blockedApps.add(app.packageName) }
                        )
                    }
                }
            }
        }

        // ── Search + Done row ────────────────────────────────────────────────
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black)
                .padding(start = 48.dp, top = 8.dp, end = 48.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Search pill
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(42.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(Color(0xFF242424))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The decorationBox draws the placeholder, the field and the trailing icon as one
                // pill.
                BasicTextField(
                    value           = query,
                    onValueChange   = { query = it },
                    textStyle       = DetoxTypography.body.copy(color = Color.White, fontSize = 13.sp),
                    singleLine      = true,
                    cursorBrush     = SolidColor(Color.White),
                    decorationBox   = { innerTextField ->
                        Row(
                            modifier          = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                // The placeholder sits in the same box as the inner field, so the
                                // cursor shows over it while the query is empty.
                                if (query.isEmpty()) {
                                    Text(
                                        text  = "Tap to search",
                                        style = DetoxTypography.body.copy(
                                            color    = Color.White.copy(alpha = 0.25f),
                                            fontSize = 13.sp
                                        )
                                    )
                                }
                                innerTextField()
                            }
                            Spacer(Modifier.width(8.dp))
                            // While the query is empty the icon is a plain search glyph with no
                            // click handler. Once text is typed it becomes a clear button.
                            Icon(
                                imageVector      = if (query.isEmpty()) Icons.Rounded.Search
                                                   else Icons.Rounded.Close,
                                contentDescription = if (query.isEmpty()) "Search" else "Clear",
                                modifier         = Modifier
                                    .size(20.dp)
                                    .then(
                                        if (query.isNotEmpty()) Modifier.clickable(
                                            indication          = null,
                                            interactionSource   = remember { MutableInteractionSource() }
                                        ) {
                                            // Besides emptying the query, this hides the keyboard
                                            // and drops focus, so the Done button returns at once.
                                            query = ""
                                            keyboard?.hide()
                                            focusManager.clearFocus()
                                        } else Modifier
                                    ),
                                tint = Color.White.copy(alpha = 0.25f)
                            )
                        }
                    }
                )
            }

            // Done button — only when keyboard is closed
            if (!keyboardOpen.value) {
                // The Done button leaves composition while the keyboard is visible, so the search
                // pill takes the full row width.
                Spacer(Modifier.width(12.dp))
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .clickable(
                            indication        = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            // The selection is saved here before onClose. No broadcast is sent at
                            // this point; only the dispose path broadcasts.
                            profileManager.setBlockedAppsForProfile(profileId, blockedApps.toList())
                            onClose()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector      = Icons.Rounded.Check,
                        contentDescription = "Done",
                        modifier         = Modifier.size(20.dp),
                        tint             = Color.Black
                    )
                }
            }
        }
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// App row: 32dp grayscale squircle icon, label and radio button
// ──────────────────────────────────────────────────────────────────────────────
@Composable
internal fun AppRow(
    app: SelectableApp,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each icon is rendered to a 128×128 bitmap whatever its display size, once per packageName. A
    // new icon under the same package is not redrawn while the row stays composed.
    val imageBitmap = remember(app.packageName) {
        drawableToBitmapForSelect(app.icon, 128, 128).asImageBitmap()
    }
    val view = LocalView.current
    // The tick feedback fires before the caller's onClick changes the selection.
    val hapticClick = remember(view, onClick) {
        {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            onClick()
        }
    }

    // The whole 50dp row is the touch target, with no ripple because indication is null.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable(
                indication        = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick           = hapticClick
            )
            .padding(horizontal = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon: 32dp grayscale squircle
        Image(
            bitmap             = imageBitmap,
            contentDescription = app.label,
            modifier           = Modifier
                .size(32.dp)
                .clip(SquircleShape),
            colorFilter        = ColorFilter.colorMatrix(ColorMatrix().apply {
                // A saturation of 0 turns the icon grayscale, whether or not the app is selected.
                setToSaturation(0f)
            })
        )

        Spacer(modifier = Modifier.width(14.dp))

        // App name
        Text(
            text      = app.label,
            modifier  = Modifier.weight(1f),
            maxLines  = 1,
            style     = DetoxTypography.body.copy(
                color    = Color.White.copy(alpha = 0.95f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )

        // Radio button 0.9x scale
        Box(Modifier.scale(0.9f), contentAlignment = Alignment.TopStart) {
            // With onClick set to null the radio button only shows state, and taps reach the row's
            // clickable instead.
            RadioButton(
                selected = selected,
                onClick  = null,
                colors   = RadioButtonDefaults.colors(
                    selectedColor   = Color.White,
                    unselectedColor = Color.White.copy(alpha = 0.3f)
                )
            )
        }
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Helpers
// ──────────────────────────────────────────────────────────────────────────────
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun rememberKeyboardOpenState(): State<Boolean> {
    // Reading isImeVisible during composition recomposes this when the insets change.
    // rememberUpdatedState returns one stable State object whose value is the latest visibility.
    return rememberUpdatedState(WindowInsets.isImeVisible)
}

private fun drawableToBitmapForSelect(drawable: Drawable, width: Int, height: Int): Bitmap {
    // ARGB_8888 keeps the alpha, so transparent icon corners stay clear before the squircle clip.
    val bmp    = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    // setBounds changes the passed drawable itself, so any other user of the same Drawable
    // instance sees the new bounds.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bmp
}
