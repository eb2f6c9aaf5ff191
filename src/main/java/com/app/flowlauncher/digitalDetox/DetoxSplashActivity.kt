package com.app.flowlauncher.digitalDetox

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.json.JSONObject

class DetoxSplashActivity : BaseActivity() {

    /**
     * Filled by injection before use, so sharedPreferencesHelper must not be read before the
     * injecting onCreate step runs.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge to edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        setContent {
            DetoxSplashScreen(
                onClick = {
                    mixpanel.track("Detox Splash Get Started", JSONObject().apply {
                        put("source", "splash")
                    })
                    //Mark detox FTUX as seen
                    sharedPreferencesHelper.setDetoxFtux()

                    // Navigate to Digital Detox Home
                    startActivity(Intent(this, DigitalDetoxHomeActivity::class.java))
                    finish()
                }
            )
        }
    }
}

/**
 * Shows a black full-screen intro for the digital detox feature: a title, a tagline pill, a
 * phone-like card that cycles blocking messages, and a "Get Started" button that calls the
 * supplied onClick. One boolean is flipped once, right after the first composition, and it drives
 * five float animations. Their staggered delays bring the elements in order: the title at 200 ms,
 * the card at 400 ms, the pill at 500 ms and the button at 700 ms. The card runs its own coroutine
 * loop, which advances an index that a crossfade reads. The button takes taps through a private
 * modifier that draws no ripple.
 */
@Composable
fun DetoxSplashScreen(onClick: () -> Unit) {
    // Italic serif face used only for the title; every other text on the screen uses
    // DetoxTypography.fontFamily.
    val instrumentSerifItalic = FontFamily(
        Font(R.font.instrument_serif_italic, FontWeight.Normal)
    )

    // Starts false so the first frame is drawn at the animations' start values. The later flip to
    // true is the target change that makes animateFloatAsState animate; starting at true would
    // show everything at once.
    var startAnimation by remember { mutableStateOf(false) }

    // LaunchedEffect(Unit) runs once when this composable enters composition, not on each
    // recomposition, so the entrance plays a single time.
    LaunchedEffect(Unit) {
        startAnimation = true
    }

    // Each animation finishes at delay plus duration, so the title is fully opaque at 200 + 800 =
    // 1000 ms.
    val titleAlpha by animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(800, delayMillis = 200, easing = EaseOut),
        label = "titleAlpha"
    )

    val pillAlpha by animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(600, delayMillis = 500, easing = EaseOut),
        label = "pillAlpha"
    )

    // Offset is in pixels because graphicsLayer translationY is in pixels. The card starts 80 px
    // low and rises to rest by 400 + 700 = 1100 ms, in step with its fade.
    val mockupOffsetY by animateFloatAsState(
        targetValue = if (startAnimation) 0f else 80f,
        animationSpec = tween(700, delayMillis = 400, easing = EaseOut),
        label = "mockupOffset"
    )

    val mockupAlpha by animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(700, delayMillis = 400, easing = EaseOut),
        label = "mockupAlpha"
    )

    // The button comes in last and is fully visible at 1300 ms. Taps are still accepted while its
    // alpha is 0, because graphicsLayer alpha does not change hit testing.
    val buttonAlpha by animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(600, delayMillis = 700, easing = EaseOut),
        label = "buttonAlpha"
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the matching spacer at the bottom, this splits the leftover height
            // equally, which centres the whole group vertically.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "Digital Detox",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = instrumentSerifItalic
                ),
                modifier = Modifier.graphicsLayer { alpha = titleAlpha }
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The modifier order matters here. The graphicsLayer comes first so the border and
            // text fade together, and the padding comes after the border so the space sits inside
            // the outline.
            Box(
                modifier = Modifier
                    .graphicsLayer { alpha = pillAlpha }
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.15f),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 6.dp)
            ) {
                Text(
                    text = "Your apps, your rules",
                    style = TextStyle(
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = DetoxTypography.fontFamily
                    )
                )
            }

            Spacer(modifier = Modifier.height(48.dp))

            // The graphicsLayer is first so the translation moves the whole card, clipping
            // included. The clip comes before the background so the gradient gets the rounded
            // corners.
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        translationY = mockupOffsetY
                        alpha = mockupAlpha
                    }
                    .width(200.dp)
                    .height(280.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF1A1A1A),
                                Color(0xFF0A0A0A),
                                Color.Black
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Kept across recompositions; the index arithmetic below depends on this list's
                // size of 2.
                val messages = remember {
                    listOf(
                        "Instagram is Blocked till" to "5 PM",
                        "1hr YouTube limit" to "reached"
                    )
                }

                var currentIndex by remember { mutableIntStateOf(0) }

                // Cycle through the mockup messages every two seconds
                LaunchedEffect(Unit) {
                    // The first message stays for 2 s before the first switch. The index then
                    // wraps 0 → 1 → 0, for example (1 + 1) % 2 = 0. The loop ends only when this
                    // card leaves composition, which cancels the effect's coroutine.
                    delay(2000)
                    while (true) {
                        currentIndex = (currentIndex + 1) % messages.size
                        delay(2000)
                    }
                }

                // During the 1000 ms fade, Crossfade composes both the old and the new content,
                // each with its own index. The content must therefore read messages[index], not
                // currentIndex, or both layers would show the new text.
                Crossfade(
                    targetState = currentIndex,
                    animationSpec = tween(1000),
                    label = "mockupCrossfade"
                ) { index ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The icon is the same in both states, so it stays steady while only the
                        // text lines fade.
                        Icon(
                            painter = painterResource(R.drawable.ic_back_hand),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                            tint = Color.White.copy(alpha = 0.35f)
                        )

                        Spacer(modifier = Modifier.height(14.dp))

                        Text(
                            text = messages[index].first,
                            style = TextStyle(
                                color = Color.White.copy(alpha = 0.4f),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = DetoxTypography.fontFamily
                            )
                        )

                        Spacer(modifier = Modifier.height(2.dp))

                        Text(
                            text = messages[index].second,
                            style = TextStyle(
                                color = Color.White.copy(alpha = 0.5f),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = DetoxTypography.fontFamily
                            )
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(48.dp))

            // The outer 60 dp horizontal padding narrows the button before the clip and
            // background, so the side margins stay transparent. The click modifier comes after the
            // background, so the tap area matches the visible pill. The inner 10 dp vertical
            // padding adds height inside that tap area.
            Box(
                modifier = Modifier
                    .graphicsLayer { alpha = buttonAlpha }
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(0xFF191919))
                    .noRippleClickable { onClick() }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Get Started",
                    style = TextStyle(
                        color = Color(0xFFF1F1F1),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = DetoxTypography.fontFamily,
                    ),
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Using composed lets the modifier call remember, so each use site keeps one
 * MutableInteractionSource across recompositions. Setting indication to null removes the ripple,
 * while clickable still supplies click handling and click semantics.
 */
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}
