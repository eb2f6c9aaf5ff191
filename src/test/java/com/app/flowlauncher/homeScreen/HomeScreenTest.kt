/*
 * Robolectric tests of the home page: the clock, date and favourites, launching from them, paging
 * to the drawer and the feeds, the swipe-down shade gesture, Home-key handling and hidden icons.
 * Each test must call startHome first. It builds the application, marks onboarding done with both
 * accesses granted, saves the favourites and starts HomeActivity, keeping its controller for
 * closeHome. swipe and back dispatch real touch and key events, then advance the main looper's
 * clock so the pagers settle. StartingLauncherApps turns a launch into a startActivity that
 * started() can read, and CountingStatusBar counts shade expansions in a shared counter.
 */
package com.app.flowlauncher.homeScreen

import android.app.AppOpsManager
import android.app.StatusBarManager
import android.content.Intent
import android.content.ComponentName
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowStatusBarManager
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The status bar as the system plays it, counting the times the notification shade is pulled down. */
@Implements(StatusBarManager::class)
class CountingStatusBar : ShadowStatusBarManager() {
    /**
     * Replaces StatusBarManager.expandNotificationsPanel: instead of opening the shade, it only
     * adds one to expanded.
     */
    @Implementation
    protected fun expandNotificationsPanel() {
        expanded++
    }

    companion object {
        /**
         * Static through the companion, so it keeps its value across tests; the swipe-down test
         * sets it to 0 before counting.
         */
        var expanded = 0
    }
}

/** LauncherApps as the system plays it: startMainActivity starts the app's launcher activity. */
@Implements(LauncherApps::class)
class StartingLauncherApps : ShadowLauncherApps() {
    @Implementation
    protected fun startMainActivity(component: ComponentName, user: android.os.UserHandle, bounds: Rect?, options: Bundle?) {
        // Sends an ordinary launcher intent for the same component from the application context,
        // which needs FLAG_ACTIVITY_NEW_TASK. The test then finds it among the application's
        // started activities.
        RuntimeEnvironment.getApplication().startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [StartingLauncherApps::class, CountingStatusBar::class])
class HomeScreenTest {

    private lateinit var app: Flow
    private lateinit var prefs: SharedPreferencesHelper
    /**
     * Null until startHome runs, so closeHome can tell whether there is an activity to tear down.
     */
    private var controller: ActivityController<HomeActivity>? = null

    /**
     * Advances the main looper's clock by ms, 100 by default, and runs every task due by then,
     * delayed ones included.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The launcher start after onboarding, with calendar and usage access granted and these favourites saved. */
    private fun startHome(vararg favourites: String): ActivityController<HomeActivity> {
        // Robolectric marks windows shown only when asked; a started launcher's window is shown.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        app = AppStart.install()
        prefs = Flow.sharedPreferencesHelper(app)
        prefs.setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Names follow com.test.<name> and com.test.<name>.Main, so a tap on favourite alpha
        // should start com.test.alpha/com.test.alpha.Main. None of these packages is installed.
        prefs.setAllFavsApps(favourites.map { AppInfoModel("com.test.$it", "com.test.$it", it, name = "com.test.$it.Main") })
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, HomeActivity::class.java.name)
        // Stores the controller for closeHome, then idles 100 ms so work the activity posted
        // during setup runs before the test looks.
        return Robolectric.buildActivity(HomeActivity::class.java, launch).setup().also { controller = it; idle() }
    }

    @After
    fun closeHome() {
        // Runs pause, stop and destroy in that order; the ?. calls skip all of it when startHome
        // never ran.
        controller?.pause()?.stop()?.destroy()
        idle()
        // Clears the property so it does not carry into later tests in the same process.
        System.clearProperty("robolectric.areWindowsMarkedVisible")
    }

