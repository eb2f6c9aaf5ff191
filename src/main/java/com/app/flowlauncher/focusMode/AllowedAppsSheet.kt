/*
 * Shows a bottom sheet where the user picks at most MAX_ALLOWED_APPS packages to keep usable
 * during focus, and returns the chosen package names through onDone. The app list loads once on
 * the IO dispatcher. Selections that are not in the loaded list are then dropped, and if nothing
 * is left, the packages from FocusDefaultApps.detect are added. Two derived lists split the loaded
 * apps into selected and unselected, each narrowed by the search text, and both render through
 * FocusAppRow. That row draws each icon as a grayscale squircle bitmap rasterized once per
 * package.
 */
package com.app.flowlauncher.focusMode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.HapticFeedbackConstants
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
import com.app.flowlauncher.digitalDetox.DetoxTypography
import com.app.flowlauncher.digitalDetox.DragHandle
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caps the selection in both click handlers and decides when unselected rows are dimmed. The hint
 * text and the toast spell out 3 literally, so they have to be edited along with this value.
 */
private const val MAX_ALLOWED_APPS = 3

// Superellipse outline (exponent 2 / 3.5) traced with 72 segments
private val FocusSquircleShape = GenericShape { size, _ ->
    val halfWidth = size.width / 2.0
    // Outline points follow |x/a|^n + |y/b|^n = 1 with n = 3.5, written parametrically as x =
    // a·sign(cos)·|cos|^(2/n) and y = b·sign(sin)·|sin|^(2/n), then shifted by the half sizes so
    // the shape fills 0..width and 0..height.
    val halfHeight = size.height / 2.0
    val exponent = 2.0 / 3.5
    // The range is inclusive, so there are 73 points and the last one repeats the first (angle
    // 2π). At i = 0, sin is 0 and sign(0) is 0, so the path starts at the right-middle point
    // (width, halfHeight).
    for (i in 0..72) {
        val angle = i * 2 * PI / 72
        val cosA = cos(angle)
        val sinA = sin(angle)
        // Worked example for width 100 at i = 9 (angle π/4): |cos| ≈ 0.7071, raised to 0.5714
        // gives ≈ 0.820, so x ≈ 50·0.820 + 50 = 91. A circle would give ≈ 85.4 here, so the
        // corners bulge outward.
        val x = (sign(cosA) * halfWidth * abs(cosA).pow(exponent) + halfWidth).toFloat()
        val y = (sign(sinA) * halfHeight * abs(sinA).pow(exponent) + halfHeight).toFloat()
        if (i == 0) moveTo(x, y) else lineTo(x, y)
    }
    close()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllowedAppsSheet(
    selectedApps: List<String>,
    onDone: (List<String>) -> Unit,
    onDismiss: () -> Unit,
) {
    // The PackageManager is read here on the main thread but is used only inside the IO block of
    // the LaunchedEffect below.
    val context = LocalContext.current
    val pm = context.packageManager
    val focusMgr = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val isKeyboardOpen by rememberKeyboardState()

    var allApps by remember { mutableStateOf<List<FocusSelectableApp>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    // The list is seeded from selectedApps only on first composition, because remember has no key.
    // Later changes to the parameter do not reach this list while the sheet stays composed.
    val selected = remember { mutableStateListOf<String>().apply { addAll(selectedApps) } }
    var searchQuery by remember { mutableStateOf("") }

    // The Unit key means this runs once while the sheet stays in composition. If the sheet leaves
    // composition before the load finishes, the coroutine is cancelled and loading stays true.
    LaunchedEffect(Unit) {
        val apps = withContext(Dispatchers.IO) { loadFocusApps(context, pm) }
        allApps = apps
        
        // Drop selections that are missing from the loaded app list
        val currentAppPackages = apps.map { it.packageName }.toSet()
        // Example: with selected = [a, b] and a loaded list that lacks b, this leaves [a]. It runs
        // before the empty check, so a selection made up only of stale packages counts as empty
        // and falls back to the defaults.
        selected.removeAll { it !in currentAppPackages }
        
        if (selected.isEmpty()) {
            // Auto-select recommended
            val defaults = FocusDefaultApps.detect(context)
            // The membership check prevents duplicate entries. The defaults are not filtered
            // against currentAppPackages and not limited to MAX_ALLOWED_APPS.
            defaults.forEach { if (it !in selected) selected.add(it) }
        }
        // Loading is cleared only after the selection has been adjusted, so the list first appears
        // with the final selection instead of jumping.
        loading = false
    }

    // derivedStateOf reads searchQuery, allApps and the snapshot list selected, so the filter
    // recomputes whenever any of them changes and not on unrelated recompositions.
    val filteredSelected by remember {
        derivedStateOf {
            if (searchQuery.isBlank()) {
                allApps.filter { it.packageName in selected }
            } else {
                // The search is a case-insensitive substring match on the label. A query of only
                // whitespace counts as blank and shows everything.
                allApps.filter { it.packageName in selected && it.label.contains(searchQuery, ignoreCase = true) }
            }
        }
    }

    val filteredUnselected by remember {
        derivedStateOf {
            // Every loaded app goes into exactly one of the two derived lists, based on whether it
            // is in selected. The two lists therefore never share a package, which keeps the
            // LazyColumn keys from clashing between sections.
            val base = allApps.filter { it.packageName !in selected }
            if (searchQuery.isBlank()) {
                base
            } else {
                base.filter { it.label.contains(searchQuery, ignoreCase = true) }
            }
        }
    }

    // Skipping the partially expanded state makes the sheet open straight to full height and
    // settle there after a drag.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The container is transparent and the built-in handle is turned off, so the gradient
    // background and the custom DragHandle inside the column supply both.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                // Background gradient
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xFF222222), Color.Black)
                    )
                )
        ) {
            // ── drag handle ───────────────────────────────────────────────────
            Spacer(Modifier.height(14.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                DragHandle()
            }
            Spacer(Modifier.height(36.dp))

            // ── title ─────────────────────────────────────────────────────────
            Text(
                text = "Select Apps",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = DetoxTypography.header.copy(
                    fontSize = 22.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                ),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Select up to 3 apps you need during focus.\nEverything else will be blocked.",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = DetoxTypography.body.copy(
                    fontSize = 13.sp,
                    color = Color.White.copy(0.4f),
                ),
            )
            Spacer(Modifier.height(26.dp))

            // Both branches take weight(1f), so the search row below stays at the bottom of the
            // 80% height column whether the spinner or the list is showing.
            if (loading) {
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        color = Color(0xFFC4C4C4),
                        modifier = Modifier.size(28.dp),
                        strokeWidth = 2.dp
                    )
                }
            } else {
                // ── list with faded edges ─────────────────────────────────────
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .graphicsLayer {
                            // Offscreen compositing draws the list into its own layer. Without it,
                            // the DstIn masks below would also cut into the pixels behind the
                            // list.
                            compositingStrategy = CompositingStrategy.Offscreen
                        }
                        .drawWithContent {
                            // The content is drawn first, then each DstIn rectangle keeps the list
                            // pixels only in proportion to the gradient's alpha. This fades the
                            // top 14dp in and the bottom 32dp out.
                            drawContent()
                            // Top gradient mask (using DstIn to "erase" parts of the list)
                            drawRect(
                                brush = Brush.verticalGradient(
                                    listOf(Color.Transparent, Color.Black),
                                    startY = 0f,
                                    endY = 14.dp.toPx(),
                                ),
                                blendMode = BlendMode.DstIn,
                            )
                            // Bottom gradient mask
                            drawRect(
                                brush = Brush.verticalGradient(
                                    listOf(Color.Black, Color.Transparent),
                                    startY = size.height - 32.dp.toPx(),
                                    endY = size.height,
                                ),
                                blendMode = BlendMode.DstIn,
                            )
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(Unit) {
                                // Tapping empty space in the list clears focus from the search
                                // field.
                                detectTapGestures(onTap = { focusMgr.clearFocus() })
                            },
                        contentPadding = PaddingValues(top = 4.dp, bottom = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // Both headers appear only when at least one selected app matches the
                        // search. Otherwise the unselected rows show with no header at all.
                        if (filteredSelected.isNotEmpty()) {
                            item(key = "__selected_header__") {
                                SectionLabel(text = "Selected")
                            }
                            // These rows always belong to selected apps, so a tap removes the app.
                            // The add branch is reached only if the list changed between
                            // composition and the tap.
                            items(filteredSelected, key = { it.packageName }) { app ->
                                FocusAppRow(
                                    app     = app,
                                    selected = app.packageName in selected,
                                    onClick = { 
                                        if (app.packageName in selected) {
                                            selected.remove(app.packageName)
                                        } else if (selected.size < MAX_ALLOWED_APPS) {
                                            selected.add(app.packageName)
                                        }
                                    },
                                )
                            }
                            item(key = "__all_apps_header__") {
                                SectionLabel(text = "All apps")
                            }
                        }
                        // Rows are dimmed as soon as the cap is reached. A tap still reaches the
                        // handler, which shows a toast instead of adding.
                        items(filteredUnselected, key = { it.packageName }) { app ->
                            FocusAppRow(
                                app     = app,
                                selected = false,
                                dimmed   = selected.size >= MAX_ALLOWED_APPS,
                                onClick  = {
                                    if (selected.size < MAX_ALLOWED_APPS) {
                                        selected.add(app.packageName)
                                    } else {
                                        Toast.makeText(context, "Max 3 apps allowed", Toast.LENGTH_SHORT).show()
                                    }
                                },
                            )
                        }
                    }
                }
            }

            // ── search bar + done button ──────────────────────────────────────
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black)
                    .padding(start = 48.dp, top = 8.dp, end = 48.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Search box
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(42.dp)
                        .clip(RoundedCornerShape(28.dp))
                        .background(Color(0xFF242424))
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The query is plain composition state, so each keystroke recomputes both
                    // derived lists through derivedStateOf.
                    BasicTextField(
                        value = searchQuery,
                        onValueChange = { searchQuery = it },
                        singleLine = true,
                        textStyle = DetoxTypography.body.copy(
                            color = Color.White,
                            fontSize = 13.sp
                        ),
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The placeholder and innerTextField share one Box, so the hint
                                // sits under the cursor and disappears once any character is
                                // typed, including a space.
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    if (searchQuery.isEmpty()) {
                                        Text(
                                            text = "Tap to search",
                                            style = DetoxTypography.body.copy(
                                                fontSize = 13.sp,
                                                color = Color.White.copy(0.25f)
                                            )
                                        )
                                    }
                                    innerTextField()
                                }
                                Spacer(Modifier.width(8.dp))
                                // The icon is a passive search glyph while the query is empty and
                                // becomes a clickable clear button otherwise. Clearing also hides
                                // the keyboard and drops focus.
                                Icon(
                                    imageVector = if (searchQuery.isEmpty()) Icons.Rounded.Search else Icons.Rounded.Close,
                                    contentDescription = if (searchQuery.isEmpty()) "Search" else "Clear",
                                    modifier = Modifier
                                        .size(20.dp)
                                        .then(if (searchQuery.isNotEmpty()) Modifier.clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                        ) { 
                                            searchQuery = ""
                                            keyboardController?.hide()
                                            focusMgr.clearFocus()
                                        } else Modifier),
                                    tint = Color.White.copy(0.25f),
                                )
                            }
                        }
                    )
                }

                // The Done button is removed while the IME is visible, so the selection can be
                // confirmed only with the keyboard closed. The search box then grows into the
                // freed width.
                if (!isKeyboardOpen) {
                    Spacer(Modifier.width(12.dp))
                    // Done button — white circle with checkmark
                    val doneInteraction = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .size(38.dp)
                            .clip(CircleShape)
                            .background(Color.White)
                            .clickable(interactionSource = doneInteraction, indication = null) {
                                // toList hands the caller a snapshot, so later edits to the state
                                // list do not change the list passed to onDone.
                                onDone(selected.toList())
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector         = Icons.Rounded.Check,
                            contentDescription  = "Done",
                            modifier            = Modifier.size(20.dp),
                            tint                = Color.Black,
                        )
                    }
                }
            }

            // bottom insets
            Spacer(Modifier.navigationBarsPadding())
        }
    }
}

