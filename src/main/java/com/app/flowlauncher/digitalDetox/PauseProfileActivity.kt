/*
 * Runs a three-step confirmation flow before pausing a detox profile: a breathing pause, a yes/no
 * question, then a choice of pause length. The activity looks up the profile from its intent and
 * ends at once if the profile can't be found; otherwise it shows the flow screen. The screen keeps
 * a single phase value that only moves forward, from breathing to confirm to duration select. Each
 * phase fades itself in when it first appears. Picking a duration hands a minute count to the
 * activity, and cancelling from either later phase ends the activity without a pause.
 */
package com.app.flowlauncher.digitalDetox

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.flowlauncher.BaseActivity

/**
 * Hosts [PauseProfileFlowScreen] for the profile named by [DetoxConstants.EXTRA_PROFILE_ID]. The
 * home screen opens it when the user switches off a profile that is blocking right now; a chosen
 * duration pauses the profile through DetoxProfileManager, and cancelling leaves it running.
 */
class PauseProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = DetoxProfileManager.getInstance(this)
        val profileId = intent.getStringExtra(DetoxConstants.EXTRA_PROFILE_ID)
        // The elvis branch calls finish and returns from onCreate when the extra is missing or no
        // profile has that id, so setContent never runs and no screen is drawn.
        val profile = profileId?.let { manager.getProfileById(it) } ?: return finish()

        // Picking a duration passes the minute count straight to pauseProfile, including -1 for
        // the open-ended option, and then finishes. Cancel only finishes, so the profile stays as
        // it was.
        setContent {
            PauseProfileFlowScreen(
                profileName = profile.name,
                onDurationSelected = { minutes ->
                    manager.pauseProfile(profile.id, minutes)
                    finish()
                },
                onCancel = { finish() }
            )
        }
    }
}

/**
 * Keeps the current phase in remembered state and swaps which phase composable is shown. The flow
 * has no way back to an earlier phase. Because it uses remember rather than saved state,
 * recreating the activity, for example on rotation, starts again from the breathing phase.
 */
@Composable
fun PauseProfileFlowScreen(
    profileName: String,
    onDurationSelected: (durationMinutes: Int) -> Unit,
    onCancel: () -> Unit
) {
    var phase by remember { mutableStateOf(PausePhase.BREATHING) }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Changing phase removes the old phase from composition and drops its remembered state.
        // The new phase then starts with fadeIn false and plays its own fade-in.
        when (phase) {
            PausePhase.BREATHING       -> BreathingPhase(onBreathingDone = { phase = PausePhase.CONFIRM })
            PausePhase.CONFIRM         -> ConfirmPhase(profileName = profileName, onYes = { phase = PausePhase.DURATION_SELECT }, onCancel = onCancel)
            PausePhase.DURATION_SELECT -> DurationSelectPhase(profileName = profileName, onDurationSelected = onDurationSelected, onCancel = onCancel)
        }
    }
}

/**
 * Fades in over 500 ms while a Lottie animation plays once. The animation's progress switches the
 * caption between "Breathe in" and "Breathe out", and the end of the animation calls
 * onBreathingDone, which moves the flow to the confirm phase.
 */