    /**
     * Each nextStartedActivity call takes the most recent intent off the list until none is left,
     * so the result is oldest first and the list ends up drained. Calling it on its own, as the
     * tests do, throws earlier launches away.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()

    private fun favouriteRows(home: HomeActivity): List<TextView> {
        val recycler = home.findViewById<RecyclerView>(R.id.favorites_recycler)
        // One name view per laid-out favourite child, top to bottom.
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById(R.id.app_name_text_view) }
    }

    /** A finger drag across the whole window, from (x0, y0) to (x1, y1), then the settling. */
    private fun swipe(home: HomeActivity, x0: Float, y0: Float, x1: Float, y1: Float) {
        // Events go to the window's decor view, so they pass through the whole view tree, pagers
        // included.
        val root = home.window.decorView
        val t0 = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x0, y0, 0))
        // Ten moves 10 ms apart, each a tenth further along the line. For y from 0.8h to 0.2h,
        // move 5 is at 0.5h, and the UP at 110 ms ends the drag on the target.
        for (i in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 10L * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 110, MotionEvent.ACTION_UP, x1, y1, 0))
        // A second of looper time lets the pager finish settling before the test reads
        // currentItem.
        idle(1000)
    }

    private fun back(home: HomeActivity) {
        // A DOWN then an UP of KEYCODE_BACK, dispatched to the activity as one key press.
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle(1000)
    }

    @Test
    fun homeShowsClockDateAndFavouritesInOrderOpensThemSwipesToDrawerAndFeedsAndBackStaysHome() {
        // Favourites are saved out of alphabetical order; the rows are expected in this saved
        // order, not sorted.
        val home = startHome("charlie", "alpha", "bravo").get()
        val clock = home.findViewById<TextView>(R.id.time_text).text.toString()
        // Accepts one or two hour digits, a colon, two minute digits and any suffix, so "9:05" and
        // "09:05 PM" both pass. The clock text doubles as the failure message.
        assertTrue(clock, clock.matches(Regex("\\d{1,2}:\\d{2}.*")))
        // The expected date is the full weekday, the unpadded day of the month and the full month
        // name, formatted from today in the default locale.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, d MMMM")), home.findViewById<TextView>(R.id.date_text).text.toString())
        assertEquals(listOf("charlie", "alpha", "bravo"), favouriteRows(home).map { it.text.toString() })
        // With favourites present, the add-favourites button is expected to be gone.
        assertEquals(View.GONE, home.findViewById<View>(R.id.add_favorites_btn).visibility)

        // The chip: no event today, so today's screen time (read off the main thread).
        val chip = home.findViewById<View>(R.id.screen_time_view_layout).findViewById<TextView>(R.id.text_view)
        // Polls up to 750 times, sleeping 20 ms and advancing the looper 20 ms while the chip is
        // still hidden, since its value is computed off the main thread.
        repeat(750) { if (!chip.isShown) { Thread.sleep(20); idle(20) } }
        assertTrue(chip.isShown)
        assertEquals("Screen time : 0m", chip.text.toString())

        // Drains the launches made during startup, so the next read holds only the tap's.
        started()
        favouriteRows(home)[1].performClick()
        // Row 1 is alpha in the saved order charlie, alpha, bravo.
        assertEquals(listOf("com.test.alpha/com.test.alpha.Main"), started().map { it.component!!.flattenToString() })

        val horizontal = home.findViewById<ViewPager2>(R.id.home_view_pager)
        val vertical = home.findViewById<ViewPager2>(R.id.vertical_view_pager)
        val w = home.window.decorView.width.toFloat()
        val h = home.window.decorView.height.toFloat()
        // Up to the drawer: the feeds can't be swiped to from there; Back brings the home page again.
        swipe(home, w / 2, h * 0.8f, w / 2, h * 0.2f)
        // A bottom-to-top swipe lands on vertical page 1, the drawer, where horizontal paging is
        // switched off.
        assertEquals(1, vertical.currentItem)
        assertFalse(horizontal.isUserInputEnabled)
        back(home)
        // Back from the drawer returns to vertical page 0 and turns horizontal paging back on.
        assertEquals(0, vertical.currentItem)
        assertTrue(horizontal.isUserInputEnabled)

        // Left to the feeds; Back returns to the home page and never leaves the launcher.
        swipe(home, w * 0.9f, h / 2, w * 0.1f, h / 2)
        // A right-to-left swipe opens horizontal page 1, the feeds.
        assertEquals(1, horizontal.currentItem)
        back(home)
        assertEquals(0, horizontal.currentItem)
        // A second Back on the home page changes no page and does not finish the activity.
        back(home)
        assertEquals(0, horizontal.currentItem)
        assertEquals(0, vertical.currentItem)
        assertFalse(home.isFinishing)
    }

    @Test
    fun swipeDownOpensTheShadeOnlyWhenEnabledHomeKeyBringsBackTheHomePageHiddenIconsAndOptions() {
        val home = startHome("alpha").get()
        val horizontal = home.findViewById<ViewPager2>(R.id.home_view_pager)
        val vertical = home.findViewById<ViewPager2>(R.id.vertical_view_pager)
        val w = home.window.decorView.width.toFloat()
        val h = home.window.decorView.height.toFloat()
        // The counter is static, so it is reset before this test counts.
        CountingStatusBar.expanded = 0
        // A top-to-bottom swipe, with the gesture on as startHome leaves it, gives one shade
        // expansion and no page change.
        swipe(home, w / 2, h * 0.2f, w / 2, h * 0.8f)
        assertEquals(1, CountingStatusBar.expanded)
        assertEquals(0, vertical.currentItem)
        prefs.setSwipeDownGesture(false)
        swipe(home, w / 2, h * 0.2f, w / 2, h * 0.8f)
        // After setSwipeDownGesture(false), the same swipe no longer expands the shade, so the
        // count stays at 1.
        assertEquals(1, CountingStatusBar.expanded)

        // The Home key (the system closing its dialogs for "homekey") leaves the drawer and the feeds; Recents does not.
        fun press(reason: String) {
            // Sends ACTION_CLOSE_SYSTEM_DIALOGS with a reason extra, as the system does; a second
            // of looper time lets the receiver and the page change run.
            app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason))
            idle(1000)
        }
        swipe(home, w / 2, h * 0.8f, w / 2, h * 0.2f)
        press("recentapps")
        // recentapps leaves the drawer open; homekey below returns the vertical pager to 0 and,
        // after the swipe left, the horizontal pager to 0.
        assertEquals(1, vertical.currentItem)
        press("homekey")
        assertEquals(0, vertical.currentItem)
        swipe(home, w * 0.9f, h / 2, w * 0.1f, h / 2)
        press("homekey")
        assertEquals(0, horizontal.currentItem)

        // Icons hidden (a saved premium choice): the row redraws at once, its name alone opens the app;
        // a long press opens the app's options.
        prefs.setHideAppIcons(true)
        // Only a short idle follows the preference change; no restart or resume happens before the
        // row is checked.
        idle()
        val row = home.findViewById<RecyclerView>(R.id.favorites_recycler).getChildAt(0)
        // The icon is INVISIBLE rather than GONE, and the separate no_image_app_name_text_view
        // carries the name.
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.app_icon).visibility)
        val name = row.findViewById<TextView>(R.id.no_image_app_name_text_view)
        assertTrue(name.isShown)
        assertEquals("alpha", name.text.toString())
        // Drains earlier launches so only the name's tap is read.
        started()
        name.performClick()
        assertEquals(listOf("com.test.alpha/com.test.alpha.Main"), started().map { it.component!!.flattenToString() })
        name.performLongClick()
        idle()
        // The long press is expected to add an AppOptionsDialog under the tag appOptionsDialog to
        // the activity's own fragment manager.
        assertTrue(home.supportFragmentManager.findFragmentByTag("appOptionsDialog") is AppOptionsDialog)
        assertFalse(home.isFinishing)
    }
}