/**
 * Draws a pill-shaped outlined label. The outer padding sets its 48dp indent to line up with
 * FocusAppRow, and the inner padding spaces the text inside the border.
 */
@Composable
private fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(horizontal = 48.dp, vertical = 8.dp)
            .border(
                width = 1.dp,
                color = Color.White.copy(0.15f),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 14.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            style = DetoxTypography.caption.copy(
                color = Color.White.copy(0.85f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

@Composable
internal fun FocusAppRow(
    app: FocusSelectableApp,
    selected: Boolean,
    dimmed: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon is rasterized to a 128×128 bitmap once per package name and reused across
    // recompositions. A different drawable for the same package is not redrawn.
    val bitmap = remember(app.packageName) { drawableToBitmap(app.icon, 128, 128).asImageBitmap() }
    val view = LocalView.current
    Row(
        modifier            = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { 
                // The haptic tick fires on every tap, before onClick, even when the handler ends
                // up doing nothing except showing the cap toast.
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                onClick() 
            }
            .padding(horizontal = 48.dp),
        verticalAlignment   = Alignment.CenterVertically,
    ) {
        // grayscale icon: ColorMatrix saturation = 0
        Image(
            bitmap          = bitmap,
            contentDescription = app.label,
            modifier        = Modifier
                .size(32.dp)
                .clip(FocusSquircleShape),
            colorFilter     = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }),
        )

        Spacer(Modifier.width(14.dp))

        // The label is limited to one line and takes the width left between the icon and the
        // radio. Dimmed rows drop the text alpha from 0.95 to 0.30.
        Text(
            text        = app.label,
            modifier    = Modifier.weight(1f),
            maxLines    = 1,
            style       = DetoxTypography.body.copy(
                fontSize   = 14.sp,
                color      = Color.White.copy(if (dimmed) 0.30f else 0.95f),
                fontWeight = FontWeight.Normal,
            ),
        )

        // radio indicator, scaled down
        Box(modifier = Modifier.scale(0.90f)) {
            // With onClick set to null, the radio only displays the state. The Row's clickable
            // handles all taps, so the whole row is the touch target.
            RadioButton(
                selected = selected,
                onClick  = null,
                colors   = RadioButtonDefaults.colors(
                    selectedColor   = Color.White,
                    unselectedColor = Color.White.copy(if (dimmed) 0.10f else 0.30f),
                ),
            )
        }
    }
}

/**
 * Wraps the current isImeVisible value in a State that is refreshed on every recomposition, which
 * lets the caller read it through a delegate.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun rememberKeyboardState(): State<Boolean> =
    rememberUpdatedState(WindowInsets.isImeVisible)

/**
 * Always produces an ARGB_8888 bitmap of the requested size, whatever the drawable's intrinsic
 * size.
 */
private fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // setBounds changes the bounds of the drawable that was passed in, so it is stretched to fill
    // the whole bitmap.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}
