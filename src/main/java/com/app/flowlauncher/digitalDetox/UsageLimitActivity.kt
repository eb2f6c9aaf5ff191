/*
 * Runs a three-step gate before an app is opened: a breathing animation, a yes/no question, then a
 * choice of minutes. UsageLimitFlowScreen holds the current step in one remembered state value and
 * swaps between three private phase composables, each of which either moves the step forward or
 * calls back out. The activity supplies only two callbacks: a chosen number of minutes starts the
 * timer service and the app, and any cancel goes to the home screen; both end by finishing the
 * activity. The time picker is reachable only after the animation has ended and Yes has been
 * tapped.
 */
package com.app.flowlauncher.digitalDetox

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.app.flowlauncher.BaseActivity

/**
 * The "open anyway" flow DetoxAwareActivity leads to. [UsageLimitFlowScreen] asks for a number of
 * minutes; the choice starts UsageLimitTimerService for the app, which lets it through the detox
 * block until the time is over, and then opens the app. Cancelling, or Back, goes home instead.
 */
class UsageLimitActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a package extra the activity finishes before drawing anything; `return finish()`
        // compiles because finish returns Unit. A missing app name falls back to the package name,
        // so the prompts still read sensibly.
        val targetPackage = intent.getStringExtra(DetoxConstants.EXTRA_PACKAGE_NAME) ?: return finish()
        val appName = intent.getStringExtra(DetoxConstants.EXTRA_APP_NAME) ?: targetPackage

        // Back runs the same goHome as Cancel instead of the default finish, so at every step it
        // ends on the home screen; the callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goHome()
        })
        setContent {
            UsageLimitFlowScreen(
                appName = appName,
                onTimeSelected = { minutes -> openFor(targetPackage, appName, minutes) },
                onCancel = { goHome() }
            )
        }
    }

    /**
     * The launch intent is looked up first because its component class name goes to the service as
     * well as being used to start the app. If the package has no launchable activity, launchIntent
     * is null: the service still starts with a null activity name, no app is opened, and the
     * activity still finishes.
     */
    private fun openFor(targetPackage: String, appName: String, minutes: Int) {
        val launchIntent = packageManager.getLaunchIntentForPackage(targetPackage)
        // ContextCompat.startForegroundService uses the foreground-service start on platforms that
        // have it and a plain startService on older ones; the timer service is started before the
        // app is launched.
        ContextCompat.startForegroundService(
            this,
            Intent(this, UsageLimitTimerService::class.java)
                .putExtra(UsageLimitTimerService.EXTRA_DURATION_MINUTES, minutes)
                .putExtra(UsageLimitTimerService.EXTRA_PACKAGE_NAME, targetPackage)
                .putExtra(UsageLimitTimerService.EXTRA_APP_NAME, appName)
                .putExtra(UsageLimitTimerService.EXTRA_ACTIVITY_NAME, launchIntent?.component?.className)
        )
        // FLAG_ACTIVITY_NEW_TASK opens the target app in its own task rather than on top of this
        // activity's task.
        launchIntent?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        // Finishing removes the flow from the back stack once the service and app have been
        // started.
        finish()
    }

    /**
     * ACTION_MAIN with CATEGORY_HOME resolves to the device's home app; the activity then finishes
     * so the flow is not left in the back stack.
     */
    private fun goHome() {
        startActivity(
            Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }
}

/**
 * Steps in display order; the code only ever moves forward, BREATHING to CONFIRM to TIME_SELECT.
 */
private enum class UsageLimitScreen { BREATHING, CONFIRM, TIME_SELECT }

