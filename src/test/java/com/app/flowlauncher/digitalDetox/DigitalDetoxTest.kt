/*
 * Exercises digital detox end to end under Robolectric. Profiles are made and edited on Compose
 * screens, blocked apps are caught through LockAccessibilityService's window events, and pauses,
 * timed allowances and schedules are checked. Compose is driven through the semantics nodes of
 * every window that WindowManagerGlobal holds, found by visible text or content description and
 * clicked through their OnClick actions. The wall-clock hour is set by moving the default time
 * zone, and time is advanced with ShadowSystemClock or the main looper, so schedules and
 * countdowns need no real waiting. Each test starts from reset singletons and closes every screen
 * it opened.
 */
package com.app.flowlauncher.digitalDetox

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Customization.LockAccessibilityService
import com.app.flowlauncher.R
import com.app.flowlauncher.settings.SettingsActivityV2
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
// Robolectric plays the clock for the detox classes too (their System.currentTimeMillis reads).
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.app.flowlauncher.digitalDetox"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DigitalDetoxTest {

    /**
     * Captured when the test instance is built, before any localHourNow, and restored in
     * closeScreens.
     */
    private val zone = TimeZone.getDefault()
    /**
     * Every controller built through open, so teardown can close each one.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun freshSingletons() {
        // The sandbox keeps static state from one test to the next; a new install starts without it.
        DetoxProfileManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // A static on the service, cleared alongside the manager singleton so neither carries over
        // into this test.
        LockAccessibilityService.expiredPackage = null
    }

    /**
     * Compose's main dispatcher outlives a test; closing the screens and draining the looper keeps
     * no dispatch pending into the next test.
     */
    @After
    fun closeScreens() {
        // Skips screens already destroyed, e.g. one ended by finish, which cannot run the
        // lifecycle again.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Five rounds of 20 ms looper time, with real sleeps in between, let work posted from
        // other threads arrive and run before the next test.
        repeat(5) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
        TimeZone.setDefault(zone)
    }

    @Test
    fun userCreatesAProfileInSettingsAndItsAppsAreInterceptedOthersNot() {
        val app = setUp()
        val settings = open(SettingsActivityV2::class.java).get()
        settings.findViewById<View>(R.id.digital_detox).performClick()
        // Settings hands off to the splash first.
        val splash = startNext(app)
        assertEquals(DetoxSplashActivity::class.java, splash.javaClass)
        // click throws if Get Started is not yet clickable, so the splash is given a second of
        // looper time first.
        settle(1000)
        click("Get Started")
        val home = startNext(app)
        assertEquals(DigitalDetoxHomeActivity::class.java, home.javaClass)

        click("+ Add Profile")
        click("Custom")
        // Polls until Beta is shown rather than trusting one fixed delay before the app rows are
        // tapped.
        waitFor { find("Beta") != null }
        click("Alpha")
        click("Beta")
        // Done is matched by content description, not by text.
        click(desc = "Done")
        settle(1000)
        toggleOf("Custom").onClick()
        settle(500)

        // single requires exactly one profile named Custom.
        val custom = DetoxProfileManager.getInstance(app).profiles.single { it.name == "Custom" }
        assertTrue(custom.isEnabled)
        // Compared as sets, so selection order does not matter.
        assertEquals(setOf(ALPHA, BETA), custom.blockedApps.toSet())
        assertTrue(texts().any { it.contains("Blocked 2 Apps") })

        val a11y = connectedService()
        // A window event for a blocked package starts DetoxAwareActivity with the package and app
        // label as extras. GAMMA is in no profile, so its event starts nothing.
        a11y.onAccessibilityEvent(windowOf(ALPHA))
        val intercept = shadowOf(app).nextStartedActivity
        assertEquals(DetoxAwareActivity::class.java.name, intercept.component!!.className)
        assertEquals(ALPHA, intercept.getStringExtra(DetoxConstants.EXTRA_PACKAGE_NAME))
        assertEquals("Alpha", intercept.getStringExtra(DetoxConstants.EXTRA_APP_NAME))
        a11y.onAccessibilityEvent(windowOf(GAMMA))
        assertNull(shadowOf(app).nextStartedActivity)
    }


    @Test
    fun userChangesAProfilesDaysAndNameKeptOnReopenButNotOfABlockingOne() {
        val app = setUp()
        // At 23:00 the Sleep Time profile switched on below is blocking, which the Profile Active
        // check relies on.
        localHourNow(23)
        val manager = DetoxProfileManager.getInstance(app)
        val sleep = manager.profiles.single { it.name == "Sleep Time" }
        manager.toggleProfile(sleep.id, true)
        // Both profiles exist before the screen opens, so their cards are there from the first
        // layout.
        manager.addProfile(DetoxProfile.emptyCustom())
        val settings = open(SettingsActivityV2::class.java).get()
        settings.findViewById<View>(R.id.digital_detox).performClick()
        startNext(app)
        settle(1000)
        click("Get Started")
        val home = startNext(app)
        assertEquals(DigitalDetoxHomeActivity::class.java, home.javaClass)
        settle(500)

        longPress("Work Time")
        click("Edit Days")
        for (day in listOf("Tue", "Thu")) {
            // If several clickable nodes show that day, the last one in traversal order is tapped.
            // Tapping Tue and Thu deselects them, which is why Work Time reads Mon, Wed, Fri after
            // reopening.
            nodes().last { it.config.contains(SemanticsActions.OnClick) && it.text() == day }.onClick()
            settle(200)
        }
        click("Save")
        longPress("Custom")
        click("Rename")
        // The rename dialog has one text field, filled through its SetText action.
        nodes().single { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("Evenings"))
        settle(200)
        click("Save")

        // A profile blocking right now keeps its "Profile Active" dialog.
        longPress("Sleep Time")
        assertTrue(texts().contains("Profile Active"))
        // No menu with Rename appears for a blocking profile.
        assertNull(find("Rename"))
        click("OK")

        // Opened again, from what was saved.
        home.finish()
        // Dropping the singleton makes the reopened screen read the profiles from storage, not
        // from memory.
        DetoxProfileManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val again = listOf(open(DigitalDetoxHomeActivity::class.java).get().window.decorView)
        settle(500)
        // Keeps only the words on the card that are WeekDays short names.
        fun days(name: String) = cardOf(name, again).second.text().split(" ").filter { w -> WeekDays.entries.any { it.shortName == w } }
        assertEquals(listOf("Mon", "Wed", "Fri"), days("Work Time"))
        assertEquals(WeekDays.entries.map { it.shortName }, days("Evenings"))
        // No card contains Custom any more, so firstNotNullOf throws and runCatching records the
        // failure.
        assertTrue(runCatching { cardOf("Custom", again) }.isFailure)
    }

    @Test
    fun switchingOffABlockingProfilePausesItForTenMinutesThenItBlocksAgain() {
        val app = setUp()
        val profile = activeProfile(app, ALPHA, BETA)
        val home = open(DigitalDetoxHomeActivity::class.java)
        settle(500)
        toggleOf("Custom").onClick()
        // Pausing home lets the pause screen be taken as the next started activity.
        home.pause()
        val pause = startNext(app)
        assertEquals(PauseProfileActivity::class.java, pause.javaClass)
        assertEquals(profile.id, pause.intent.getStringExtra(DetoxConstants.EXTRA_PROFILE_ID))
        waitFor { find("Yes") != null }
        click("Yes")
        click("10 min")
        assertTrue(pause.isFinishing)

        val a11y = connectedService()
        a11y.onAccessibilityEvent(windowOf(ALPHA))
        // While the profile is paused, its apps are not intercepted.
        assertNull(shadowOf(app).nextStartedActivity)
        home.resume()
        settle(500)
        assertTrue(texts().toString(), texts().any { it.contains("Resumes in 9 min") })

        // The pause was 10 minutes. At 9 minutes BETA still opens freely; one more minute ends the
        // pause and BETA is caught again.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(9))
        a11y.onAccessibilityEvent(windowOf(BETA))
        assertNull(shadowOf(app).nextStartedActivity)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        a11y.onAccessibilityEvent(windowOf(BETA))
        assertEquals(DetoxAwareActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Switching off a blocking profile only paused it, so it is enabled again.
        assertTrue(DetoxProfileManager.getInstance(app).getProfileById(profile.id)!!.isEnabled)
    }

    @Test
    fun openAnywayForFiveMinutesCountsDownThenBlocksTheAppAgain() {
        val app = setUp()
        activeProfile(app, ALPHA, BETA)
        val a11y = connectedService()
        a11y.onAccessibilityEvent(windowOf(ALPHA))
        val aware = startNext(app)
        val accept = aware.findViewById<View>(R.id.accept_app_open)
        // The accept button stays hidden until MINDFUL_DELAY_MILLIS of looper time has passed.
        assertEquals(View.GONE, accept.visibility)
        settle(DetoxConstants.MINDFUL_DELAY_MILLIS)
        assertEquals(View.VISIBLE, accept.visibility)
        // The first interception counts as attempt 1.
        assertEquals("1", aware.findViewById<android.widget.TextView>(R.id.attempts_tv).text.toString())
        accept.performClick()

        val limit = startNext(app)
        assertEquals(UsageLimitActivity::class.java, limit.javaClass)
        waitFor { find("Yes") != null }
        click("Yes")
        click("5 min")
        click("Use Alpha for 5 min")
        // The allowance launches the app's launcher activity, $ALPHA.Main, registered by install.
        assertEquals("$ALPHA.Main", shadowOf(app).nextStartedActivity.component!!.className)
        // The timer runs from the exact service intent the app started.
        val timer = runTimer(app, shadowOf(app).nextStartedService)

        a11y.onAccessibilityEvent(windowOf(ALPHA))
        // During the allowance ALPHA opens without interception.
        assertNull(shadowOf(app).nextStartedActivity)
        settle(3000)
        val nm = app.getSystemService(NotificationManager::class.java)
        assertTrue(title(nm, 456).endsWith("remaining for Alpha"))
        // About 3 s into a 5-minute allowance, the title starts with 4:5, between 4:50 and 4:59
        // remaining.
        assertTrue(title(nm, 456).startsWith("4:5"))

        // 305 s is past the 300 s allowance. The service sends one HOME global action through the
        // accessibility service and stops itself.
        ShadowLooper.idleMainLooper(305, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(a11y).globalActionsPerformed)
        assertFalse(UsageLimitTimerService.isRunning)
        assertTrue(shadowOf(timer).isStoppedBySelf)
        a11y.onAccessibilityEvent(windowOf(ALPHA))
        assertNull(shadowOf(app).nextStartedActivity)
        // A later ALPHA event starts no screen but triggers a second HOME action.
        assertEquals(2, shadowOf(a11y).globalActionsPerformed.size)

        // Without the accessibility service, the end of the time sends the user home and says so.
        a11y.onUnbind(Intent())
        runTimer(app, Intent(app, UsageLimitTimerService::class.java)
            .putExtra(UsageLimitTimerService.EXTRA_DURATION_MINUTES, 2)
            .putExtra(UsageLimitTimerService.EXTRA_PACKAGE_NAME, BETA)
            .putExtra(UsageLimitTimerService.EXTRA_APP_NAME, "Beta"))
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.MINUTES)
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertEquals("Time's up!", title(nm, UsageLimitTimerService.EXPIRY_NOTIFICATION_ID))

        // More time asked for just after the end keeps running past the ended time's cleanup.
        val more = { Intent(app, UsageLimitTimerService::class.java).putExtra(UsageLimitTimerService.EXTRA_DURATION_MINUTES, 2)
            .putExtra(UsageLimitTimerService.EXTRA_PACKAGE_NAME, BETA).putExtra(UsageLimitTimerService.EXTRA_APP_NAME, "Beta") }
        val again = runTimer(app, more())
        // Clears the previous expiry notification so the loop below waits for the new timer's own
        // one.
        nm.cancelAll()
        // 1500 steps of 100 ms give up to 150 s, enough for the 2-minute timer to post its expiry.
        for (i in 0 until 1500) {
            if (shadowOf(nm).getNotification(UsageLimitTimerService.EXPIRY_NOTIFICATION_ID) != null) break
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        // A new start right after the expiry must keep the service running despite the ended
        // timer's cleanup.
        again.onStartCommand(more(), 0, 2)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(UsageLimitTimerService.isRunning)
        assertFalse(shadowOf(again).isStoppedBySelf)
    }

    @Test
    fun aProfileBlocksOnlyOnItsDaysAndHoursOvernightOnesIntoTheNextMorning() {
        val app = setUp()
        // At 3:00 the 9:00–17:00 profile from activeProfile is not blocking, so ALPHA is let
        // through.
        localHourNow(3)
        val manager = DetoxProfileManager.getInstance(app)
        activeProfile(app, ALPHA)
        val a11y = connectedService()
        a11y.onAccessibilityEvent(windowOf(ALPHA))
        assertNull(shadowOf(app).nextStartedActivity)

        val today = WeekDays.fromCalendarDay(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK))!!
        val night = DetoxProfile.sleepTimeTemplate().copy(blockedApps = listOf(BETA), selectedWeekDays = listOf(today))
        manager.addProfile(night)
        manager.toggleProfile(night.id, true)
        // 3 a.m. belongs to the night that began yesterday, which is not one of its days.
        assertFalse(manager.isAppBlockedByAnyProfile(BETA))
        // With every day selected, the night that began yesterday counts, and BETA is intercepted
        // at 3:00.
        manager.updateProfile(manager.getProfileById(night.id)!!.copy(selectedWeekDays = WeekDays.allDays))
        a11y.onAccessibilityEvent(windowOf(BETA))
        assertEquals(DetoxAwareActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        localHourNow(23)
        assertTrue(manager.isAppBlockedByAnyProfile(BETA))
        localHourNow(12)
        // At noon the night profile is outside its hours while the daytime one blocks ALPHA.
        assertFalse(manager.isAppBlockedByAnyProfile(BETA))
        assertTrue(manager.isAppBlockedByAnyProfile(ALPHA))

        // A pause with duration -1 is still in force after two days of clock and a resume check.
        manager.pauseProfile(night.id, -1)
        ShadowSystemClock.advanceBy(Duration.ofDays(2))
        manager.checkAndResumePausedProfiles()
        assertTrue(manager.getProfileById(night.id)!!.isPaused)
        // The bypass lifts blocking even for the active daytime profile and is counted once.
        manager.useEmergencyBypass()
        assertFalse(manager.isAppBlockedByAnyProfile(ALPHA))
        assertEquals(1, manager.emergencyBypassData.totalBypasses)
        // Adds until MAX_PROFILES, each add succeeding; the next add returns false.
        repeat(DetoxProfileManager.MAX_PROFILES - manager.profiles.size) { assertTrue(manager.addProfile(DetoxProfile.emptyCustom())) }
        assertFalse(manager.addProfile(DetoxProfile.emptyCustom()))
    }

    // ------------------------------------------------------------------------------------------

    private fun setUp(): Application {
        val app = AppStart.install()
        listOf(ALPHA to "Alpha", BETA to "Beta", GAMMA to "Gamma").forEach { (pkg, label) -> install(app, pkg, label) }
        // Noon is the default hour, which is inside the 9:00–17:00 window of activeProfile.
        localHourNow(12)
        // The breathing animation is read from the assets before the screens show it.
        com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(app, "geometric_visualisation.json")
        return app
    }

    /** A Custom profile (every day, 9:00 to 17:00) blocking [apps], switched on. */
    private fun activeProfile(app: Context, vararg apps: String): DetoxProfile {
        val manager = DetoxProfileManager.getInstance(app)
        val profile = DetoxProfile.emptyCustom().copy(blockedApps = apps.toList())
        // Added first, because toggleProfile looks the profile up by id.
        manager.addProfile(profile)
        manager.toggleProfile(profile.id, true)
        return profile
    }

    /** The system starts the timer service; its coroutines are put on the main looper's clock. */
    private fun runTimer(app: Context, intent: Intent): UsageLimitTimerService {
        // The intent must address the timer service.
        assertEquals(UsageLimitTimerService::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildService(UsageLimitTimerService::class.java, intent)
        val service = controller.get()
        val field = { name: String -> UsageLimitTimerService::class.java.getDeclaredField(name).apply { isAccessible = true } }
        // The service gets a scope on Dispatchers.Main built over its own job, so its delays run
        // on the main looper that ShadowLooper advances and cancelling the job still cancels them.
        // It is replaced before create, so the service's work uses it from the start.
        field("scope").set(service, CoroutineScope(Dispatchers.Main + field("job").get(service) as kotlinx.coroutines.Job))
        // create and then one start, with flags 0 and start id 1, as the system would deliver it.
        controller.create().startCommand(0, 1)
        return service
    }

    private fun title(nm: NotificationManager, id: Int) =
        shadowOf(nm).getNotification(id).extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString()

    private fun install(app: Context, pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        // The MAIN/LAUNCHER filter on $pkg.Main makes each app launchable.
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Sets the device's zone so that the wall clock, which the schedules read, shows [hour]:xx. */
    private fun localHourNow(hour: Int) {
        // The offset is wrapped into -12..14, which ZoneOffset.ofHours accepts. Example: UTC hour
        // 20 and wanted hour 3 give -17, which becomes +7, and 20+7 wraps to 3. Minutes stay those
        // of UTC.
        var offset = hour - LocalTime.now(ZoneOffset.UTC).hour
        if (offset < -12) offset += 24
        if (offset > 14) offset -= 24
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
    }

    private fun startNext(app: Application): Activity {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return open(type, intent).get()
    }

    private fun open(type: Class<out Activity>, intent: Intent? = null): ActivityController<out Activity> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    /** The system binds the enabled accessibility service and connects it. */
    private fun connectedService(): LockAccessibilityService {
        val service = Robolectric.setupService(LockAccessibilityService::class.java)
        // onServiceConnected is protected, so it is invoked by reflection as the system would
        // after binding.
        android.accessibilityservice.AccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            .apply { isAccessible = true }.invoke(service)
        return service
    }

    /**
     * Only the package is set, which is all the interception checks read in these tests.
     */
    private fun windowOf(pkg: String) = AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { packageName = pkg }

    /**
     * Lets [millis] pass. The window manager shows every window the app has added, and Compose
     * roots are measured and laid out as a frame would (Robolectric draws no frames).
     */
    private fun settle(millis: Long) {
        // Marks each window's views visible to the app, so they are treated as shown.
        roots().forEach { it.viewRootImpl?.dispatchAppVisibility(true) }
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Measures and lays out the Compose roots after the time has passed, then runs whatever
        // that layout posted.
        roots().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        ShadowLooper.idleMainLooper()
    }

    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 600 tries, each 10 ms of looper time plus 100 ms of real sleep, about a minute in
        // total, before failing with the texts on screen.
        repeat(600) {
            settle(10)
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("screen never showed what was expected: ${texts()}")
    }

    // Compose screens: every window's semantics tree, merged as accessibility sees it.
    private fun nodes(): List<SemanticsNode> {
        // Passing true to getAllSemanticsNodes gives the merged tree, so a card's texts sit on its
        // clickable node.
        return roots().flatMap { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /**
     * Searches depth first, so the order of the result follows each window's child order.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins a node's text entries with spaces; a node without text gives an empty string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    private fun texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /**
     * Only clickable nodes match. text must equal one whole text entry, while desc only needs to
     * be among the descriptions. null is returned when nothing matches.
     */
    private fun find(text: String? = null, desc: String? = null) = nodes().firstOrNull { n ->
        n.config.contains(SemanticsActions.OnClick) &&
            (text == null || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) &&
            (desc == null || n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(desc))
    }

    private fun click(text: String? = null, desc: String? = null) {
        // Fails with the visible texts listed when nothing matches, and settles 700 ms after the
        // click.
        val node = find(text, desc) ?: throw AssertionError("no clickable ${text ?: desc} in ${texts()}")
        node.onClick()
        settle(700)
    }

    private fun SemanticsNode.onClick() {
        config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The card of the profile named [name] in the windows [within], with its Compose root. */
    private fun cardOf(name: String, within: List<View> = roots()) = within.flatMap { composeRoots(it) }.firstNotNullOf { root ->
        root.semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { it.text().contains(name) && it.config.contains(SemanticsActions.OnClick) }?.let { root to it }
    }

    /** A finger held on the card of the profile named [name] until a dialog opens, then lifted. */
    private fun longPress(name: String) {
        // Presses the centre of the card's bounds, measured in its own Compose root, and sends the
        // events to that root's view.
        val (root, card) = cardOf(name)
        val at = card.boundsInRoot.center
        fun touch(action: Int) = root.view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at.x, at.y, 0))
        // Counted before the press, so the wait ends as soon as the press opens a new window.
        val windows = roots().size
        touch(MotionEvent.ACTION_DOWN)
        waitFor { roots().size > windows }
        touch(MotionEvent.ACTION_UP)
        settle(300)
    }

    /** The on/off switch on the card of the profile named [name]. */
    private fun toggleOf(name: String): SemanticsNode {
        val card = cardOf(name).second
        // Collects all descendants depth first; the first one with a toggle state is the switch.
        fun SemanticsNode.all(): List<SemanticsNode> = children.flatMap { listOf(it) + it.all() }
        return card.all().first { it.config.contains(SemanticsProperties.ToggleableState) }
    }

    companion object {
        const val ALPHA = "com.example.alpha"
        const val BETA = "com.example.beta"
        const val GAMMA = "com.example.gamma"
    }
}
