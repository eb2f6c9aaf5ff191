/*
 * Tests run focus mode end to end on Compose screens whose roots are collected by the callback set
 * in hook(), which also clears the Room database singleton before each test. Helpers read those
 * screens through their merged semantics trees. idle() advances the main looper and lays out every
 * attached root, find() and await() locate nodes by text or content description, click() invokes a
 * node's click action, and dragRuler() sends raw touches to the root that shows the ruler. Session
 * time is moved forward with idleFor on the main looper, while awaitValue() polls for results
 * produced on real threads. unhook() closes every opened activity, drains the looper and resets
 * premium so no state reaches the next test.
 */
package com.app.flowlauncher.focusMode

import android.app.Activity
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.homeScreen.HomeActivity
import java.time.Duration
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Focus mode from the home page: FocusStartActivity's dialog, the overlay over HomeActivity, the
 * foreground service, the Room log and FocusAnalyticsActivity. Compose screens are read and
 * clicked through their semantics. The focusMode package is instrumented so that it reads
 * Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.app.flowlauncher.focusMode"])
class FocusModeTest {
    /**
     * Every Compose root created during the test, dialogs included; nodes() keeps the attached and
     * shown ones.
     */
    private val roots = mutableListOf<ViewRootForTest>()
    /**
     * Each controller opened, so unhook() can close the ones still alive.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun hook() {
        // Must be set before any activity is built, or that activity's Compose roots are never
        // recorded.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // The database singleton would otherwise outlive the previous test's app.
        FocusDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Compose's main dispatcher outlives a test; closing the screens and draining the looper keeps
     * no dispatch pending into the next test.
     */
    @After
    fun unhook() {
        opened.forEach(::close)
        // Five passes of idling with short sleeps let work posted from background threads arrive
        // and run.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        ViewRootForTest.onViewCreatedCallback = null
        // The premium flag lives on an object and would otherwise carry over to the next test.
        setPremium(false)
    }

    @Test
    fun aSessionFromTheHomePageShowsTheOverlayAndNotificationThenIsLoggedAndShownInAnalytics() {
        val app = onboardedApp()
        // Three launchable apps for the allowed-apps picker.
        listOf("Notes", "Music", "Chat").forEach { installApp(app, "com.example.${it.lowercase()}", it) }
        val nm = app.getSystemService(NotificationManager::class.java)
        // With do-not-disturb access granted, Block Notifications changes the interruption filter
        // itself instead of opening settings.
        shadowOf(nm).setNotificationPolicyAccessGranted(true)
        val homeController = open(HomeActivity::class.java)
        val home = homeController.get()
        idle()
        home.findViewById<View>(R.id.focus_btn).performClick()
        homeController.pause()
        // FocusStartActivity is built from the intent the focus button started, as the system
        // would start it.
        val startController = open(FocusStartActivity::class.java, shadowOf(home).nextStartedActivity)
        val start = startController.get()
        idle()

        click("Allowed Apps")
        click("Notes")
        click("Chat")
        click("Done")
        // Done closes the app picker sheet.
        assertNull(find("Select Apps"))
        // Dragging the ruler 45 px left from 15m sets 30 minutes.
        dragRuler("15m", 45f)
        assertNotNull(find("Block distractions for 30 minutes"))
        click("Block Notifications")
        click("Block Distractions for 30 min")
        assertTrue(start.isFinishing)
        close(startController)

        homeController.resume()
        idle()
        assertNotNull(await("Focus session started"))
        // 30 is the minutes left on the home clock.
        assertNotNull(find("30"))
        assertNotNull(await("com.example.notes"))
        assertNotNull(find("com.example.chat"))
        // Only the two allowed apps are listed.
        assertNull(find("com.example.music"))
        // The pager is locked while a session runs.
        assertFalse(home.binding.homeViewPager.isUserInputEnabled)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, nm.currentInterruptionFilter)