@Composable
fun UsageLimitFlowScreen(
    appName:        String,
    onTimeSelected: (minutes: Int) -> Unit,
    onCancel:       () -> Unit,
) {
    // Held with remember rather than rememberSaveable, so if the activity is recreated the flow
    // starts again at BREATHING.
    var screen by remember { mutableStateOf(UsageLimitScreen.BREATHING) }

    Box(
        modifier         = Modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        // Changing screen removes the previous phase from composition, so each phase starts with
        // fresh remembered state, including its own fade-in from zero.
        when (screen) {
            UsageLimitScreen.BREATHING -> BreathingPhase(
                onFinished = { screen = UsageLimitScreen.CONFIRM }
            )
            UsageLimitScreen.CONFIRM -> ConfirmPhase(
                appName   = appName,
                onConfirm = { screen = UsageLimitScreen.TIME_SELECT },   // ← go to time picker
                onCancel  = onCancel,
            )
            UsageLimitScreen.TIME_SELECT -> TimeSelectPhase(
                appName  = appName,
                onSelect = onTimeSelected,
                onCancel = onCancel,
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// PHASE 1 — Breathing
// ─────────────────────────────────────────────────────────────────────────────
@Composable
private fun BreathingPhase(onFinished: () -> Unit) {
    // inhale is written by the Lottie update listener below and read by the Crossfade, which is
    // how the view's progress reaches Compose.
    var visible by remember { mutableStateOf(false) }
    var inhale  by remember { mutableStateOf(true) }

    val alpha by animateFloatAsState(
        targetValue   = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 500),
        label         = "breathAlpha",
    )

    // visible starts false and flips to true in the first effect, so alpha animates from 0 to 1
    // over 500 ms instead of the phase appearing fully drawn.
    LaunchedEffect(Unit) { visible = true }

    // Reading alpha inside the graphicsLayer block defers the read to the layer phase, so each
    // fade frame updates the layer without recomposing the column.
    Box(modifier = Modifier.fillMaxSize().graphicsLayer { this.alpha = alpha }, contentAlignment = Alignment.TopStart) {
    Column(
        modifier            = Modifier.fillMaxSize(),
        verticalArrangement   = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text       = "Take a breath. Let the urge pass.",
            style      = TextStyle(color = Color.White.copy(0.35f), fontSize = 17.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Normal, fontFamily = DetoxTypography.fontFamily),
            textAlign  = TextAlign.Center,
        )

        Spacer(Modifier.height(40.dp))

        // factory runs once, when the view first enters composition, so the animation is loaded,
        // listened to and started a single time; with no update block, later recompositions leave
        // the view alone.
        AndroidView(
            factory = { ctx ->
                LottieAnimationView(ctx).apply {
                    // The string form of setAnimation loads the file by name from the app's
                    // assets.
                    setAnimation("geometric_visualisation.json")
                    // Speed scales playback time down: a clip lasting 10 s plays in about 10 /
                    // 1.11 ≈ 9 s.
                    speed       = 1.11f
                    // A repeat count of 0 means one play, so onAnimationEnd fires once and the
                    // flow advances once.
                    repeatCount = 0
                    // animatedFraction runs from 0 to 1 over that single play, so the label flips
                    // from Breathe In to Breathe Out exactly once, at 0.5.
                    addAnimatorUpdateListener { animation ->
                        // first half of the animation = "Breathe in", second half = "Breathe out"
                        inhale = animation.animatedFraction < 0.5f
                    }
                    addAnimatorListener(object : android.animation.Animator.AnimatorListener {
                        override fun onAnimationStart(a: android.animation.Animator) {}
                        override fun onAnimationRepeat(a: android.animation.Animator) {}
                        // post queues onFinished on the view's message queue, so the state change
                        // that removes this view from composition runs after the animator callback
                        // returns. A cancelled animation does nothing here, and the flow then does
                        // not advance.
                        override fun onAnimationEnd(a: android.animation.Animator) { post(onFinished) }
                        override fun onAnimationCancel(a: android.animation.Animator) {}
                    })
                    playAnimation()
                }
            },
            modifier = Modifier.size(247.dp),
        )
        Spacer(Modifier.height(40.dp))
        // Each flip of inhale fades the old label out and the new one in over 800 ms.
        Crossfade(
            targetState   = inhale,
            animationSpec = tween(800),
            label         = "breatheCrossfade",
        ) { isInhale ->
            Text(
                text  = if (isInhale) "Breathe In" else "Breathe Out",
                style = DetoxTypography.body.copy(
                    color    = Color.White,
                    fontSize = 15.sp,
                ),
            )
        }
    }
    } // end outer Box
}

// ─────────────────────────────────────────────────────────────────────────────
// PHASE 2 — Confirm
// ─────────────────────────────────────────────────────────────────────────────
@Composable
private fun ConfirmPhase(
    appName:   String,
    onConfirm: () -> Unit,
    onCancel:  () -> Unit,
) {
    var visible by remember { mutableStateOf(false) }
    // Same fade-in pattern as the breathing phase, over 600 ms.
    val alpha by animateFloatAsState(
        targetValue   = if (visible) 1f else 0f,
        animationSpec = tween(600),
        label         = "confirmAlpha",
    )
    LaunchedEffect(Unit) { visible = true }

    Box(modifier = Modifier.fillMaxSize().graphicsLayer { this.alpha = alpha }, contentAlignment = Alignment.Center) {
    Column(
        modifier              = Modifier.padding(horizontal = 32.dp),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.CenterHorizontally,
    ) {
        Text(
            text      = "Are you sure you want\nto open $appName?",
            style     = DetoxTypography.bodyMedium.copy(color = Color.White, fontSize = 20.sp),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(40.dp))
        // This padding adds to the column's 32 dp, and weight(1f) on both boxes splits the
        // remaining width evenly between Yes and No.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 32.dp), verticalAlignment = Alignment.Top) {
            // indication = null removes the press ripple, but taps still register; Yes moves to
            // the time picker, while No calls onCancel, which the activity routes to goHome.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFF191919))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication        = null,
                        onClick           = onConfirm,
                    )
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "Yes",
                    style = DetoxTypography.bodyMedium.copy(color = Color(0xFFF1F1F1), fontSize = 14.sp),
                )
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFF191919))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication        = null,
                        onClick           = onCancel,
                    )
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "No",
                    style = DetoxTypography.bodyMedium.copy(color = Color(0xFFFFFFFF).copy(alpha = 0.35f), fontSize = 14.sp),
                )
            }
        }
    }
    } // end outer Box
}

