/*
 * Exercises the pomodoro timer end to end under Robolectric. The home page's dialog starts
 * PomodoroTimerService, and the shared receiver collects its FLOW_ZONE broadcasts into ticks and
 * statuses. The tests then check the home card, the stored end time and the stop path. Robolectric
 * only records started and stopped services, so each test builds the service from the recorded
 * intent and drives its start commands and destroy itself. The ticker waits in real time while the
 * looper clock is simulated, so awaitTick polls with real sleeps, and idleFor jumps the clock the
 * service reads.
 */
package com.app.flowlauncher.pomodoro

import android.app.AppOpsManager
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.settings.PomodoroActivity
import com.app.flowlauncher.settings.PomodoroTimerActivity
import com.app.flowlauncher.settings.PomodoroTimerService
import com.app.flowlauncher.takeSomeBreak.TakeBreakActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowSystem

/**
 * The pomodoro timer: the home page's PomodoroDialog and PomodoroStopBottomSheet driving
 * PomodoroTimerService, and the stand-alone PomodoroActivity / PomodoroTimerActivity screens.
 * The settings package is instrumented so that the service reads Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = ["com.app.flowlauncher.settings"])
class PomodoroTest {

    /** FLOW_ZONE broadcasts as the home page receives them: seconds left, or the status. */
    private val ticks = mutableListOf<Long>()
    /**
     * Both lists are instance fields, and JUnit makes a new instance for each test, so every test
     * starts with them empty.
     */
    private val statuses = mutableListOf<String>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The hasExtra check keeps broadcasts without a count out of ticks, so the -1 default
            // is never recorded.
            if (intent.hasExtra("TIME_REMAINING")) ticks += intent.getLongExtra("TIME_REMAINING", -1)
            // Broadcasts without a status give null and add nothing, so statuses.last() is the
            // latest broadcast that carried one.
            intent.getStringExtra("POMODORO_STATUS")?.let { statuses += it }
        }
    }

    @Test
    fun homePageStartsA25MinutePomodoroThatCountsDownAndStopsFromTheStopSheet() {
        // Onboarding is marked done and calendar and usage access are granted before HomeActivity
        // is built.
        val app = onboardedApp()
        // Registered before any service starts, so the very first tick of 1500 is caught; not
        // exported, so only the app's own broadcasts arrive.
        app.registerReceiver(receiver, IntentFilter("FLOW_ZONE"), Context.RECEIVER_NOT_EXPORTED)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val card = home.findViewById<View>(R.id.pomodoro_timer_card_view)
        // With no pomodoro running, the timer card starts hidden.
        assertEquals(View.GONE, card.visibility)

        // A long press on the home page's focus button offers the pomodoro lengths.
        assertTrue(home.findViewById<View>(R.id.focus_btn).performLongClick())
        idle()
        // The cast throws if no fragment carries this tag, so a missing dialog fails here rather
        // than later.
        val dialog = home.supportFragmentManager.findFragmentByTag("pomodoroDialog") as DialogFragment
        val spinner = dialog.requireView().findViewById<Spinner>(R.id.spinner)
        assertEquals(listOf("25 mins", "45 mins", "1 hour"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        assertEquals("25 mins", spinner.selectedItem)
        dialog.requireView().findViewById<View>(R.id.start_button).performClick()
        idle()
        // Pressing start also dismisses the dialog.
        assertFalse(dialog.isAdded)

        // Robolectric only records startService; the intent is taken from that record and the
        // service is run by hand below.
        val start = shadowOf(app).nextStartedService
        assertEquals(PomodoroTimerService::class.java.name, start.component!!.className)
        val service = Robolectric.buildService(PomodoroTimerService::class.java, start).create()
        // Flags 0 and startId 1; the later resume uses startId 2 on the same controller.
        service.startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals("Focus Mode is running", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // A short service would be stopped by the system after a few minutes of the 25.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.get().foregroundServiceType)

        // 25 minutes are 1500 s, so seeing 1499 means at least one second has ticked.
        awaitTick { 1499L in ticks }
        // The count starts at the full 1500 and drops by one per tick.
        assertEquals(listOf(1500L, 1499L), ticks.take(2))
        assertEquals("POMODORO_RUNNING", statuses.last())
        assertEquals(View.VISIBLE, card.visibility)
        // Three readings, 25 : 00 down to 24 : 58, are accepted, since the card shows whichever
        // tick it handled last.
        assertTrue((home.findViewById<TextView>(R.id.pomodoro_timer).text.toString()) in setOf("25 : 00", "24 : 59", "24 : 58"))

        // Ten minutes later (Robolectric's clock) a resume recounts from the stored end time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // Resuming from the home page only records a new start of the service; the next lines
        // replay that intent into the existing controller.
        home.resumePomodoro()
        // Cleared so that the first value collected afterwards is the recount, not an old tick.
        ticks.clear()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        awaitTick(ticks::isNotEmpty)
        // The clock jumped 600 s, so 1500 - 600 = 900 s remain; the range leaves two seconds of
        // slack.
        assertTrue("${ticks.first()}", ticks.first() in 898L..900L)

        home.findViewById<View>(R.id.stop_pomodoro_icon).performClick()
        idle()
        // The stop icon shows a sheet under the tag pomodoroStop; the cast fails if it is absent.
        val stopSheet = home.supportFragmentManager.findFragmentByTag("pomodoroStop") as DialogFragment
        stopSheet.requireView().findViewById<View>(R.id.stop_focus_mode_button).performClick()
        idle()
        // Every recorded stop is drained until null, and the check passes if any of them names the
        // timer service.
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component?.className == PomodoroTimerService::class.java.name })
        // A stop request alone does not tear the service down here, so destroy runs its teardown
        // before the status is checked.
        service.destroy()
        idle()
        assertEquals("POMODORO_STOPPED", statuses.last())
        // The stopped status is persisted as well as broadcast.
        assertEquals("POMODORO_STOPPED", SharedPreferencesHelper(app).getPomodoroStatus())
        assertEquals(View.GONE, card.visibility)
        // The count is taken, then 1.5 real seconds pass, longer than one tick; an unchanged count
        // shows no ticker outlived the service.
        val count = ticks.size
        Thread.sleep(1500)
        idle()
        assertEquals("the ticker ends with the service", count, ticks.size)
    }

    @Test
    fun aResumeAfterTheEndTimeStopsTheServiceAndAnyOtherLabelRunsAnHour() {
        val app = onboardedApp()
        app.registerReceiver(receiver, IntentFilter("FLOW_ZONE"), Context.RECEIVER_NOT_EXPORTED)
        val prefs = SharedPreferencesHelper(app)
        // The helper aims the intent at the service and runs one start command; the returned
        // controller is reused for the restart.
        val service = startService(app, Intent().putExtra("TIMER", "1 hour").putExtra("POMODORO_START", true))
        // Robolectric's clock stands still between the start and this line, so the stored end is
        // exactly 3,600,000 ms ahead.
        assertEquals(60 * 60 * 1000L, prefs.getPomodoroEndTime() - ShadowSystem.currentTimeMillis())
        awaitTick { 3599L in ticks }

        // Past the end, a restart without a new length emits nothing and stops the service itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))
        ticks.clear()
        // No TIMER extra, so the stored end time decides what happens.
        service.withIntent(Intent().putExtra("POMODORO_START", true)).startCommand(0, 2)
        // Polls up to 100 times, idling and sleeping 20 ms each round, until the service has
        // called stopSelf.
        for (i in 0 until 100) { idle(); if (shadowOf(service.get()).isStoppedBySelf) break; Thread.sleep(20) }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(emptyList<Long>(), ticks)
        // A self-stop leaves the running status as the last one received, unlike the explicit stop
        // in the first test.
        assertEquals("POMODORO_RUNNING", statuses.last())

        // "45 mins" gives 45 minutes; an unknown label falls through to an hour.
        startService(app, Intent().putExtra("TIMER", "45 mins"))
        assertEquals(45 * 60 * 1000L, prefs.getPomodoroEndTime() - ShadowSystem.currentTimeMillis())
        // A fresh service for each label; 90 mins is not a known label, so it gets 3,600,000 ms
        // like 1 hour.
        startService(app, Intent().putExtra("TIMER", "90 mins"))
        assertEquals(60 * 60 * 1000L, prefs.getPomodoroEndTime() - ShadowSystem.currentTimeMillis())

        // The system restarts the sticky service without an intent: it counts down to the saved end.
        ticks.clear()
        // A null intent goes straight to onStartCommand on a fresh service; the end saved by the
        // previous start lies 3600 s ahead, so 3599 follows the first tick.
        Robolectric.buildService(PomodoroTimerService::class.java).create().get().onStartCommand(null, 0, 1)
        awaitTick { 3599L in ticks }
    }

    @Test
    fun pomodoroActivityHandsItsGoalAndLengthToTheTimerScreenWhichCountsDown() {
        // No onboarding is needed here, since the pomodoro screens are built directly.
        val app = AppStart.install()
        val pomodoro = Robolectric.buildActivity(PomodoroActivity::class.java).setup().get()
        assertEquals("Pomodoro", pomodoro.binding.pomodoroHeader.header.text.toString())
        pomodoro.binding.goalEditText.setText("Write the report")
        // Position 1 must give 45 minutes, as the timer screen's count shows below.
        pomodoro.binding.spinner.setSelection(1)
        pomodoro.binding.fabArrow.performClick()
        // Only the recorded intent is checked; the timer screen is built from it next, so goal and
        // length travel as its extras.
        val next = shadowOf(pomodoro).nextStartedActivity
        assertEquals(PomodoroTimerActivity::class.java.name, next.component!!.className)

        val timer = Robolectric.buildActivity(PomodoroTimerActivity::class.java, next).setup().get()
        val text = timer.findViewById<TextView>(R.id.pomodoro_timer)
        val button = timer.findViewById<TextView>(R.id.start_stop_button)
        assertEquals("Write the report", timer.findViewById<TextView>(R.id.goal_text_view).text.toString())
        idle()
        // 45 minutes are 2700 s; assertShows also accepts 2699.
        assertShows(45 * 60, text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertShows(36 * 60, text)
        // 20 matches the elapsed share: 9 of 45 minutes is 0.2.
        assertEquals(20, timer.findViewById<ProgressBar>(R.id.pomodoro_progress_bar).progress)

        // STOP freezes the count; RESTART runs the full length again.
        button.performClick()
        assertEquals("RESTART", button.text.toString())
        // The text at the moment of the stop is kept to compare after five more minutes of clock.
        val stoppedAt = text.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(stoppedAt, text.text.toString())
        button.performClick()
        idle()
        assertEquals("STOP", button.text.toString())
        // A restart counts from the full 2700 s again, not from the stopped value.
        assertShows(45 * 60, text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(46))
        // 46 minutes exceed the 45, so the run has ended and the button offers RESTART again.
        assertEquals("RESTART", button.text.toString())

        // An empty goal shows "Focusing"; no goal at all shows the default, and no length runs 25 min.
        val empty = Intent(app, PomodoroTimerActivity::class.java).putExtra("GOAL-TEXT", "").putExtra("TIMER", "1 hour")
        val emptyGoal = Robolectric.buildActivity(PomodoroTimerActivity::class.java, empty).setup().get()
        idle()
        assertEquals("Focusing", emptyGoal.findViewById<TextView>(R.id.goal_text_view).text.toString())
        assertShows(60 * 60, emptyGoal.findViewById(R.id.pomodoro_timer))
        // No extras at all: the default goal text and a 1500 s count.
        val bare = Robolectric.buildActivity(PomodoroTimerActivity::class.java).setup().get()
        idle()
        assertEquals("Focusing \uD83C\uDFAF", bare.findViewById<TextView>(R.id.goal_text_view).text.toString())
        assertShows(25 * 60, bare.findViewById(R.id.pomodoro_timer))

        // TakeBreakActivity is only checked for its header.
        val takeBreak = Robolectric.buildActivity(TakeBreakActivity::class.java).setup().get()
        assertEquals("Take a break", takeBreak.findViewById<TextView>(R.id.header).text.toString())
    }

    /**
     * Marks onboarding complete, grants READ_CALENDAR and allows the usage-stats app op for this
     * uid and package, then returns the installed app.
     */
    private fun onboardedApp(): Flow {
        val app = AppStart.install()
        Flow.sharedPreferencesHelper(app).setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        return app
    }

    /**
     * setClass makes the intent explicit for the service; create runs onCreate and startCommand(0,
     * 1) runs one onStartCommand, and the controller is returned so tests can send more commands.
     */
    private fun startService(app: Context, intent: Intent): ServiceController<PomodoroTimerService> =
        Robolectric.buildService(PomodoroTimerService::class.java, intent.setClass(app, PomodoroTimerService::class.java))
            .create().startCommand(0, 1)

    /**
     * Runs the main looper's tasks that are due now without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The ticker waits real seconds on its own dispatcher; broadcasts reach the main looper. */
    private fun awaitTick(done: () -> Boolean) {
        // 1500 rounds of 10 ms sleep give roughly 15 real seconds before failing, enough for many
        // one-second ticks.
        for (i in 0 until 1500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        // The failure message lists every tick received so far.
        throw AssertionError("ticks so far: $ticks")
    }

    /** The timer shows "mm : ss"; the count-down may run a frame behind the whole second. */
    private fun assertShows(seconds: Int, view: TextView) {
        // The text is split at " : " and each half is trimmed and parsed; a non-numeric part
        // throws NumberFormatException.
        val (m, s) = view.text.split(" : ").map { it.trim().toInt() }
        // Accepts the value or one second less: for 2700 s, both 45 : 00 and 44 : 59 pass.
        assertTrue("${view.text} for $seconds s", m * 60 + s in seconds - 1..seconds)
    }
}