        // Drains started services to the focus session service's intent and builds that service
        // from it, because Robolectric records started services instead of running them.
        val serviceIntent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == FocusSessionService::class.java.name }
        val service = Robolectric.buildService(FocusSessionService::class.java, serviceIntent).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals("Focus Mode is running", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT)!!.startsWith("Notifications blocked until "))

        // Ten minutes on: the clock shows 20 minutes left and the banner has replaced the greeting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // After 10 minutes of looper time, 20 minutes remain.
        assertNotNull(await("20"))
        assertNotNull(find("Notifications blocked"))
        // Focus analytics only starts its activity here; that intent is opened after the session
        // ends.
        click("Focus analytics")
        val analytics = shadowOf(home).nextStartedActivity
        assertEquals(FocusAnalyticsActivity::class.java.name, analytics.component!!.className)

        // End Session asks for confirmation, and End confirms.
        click("End Session")
        click("End")
        val dao = FocusDatabase.getDatabase(app).focusSessionDao()
        val today = LocalDate.now()
        // Sessions are looked up by year-month, the first seven characters of the ISO date;
        // polling continues until the row is written.
        val rows = awaitValue { runBlocking { dao.getSessionsForMonth(today.toString().take(7)) }.takeIf { it.isNotEmpty() } }
        val row = rows.single()
        assertEquals(today.toString(), row.date)
        assertEquals(30, row.durationMinutes)
        // The session ended after 10 minutes of looper time, with some slack for polling and
        // idling.
        assertTrue(row.actualDurationSeconds in 600..630)
        // Ended early, so the session is not complete.
        assertFalse(row.completed)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.currentInterruptionFilter)
        assertTrue(home.binding.homeViewPager.isUserInputEnabled)
        // The top-most child of the root layout is hidden again.
        assertEquals(View.GONE, home.binding.rootLayout.getChildAt(home.binding.rootLayout.childCount - 1).visibility)
        assertEquals(FocusSessionService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(FocusPreferences(app).isSessionActive())

        open(FocusAnalyticsActivity::class.java, analytics)
        assertNotNull(await("1 day streak"))
        assertNotNull(find("You focused today. Keep it going!"))
        assertNotNull(find("1 day focused this month"))
        // Minutes focused are the actual seconds over 60, rounded: 615 seconds gives 10.25 and
        // shows 10m.
        assertNotNull(find("${(row.actualDurationSeconds / 60.0).roundToInt()}m"))
        assertNotNull(find("Next milestone: 15m"))
        // Today's heatmap cell is filled: its number is drawn in the background colour.
        val dayColors = nodes().filter { it.labels().singleOrNull()?.toIntOrNull() != null }
            .associate { it.labels().single().toInt() to textColor(it) }
        assertEquals(FocusColors.screenBackground.toArgb(), dayColors[today.dayOfMonth])
        // Only today's cell is filled.
        assertEquals(1, dayColors.values.count { it == FocusColors.screenBackground.toArgb() })
    }

    @Test
    fun longSessionsNeedPremiumAfterTheFirstVisitAndAStrictSessionThatRanOutIsLoggedCompleteOnce() {
        val app = onboardedApp()
        // The first visit is never gated.
        var controller = open(FocusStartActivity::class.java)
        idle()
        dragRuler("15m", 100f)
        assertNotNull(find("Block Distractions for 60 min"))
        click("Close")
        assertTrue(controller.get().isFinishing)
        close(controller)

        // Later visits refuse 60 minutes or more to an unpaid user and open the paywall instead.
        controller = open(FocusStartActivity::class.java)
        val start = controller.get()
        idle()
        dragRuler("15m", 100f)
        assertNotNull(find("Premium"))
        click("Unlock 60 min Focus")
        // The paywall opens with source focus_mode, while the start screen stays open and no
        // session begins.
        val paywall = shadowOf(start).nextStartedActivity
        assertEquals(PremiumActivityV2::class.java.name, paywall.component!!.className)
        assertEquals("focus_mode", paywall.getStringExtra("source"))
        assertFalse(start.isFinishing)
        assertFalse(FocusPreferences(app).isSessionActive())
        // Dragging 40 px right from 1h sets 45 minutes, below the gate.
        dragRuler("1h", -40f)
        assertNotNull(find("Block Distractions for 45 min"))

        // A paid user may start it. Without do-not-disturb access, blocking notifications asks for it.
        setPremium(true)
        close(controller)
        controller = open(FocusStartActivity::class.java)
        idle()
        dragRuler("15m", 100f)
        // Notification-policy access isn't granted in this test, so the button opens its settings
        // screen and the stored session keeps blockNotifications false.
        click("Block Notifications")
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        click("Strict Mode")
        // Enable confirms strict mode.
        click("Enable")
        click("Block Distractions for 60 min")
        close(controller)
        // The started session's settings are stored in FocusPreferences.
        val config = FocusPreferences(app).getSessionConfig()!!
        assertTrue(config.strictMode)
        assertFalse(config.blockNotifications)

        // Strict mode offers no early end. Back home after the end, the session is logged complete once.
        val homeController = open(HomeActivity::class.java)
        assertNotNull(await("Strict mode is on until the session ends."))
        assertNull(find("End Session"))
        homeController.pause()
        // While home is paused, 61 minutes pass, beyond the 60-minute end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))
        homeController.resume()
        idle()
        val dao = FocusDatabase.getDatabase(app).focusSessionDao()
        // singleOrNull keeps polling until exactly one row exists.
        val row = awaitValue { runBlocking { dao.getSessionsForMonth(LocalDate.now().toString().take(7)) }.singleOrNull() }
        assertTrue(row.completed)
        assertEquals(60, row.durationMinutes)
        // 3600 seconds is the full 60 minutes.
        assertEquals(3600, row.actualDurationSeconds)
        assertFalse(FocusPreferences(app).isSessionActive())
        assertTrue(homeController.get().binding.homeViewPager.isUserInputEnabled)
        assertNull(find("Strict mode is on until the session ends."))
        // After 1.5 s more on real threads there is still one row, so the ended session is logged
        // once.
        Thread.sleep(1500)
        idle()
        assertEquals(1, runBlocking { dao.getSessionsForMonth(LocalDate.now().toString().take(7)) }.size)
    }

    /**
     * Builds, creates, starts and resumes the activity, with the intent when one is given, and
     * records the controller.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    private fun close(controller: ActivityController<*>) {
        // Skips controllers already destroyed, so a screen closed during a test isn't closed again
        // in unhook().
        if (!controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    /**
     * Installs the app with onboarding done, calendar permission granted and usage access allowed.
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
     * Installs a labelled package with an icon and a launcher activity, so queries for
     * MAIN/LAUNCHER activities find it.
     */
    private fun installApp(app: Context, pkg: String, label: String) {
        val spm = shadowOf(app.packageManager)
        val component = ComponentName(pkg, "$pkg.Main")
        spm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        spm.setApplicationIcon(pkg, ColorDrawable(Color.GRAY))
        spm.addActivityIfNotPresent(component)
        spm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The premium state as RevenueCat would set it; only this test code changes it. */
    private fun setPremium(paid: Boolean) {
        // Sets the private isPremium field by reflection, with the PremiumStatusManager object
        // itself as the receiver.
        PremiumStatusManager::class.java.getDeclaredField("isPremium").apply { isAccessible = true }.set(PremiumStatusManager, paid)
    }

    /** Runs due main-looper work and lays out every Compose window (dialog windows included). */
    private fun idle() {
        // Advances 20 ms of looper time, lays out each attached root so the semantics reflect the
        // latest state, then runs what that layout posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Uses the merged semantics tree of each attached, shown root, so a clickable element carries
     * its children's text.
     */
    private fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow && it.view.isShown }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * A node's labels are its text followed by its content descriptions.
     */
    private fun SemanticsNode.labels(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /**
     * The last match wins, so a dialog's root, created after its screen's, is preferred when both
     * show the label.
     */
    private fun find(label: String): SemanticsNode? = nodes().lastOrNull { label in it.labels() }

    /** Background work (app loading, Room, the once-a-second tick) runs on real threads. */
    private fun <T : Any> awaitValue(get: () -> T?): T {
        // Up to 300 tries, at least 20 ms apart; on timeout the error lists every label on screen.
        for (i in 0 until 300) {
            idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; screen shows ${nodes().flatMap { it.labels() }}")
    }

    private fun await(label: String) = awaitValue { find(label) }

    private fun click(label: String) {
        // Invokes the node's click action directly instead of touching it; fails if the node has
        // no click action.
        await(label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun textColor(node: SemanticsNode): Int {
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list with the node's text layout, and the colour of that layout's
        // style is the drawn colour.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color.toArgb()
    }

    /** Drags the duration ruler (just below its value label) by [dx] pixels to the left. */
    private fun dragRuler(valueLabel: String, dx: Float) {
        val label = await(valueLabel)
        // The newest shown root whose semantics contain the label, that is, the window holding the
        // ruler.
        val view = roots.last { it.view.isShown && it.semanticsOwner.getAllSemanticsNodes(true).any { n -> valueLabel in n.labels() } }.view
        // 34 px below the label's bottom edge lands on the ruler.
        val y = label.boundsInRoot.bottom + 34f
        // Starts half of dx right of centre and moves dx left in ten steps, so the gesture is
        // centred: dx 45 goes from centre+22.5 to centre−22.5, and a negative dx drags right.
        var x = view.width / 2f + dx / 2
        val down = SystemClock.uptimeMillis()
        var time = down
        // Every event shares the down time and is stamped 10 ms after the previous one.
        fun send(action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0).also { time += 10 })
        send(MotionEvent.ACTION_DOWN)
        repeat(10) { x -= dx / 10; send(MotionEvent.ACTION_MOVE) }
        send(MotionEvent.ACTION_UP)
        idle()
    }
}
