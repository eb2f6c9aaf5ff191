/*
 * Tests the favourites picker end to end under Robolectric: it seeds launchable apps, starts the
 * app, drives FavoritesActivity by clicks and touch events, and checks the saved favourites and
 * the home screen. `start` must run first in each test, because it sets the shared `app` and
 * `prefs` that every helper and assertion reads. Rows are found through the RecyclerView's
 * attached children after idling the main looper, so only laid-out rows can be clicked. The picked
 * order comes back from `prefs.getFavoritesApps()`, and the home screen is read back through
 * `homeNames`.
 */
package com.app.flowlauncher.favorites

import android.app.AppOpsManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FavoritesTest {

    private lateinit var app: Flow
    private lateinit var prefs: SharedPreferencesHelper

    /**
     * Installs launchable apps, then starts the app, whose first scan lists them. The apps are
     * in LauncherApps before Flow.onCreate. Robolectric's LauncherApps labels an app with its
     * package name, so each app's package is its label.
     */
    private fun start(vararg labels: String) {
        // A context with no base and no PackageManager, passed as the Context argument when each
        // LauncherActivityInfo is built by reflection.
        val noPm = object : ContextWrapper(null) {
            override fun getPackageManager(): PackageManager? = null
        }
        // The constructor taking a Context and a LauncherActivityInfoInternal is looked up as a
        // declared constructor and made accessible so the test can call it.
        val infoCtor = LauncherActivityInfo::class.java
            .getDeclaredConstructor(Context::class.java, LauncherActivityInfoInternal::class.java)
            .apply { isAccessible = true }
        val activities = labels.map { label ->
            val pkg = label
            val ai = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = ai; nonLocalizedLabel = label }
        }
        for (act in activities) {
            val info = LauncherActivityInfoInternal(act, IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle())
            ShadowLauncherApps().addActivity(Process.myUserHandle(), infoCtor.newInstance(noPm, info))
        }
        // Runs after the activities are registered, so the app's first scan can see them.
        app = AppStart.install()
        // Each app is also installed as a package in the shadow PackageManager, with its one
        // activity; this needs `app`, so it comes after install.
        for (act in activities) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = act.packageName; applicationInfo = act.applicationInfo; this.activities = arrayOf(act)
            })
        }
        prefs = Flow.sharedPreferencesHelper(app)
        // Polls every 20 ms for up to 10 s until the stored list holds one entry per label. On
        // timeout it returns quietly, and the later assertions fail instead.
        val end = System.currentTimeMillis() + 10_000
        while (prefs.getAllAppsList().size < labels.size && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /**
     * `setup()` runs create, start and resume. `setClass` keeps the given intent's extras, so a
     * started intent or an onboarding flag reaches the activity unchanged.
     */
    private fun openFavorites(intent: Intent = Intent()): ActivityController<FavoritesActivity> =
        Robolectric.buildActivity(FavoritesActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), FavoritesActivity::class.java)).setup()

    /**
     * Advances the main looper's clock by 100 ms, running whatever became due, such as adapter
     * updates and layout.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Searches only attached children, so a row off screen is not found. It matches either of the
     * two name ids, so it works for list rows and sheet rows alike. It throws AssertionError when
     * nothing matches.
     */
    private fun RecyclerView.rowWithText(text: String): View {
        idle()
        for (i in 0 until childCount) {
            val row = getChildAt(i)
            if (row.findViewById<TextView>(R.id.app_name_text_view)?.text == text ||
                row.findViewById<TextView>(R.id.app_name)?.text == text) return row
        }
        throw AssertionError("no row $text")
    }

    private fun FavoritesActivity.clickApp(label: String) =
        findViewById<RecyclerView>(R.id.favorites_recycler).rowWithText(label).performClick()

    private fun FavoritesActivity.countText() = findViewById<TextView>(R.id.selected_apps_count).text.toString()

    /**
     * Down time and event time are both "now" with meta state 0. The 20 ms idle after each event
     * lets the drag logic react before the next one.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /**
     * Names of the home favourites in child order, which is the order shown on screen.
     */
    private fun homeNames(home: HomeActivity): List<String> {
        val recycler = home.findViewById<RecyclerView>(R.id.favorites_recycler)
        idle()
        return (0 until recycler.childCount).map {
            recycler.getChildAt(it).findViewById<TextView>(R.id.app_name_text_view).text.toString()
        }
    }

    /** What HomeActivity checks before it shows the home page. */
    private fun grantCalendarAndUsageAccess() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @Test
    fun homeAddFavouritesPicksThreeAppsReorderedByDragAndHomeShowsThatOrder() {
        start("alpha", "bravo", "charlie", "delta")
        prefs.setIsOnBoardingCompleted(true)
        grantCalendarAndUsageAccess()
        val homeCtl = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        homeCtl.get().findViewById<View>(R.id.add_favorites_btn).performClick()
        // This is the intent HomeActivity tried to start. It is handed to `openFavorites`, so any
        // extras it carries take effect.
        val started = shadowOf(homeCtl.get()).nextStartedActivity
        assertEquals(FavoritesActivity::class.java.name, started.component!!.className)
        // Pausing here lets the later `resume()` rebuild the home list from the saved favourites.
        homeCtl.pause()

        val favs = openFavorites(started).get()
        assertEquals("0 apps selected", favs.countText())
        // Picks in click order, so the stored list starts as charlie, alpha, bravo.
        listOf("charlie", "alpha", "bravo").forEach { favs.clickApp(it) }
        assertEquals("3 apps selected", favs.countText())

        // Open the sheet and drag its first row (charlie) by the handle below the second one.
        favs.findViewById<View>(R.id.selected_apps_bottom_sheet).performClick()
        val selected = favs.findViewById<RecyclerView>(R.id.selected_apps_recycler)
        val first = selected.rowWithText("charlie")
        val handle = first.findViewById<View>(R.id.drag_icon)
        val x = handle.left + handle.width / 2f
        // `handle.top` is relative to the row, so the row's `top` is added to get recycler
        // coordinates. The x value assumes the row starts at the recycler's left edge.
        var y = first.top + handle.top + handle.height / 2f
        touch(selected, MotionEvent.ACTION_DOWN, x, y)
        // Six moves of a quarter row each take the finger 1.5 rows down. That carries charlie past
        // alpha but not past bravo, giving alpha, charlie, bravo.
        repeat(6) { y += first.height / 4f; touch(selected, MotionEvent.ACTION_MOVE, x, y) }
        touch(selected, MotionEvent.ACTION_UP, x, y)
        assertEquals(listOf("alpha", "charlie", "bravo"), prefs.getFavoritesApps().map { it.labelName })

        favs.findViewById<View>(R.id.tick_icon).performClick()
        assertTrue(favs.isFinishing)
        homeCtl.resume()
        assertEquals(listOf("alpha", "charlie", "bravo"), homeNames(homeCtl.get()))
    }

    /**
     * A taller screen, so that rows up to a6 can be attached children that `rowWithText` finds.
     */
    @Test
    @Config(qualifiers = "h800dp")
    fun theSixthAppIsRefusedWithAToastUnlessTenAreAllowedAndAFavouriteCanStillBeRemoved() {
        start("a1", "a2", "a3", "a4", "a5", "a6")
        var favs = openFavorites().get()
        (1..5).forEach { favs.clickApp("a$it") }
        // The sixth tap is refused: the toast is shown, and neither the stored list nor the count
        // changes.
        favs.clickApp("a6")
        assertEquals("Only 5 apps allowed", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("a1", "a2", "a3", "a4", "a5"), prefs.getFavoritesApps().map { it.labelName })
        assertEquals("5 apps selected", favs.countText())

        // At the limit a favourite can still be unticked, from the list or from the sheet's delete icon.
        favs.clickApp("a2")
        // From five favourites, a2 unticked in the list and a4 deleted in the sheet leave a1, a3,
        // a5.
        favs.findViewById<RecyclerView>(R.id.selected_apps_recycler).rowWithText("a4")
            .findViewById<View>(R.id.rounded_delete_icon).performClick()
        assertEquals(listOf("a1", "a3", "a5"), prefs.getFavoritesApps().map { it.labelName })
        assertEquals("3 apps selected", favs.countText())

        // Ten favourites (the premium switch of Customisation) lifts the limit to 10. Opened during
        // onboarding, the tick goes on to the home screen.
        prefs.setIsTenFavAllowed(true)
        // A fresh activity with the onboarding extra. After three more picks the stored list holds
        // 6, which is over the old limit of 5 and within 10.
        favs = openFavorites(Intent().putExtra("isOnboarding", true)).get()
        listOf("a2", "a4", "a6").forEach { favs.clickApp(it) }
        assertEquals(6, prefs.getFavoritesApps().size)
        favs.findViewById<View>(R.id.tick_icon).performClick()
        assertTrue(favs.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(favs).nextStartedActivity.component!!.className)
    }
}