// ─────────────────────────────────────────────────────────────────────────────
// PHASE 3 — Time selection
// ─────────────────────────────────────────────────────────────────────────────
@Composable
private fun TimeSelectPhase(
    appName:  String,
    onSelect: (Int) -> Unit,
    onCancel: () -> Unit,
) {
    // Values are minutes. selected stores the chosen minutes value itself rather than an index,
    // with -1 meaning nothing chosen yet.
    val options  = listOf(2, 5, 10, 20)
    var selected by remember { mutableIntStateOf(-1) }

    Box(
        modifier         = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
    Column(
        modifier            = Modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement   = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Stopwatch icon
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(50))
                .background(Color(0xFF191919)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter            = painterResource(com.app.flowlauncher.R.drawable.ic_stopwatch),
                contentDescription = null,
                modifier           = Modifier.size(24.dp),
                tint               = Color.White,
            )
        }

        Spacer(Modifier.height(16.dp))

        Text(
            text      = "Set Usage Limit",
            style     = DetoxTypography.bodyMedium.copy(color = Color.White, fontSize = 20.sp),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text      = "App will be closed after the time is over",
            style     = DetoxTypography.body.copy(color = Color.White.copy(0.4f), fontSize = 14.sp),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(32.dp))

        // Highlighting compares selected with each option's value, so the option values must stay
        // distinct or two rows would light up together.
        options.forEachIndexed { i, minutes ->
            TimeOption(
                label    = "$minutes min",
                selected = selected == minutes,
                onClick  = { selected = minutes },
            )
            // Spacers go only between rows: 4 options give 3 gaps of 8 dp.
            if (i < options.lastIndex) Spacer(Modifier.height(8.dp))
        }

        Spacer(Modifier.height(40.dp))

        // selected > 0 is the "a time was chosen" test, which holds because every option is
        // positive; after tapping 5 the label reads "Use <appName> for 5 min".
        val ctaLabel = if (selected > 0) "Use $appName for $selected min" else "Select a time"

        // The button is disabled until a time is chosen, so onSelect can never receive -1; it also
        // draws a darker background and dimmer text while disabled.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (selected > 0) Color(0xFF191919) else Color(0xFF111111))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication        = null,
                    enabled           = selected > 0,
                    onClick           = { onSelect(selected) },
                )
                .padding(vertical = 10.dp),
            contentAlignment  = Alignment.Center,
        ) {
            Text(
                text  = ctaLabel,
                color = if (selected > 0) Color(0xFFF1F1F1) else Color.White.copy(0.2f),
                fontSize = 14.sp,
                style = DetoxTypography.bodyMedium,
            )
        }

        Spacer(Modifier.height(12.dp))

        // Cancel calls the same onCancel as No on the confirm step.
        Text(
            text      = "Cancel",
            modifier  = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication        = null,
                    onClick           = onCancel,
                )
                .padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            style     = DetoxTypography.bodyMedium.copy(color = Color(0xFFFFFFFF).copy(alpha = 0.35f), fontSize = 15.sp),
        )
    }
    } // end outer Box
}

// ─────────────────────────────────────────────────────────────────────────────
// Helpers
// ─────────────────────────────────────────────────────────────────────────────
@Composable
private fun TimeOption(label: String, selected: Boolean, onClick: () -> Unit) {
    // An unselected row gets a 1 dp outline on a transparent background, and a selected row gets a
    // filled background with no outline. The border comes before clip and follows the same rounded
    // shape. The 58 dp padding, added to the column's 32 dp, makes the rows narrower than the
    // button below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 58.dp)
            .then(
                if (!selected) Modifier.border(1.dp, Color(0xFF262626), RoundedCornerShape(10.dp)) else Modifier
            )
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) Color(0xFF191919) else Color.Transparent)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication        = null,
                onClick           = onClick,
            )
            .padding(vertical = 10.dp),
        contentAlignment  = Alignment.Center,
    ) {
        Text(
            text  = label,
            color = if (!selected) Color.White.copy(0.7f) else Color.White,
            fontSize = 14.sp,
            style = DetoxTypography.bodyMedium,
        )
    }
}