@Composable
private fun BreathingPhase(onBreathingDone: () -> Unit) {
    // fadeIn starts false, so the first frame has alpha 0. The LaunchedEffect below sets it to
    // true once after the first composition, and alpha then animates from 0 to 1.
    val fadeIn = remember { mutableStateOf(false) }
    val alpha by androidx.compose.animation.core.animateFloatAsState(
        targetValue = if (fadeIn.value) 1f else 0f,
        animationSpec = androidx.compose.animation.core.tween(500),
        label = "breathAlpha"
    )
    // Written from the Lottie animator callback. Because it is Compose state, each change
    // recomposes the Crossfade caption below.
    var breatheIn by remember { mutableStateOf(true) }

    androidx.compose.runtime.LaunchedEffect(Unit) { fadeIn.value = true }
    Box(modifier = Modifier.fillMaxSize().graphicsLayer { this.alpha = alpha }
    ) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // prompt
            Text(
                text = "Take a breath. Let the urge pass.",
                style = androidx.compose.ui.text.TextStyle(
                    color = Color.White.copy(alpha = 0.35f),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = com.app.flowlauncher.digitalDetox.DetoxTypography.fontFamily
                ),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(40.dp)) // space between prompt text and lottie

            // lottie animation
            androidx.compose.ui.viewinterop.AndroidView(
                factory = { ctx ->
                    val lottieView =
                        com.airbnb.lottie.LottieAnimationView(ctx).apply {
                            // The animation is loaded by this asset name; if the name changes, the
                            // asset file must be renamed to match.
                            setAnimation("geometric_visualisation.json")
                            // Speed 1.11 makes playback shorter by a factor of 1/1.11. An
                            // animation authored at 10 s finishes in about 9 s, and the breathing
                            // phase lasts that long.
                            speed = 1.11f
                            // With zero repeats the animation plays once, so onAnimationEnd fires
                            // once at the end and the phase advances a single time.
                            repeatCount = 0

                            // The first half of progress shows "Breathe in" and the second half
                            // "Breathe out". For example, fraction 0.49 gives true and 0.5 gives
                            // false.
                            addAnimatorUpdateListener { anim ->
                                breatheIn = anim.animatedFraction < 0.5f
                            }

                            // The factory runs only when the view is created, so these listeners
                            // keep the onBreathingDone and state setter from the first composition
                            // of this phase.
                            addAnimatorListener(object : android.animation.Animator.AnimatorListener {
                                override fun onAnimationEnd(animation: android.animation.Animator) {
                                    onBreathingDone()
                                }

                                override fun onAnimationStart(animation: android.animation.Animator) {}
                                override fun onAnimationCancel(animation: android.animation.Animator) {}
                                override fun onAnimationRepeat(animation: android.animation.Animator) {}
                            })
                            // Playback starts as soon as the view is built, at the same time as
                            // the 500 ms fade-in, so the start of the animation is partly hidden
                            // while alpha rises.
                            playAnimation()
                        }
                    lottieView
                },
                modifier = Modifier.size(247.dp)
            )

            Spacer(modifier = Modifier.height(40.dp)) // space between lottie and breathing text

            // Breathe in / Breathe out
            androidx.compose.animation.Crossfade(
                targetState = breatheIn,
                animationSpec = androidx.compose.animation.core.tween(800),
                label = "breatheCrossfade"
            ) { isBreathingIn ->
                Text(
                    text = if (isBreathingIn) "Breathe in" else "Breathe out",
                    style = androidx.compose.ui.text.TextStyle(
                        color = Color.White.copy(alpha = 0.25f),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = com.app.flowlauncher.digitalDetox.DetoxTypography.fontFamily
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Fades in over 600 ms and asks the user to confirm. Yes calls onYes, which moves the flow to
 * duration select. No calls onCancel, which in the activity ends the flow without pausing.
 */
@Composable
private fun ConfirmPhase(
    profileName: String,
    onYes: () -> Unit,
    onCancel: () -> Unit
) {
    val fadeIn = remember { mutableStateOf(false) }
    val alpha by androidx.compose.animation.core.animateFloatAsState(
        targetValue = if (fadeIn.value) 1f else 0f,
        animationSpec = androidx.compose.animation.core.tween(600),
        label = "confirmAlpha"
    )

    androidx.compose.runtime.LaunchedEffect(Unit) {
        fadeIn.value = true
    }

    Box(
        modifier = Modifier.fillMaxSize()
            .graphicsLayer { this.alpha = alpha },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The explicit newline always breaks the question after "want", with the profile name
            // placed in the second line.
            Text(
                text = "Are you sure you want\nto pause $profileName?",
                style = DetoxTypography.bodyMedium.copy(
                    color = Color.White,
                    fontSize = 20.sp
                ),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(40.dp))

            Row(
                modifier = Modifier.padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A remembered interaction source together with indication = null gives the button
                // no press ripple. The clip and background alone give its look.
                val yesInteractionSource = androidx.compose.runtime.remember {
                    androidx.compose.foundation.interaction.MutableInteractionSource()
                }
                // weight(1f) on both buttons splits the row's width equally after the 8 dp gap
                // between them.
                Box(
                    modifier = Modifier.weight(1f).clip(
                        androidx.compose.foundation.shape.RoundedCornerShape(
                            10.dp
                        )
                    ).background(Color(0xFF191919)).clickable(
                        interactionSource = yesInteractionSource,
                        indication = null
                    ) { onYes() }.padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Yes",
                        style = DetoxTypography.bodyMedium.copy(
                            color = Color(0xFFF1F1F1),
                            fontSize = 14.sp
                        )
                    )
                }

                val noInteractionSource = androidx.compose.runtime.remember {
                    androidx.compose.foundation.interaction.MutableInteractionSource()
                }
                Box(
                    modifier = Modifier.weight(1f).clip(
                        androidx.compose.foundation.shape.RoundedCornerShape(
                            10.dp
                        )
                    ).background(Color(0xFF191919)).clickable(
                        interactionSource = noInteractionSource,
                        indication = null
                    ) {
                        onCancel()
                    }.padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "No",
                        style = DetoxTypography.bodyMedium.copy(
                            color = Color.White.copy(alpha = 0.35f),
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Fades in over 400 ms, with the alpha applied to the inner Column. It offers three fixed pause
 * lengths plus an open-ended option, and each option reports its minute count through
 * onDurationSelected.
 */
@Composable
private fun DurationSelectPhase(
    profileName: String,
    onDurationSelected: (durationMinutes: Int) -> Unit,
    onCancel: () -> Unit
) {
    val fadeIn = remember { mutableStateOf(false) }
    val alpha by androidx.compose.animation.core.animateFloatAsState(
        targetValue = if (fadeIn.value) 1f else 0f,
        animationSpec = androidx.compose.animation.core.tween(400),
        label = "durationAlpha"
    )
    androidx.compose.runtime.LaunchedEffect(Unit) {
        fadeIn.value = true
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize().graphicsLayer { this.alpha = alpha }
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // stopwatch icon
            Box(
                modifier = Modifier.size(48.dp)
                    .clip(
                    androidx.compose.foundation.shape.RoundedCornerShape(50)
                ).background(Color(0xFF191919)),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so accessibility services treat the stopwatch as
                // decorative.
                androidx.compose.material3.Icon(
                    painter = androidx.compose.ui.res.painterResource(
                        id = com.app.flowlauncher.R.drawable.ic_stopwatch
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "Pause $profileName",
                style = DetoxTypography.bodyMedium.copy(
                    color = Color.White,
                    fontSize = 20.sp
                ),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "How long do you want to pause?",
                style = DetoxTypography.body.copy(
                    color = Color.White.copy(alpha = 0.4f),
                    fontSize = 14.sp
                ),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Each option passes a fixed number of minutes, here 10. These values reach
            // pauseProfile unchanged.
            PauseOption(label = "10 min", onClick = {onDurationSelected(10)})
            Spacer(modifier = Modifier.height(8.dp))

            PauseOption("15 min") { onDurationSelected(15) }
            Spacer(modifier = Modifier.height(8.dp))

            PauseOption( "30 min") { onDurationSelected(30) }
            Spacer(modifier = Modifier.height(8.dp))

            // -1 is the value sent for the open-ended choice, so whatever reads the minute count
            // must treat it as a special case and not as a length of time.
            PauseOption("Until I turn it back on") { onDurationSelected(-1) }
            Spacer(modifier = Modifier.height(24.dp))

            val cancelInteractionSource = androidx.compose.runtime.remember {
                androidx.compose.foundation.interaction.MutableInteractionSource()
            }
            Text(
                text = "Cancel",
                style = DetoxTypography.bodyMedium.copy(
                    color = Color.White.copy(alpha = 0.35f),
                    fontSize = 14.sp
                ),
                modifier = Modifier.clickable(
                    interactionSource = cancelInteractionSource,
                    indication = null
                ) {
                    // Cancel here has the same effect as No in the confirm phase: the activity
                    // finishes and nothing is paused.
                    onCancel()
                }.padding(vertical = 8.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * A full-width option button with no ripple. Modifier order sets its shape: the horizontal padding
 * comes before the border, so the outline sits 58 dp in from each side. The clip comes before
 * clickable, so taps land only inside the rounded shape. The vertical padding comes after
 * clickable, so it counts as part of the tap area.
 */
@Composable
private fun PauseOption(label: String, onClick: () -> Unit) {
    val interactionSource = androidx.compose.runtime.remember {
        androidx.compose.foundation.interaction.MutableInteractionSource()
    }
    Box(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 58.dp)
            .border(
            width = 1.dp,
            color =Color(0xFF262626),
            shape = RoundedCornerShape(size = 10.dp)
        ).clip(
                shape = RoundedCornerShape(size = 10.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // The explicit color and fontSize override the matching values in the bodyMedium style;
        // only its other properties, such as the font family, still apply.
        androidx.compose.material3.Text(
            text = label,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            style = DetoxTypography.bodyMedium
        )
    }
}
