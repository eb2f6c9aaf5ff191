/*
 * Shows focus-session analytics in a Compose screen. The screen first draws with the default
 * FocusAnalyticsState, then a one-time load on the IO dispatcher gathers the streak, today's
 * session flag, the current month's heatmap, days with sessions, total hours and the next
 * milestone. It writes them back on the main thread in a single state assignment, which recomposes
 * the screen, and tracks one analytics event. Opening and closing play slide animations.
 */
package com.app.flowlauncher.focusMode

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FocusAnalyticsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays the slide-up only on entry; the 0 means the outgoing screen gets no animation.
        overridePendingTransition(R.anim.focus_slide_up, 0)
        enableEdgeToEdge()

        val repository = FocusSessionRepository(this)

        setContent {
            var state by remember { mutableStateOf(FocusAnalyticsState()) }

            // The constant Unit key runs this load once while the composable stays in composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                withContext(Dispatchers.IO) {
                    val streak = repository.calculateStreak()
                    val sessionToday = repository.hasSessionToday()
                    // Read once so the heatmap query and the displayed year and month always refer
                    // to the same month.
                    val now = LocalDate.now()
                    val heatmap = repository.getHeatmapData(now.year, now.monthValue)
                    val daysThisMonth = repository.getDaysWithSessionThisMonth()
                    val totalHours = repository.getTotalHoursFocused()
                    // Depends on totalHours from the line above, so the two calls must stay in
                    // this order.
                    val nextMilestone = repository.getNextMilestone(totalHours)

                    // The state and event are set here on Main, not inside the IO block.
                    withContext(Dispatchers.Main) {
                        state = FocusAnalyticsState(
                            currentStreak = streak,
                            hasCompletedSessionToday = sessionToday,
                            displayYear = now.year,
                            displayMonth = now.monthValue,
                            heatmapData = heatmap,
                            daysWithSessionsThisMonth = daysThisMonth,
                            totalHoursFocused = totalHours,
                            nextMilestone = nextMilestone,
                            isLoading = false
                        )

                        mixpanel.track("Focus Analytics Opened", JSONObject().apply {
                            put("streak", streak)
                            put("total_hours", totalHours)
                            put("days_this_month", daysThisMonth)
                        })
                    }
                }
            }

            FocusAnalyticsScreen(
                state = state,
                onClose = { finish() }
            )
        }
    }

    /**
     * Every call to finish, including onClose, plays the slide-down exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.focus_slide_down)
    }
}
