/*
 * Robolectric tests of the path from a fresh install through the onboarding pages and the
 * permissions checklist to the home page, and of the return to the checklist when a permission is
 * withdrawn. Each step finds the single intent the current screen started, checks its target class
 * in follow, and builds that activity from the same intent. The tests therefore see exactly the
 * hand-offs the app makes. Calendar permission is set on the application's shadow, usage access
 * through AppOpsManager modes, and the default home app through a resolve entry for CATEGORY_HOME.
 * Because started() drains the shadow's queue, each call sees only launches since the previous
 * one.
 */
package com.app.flowlauncher.onboarding

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.onBoarding.OnBoardingAppsActivity
import com.app.onBoarding.OnBoardingFeedsActivity
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.app.onBoarding.OnBoardingPomodoro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OnboardingTest {

    /**
     * A MAIN/LAUNCHER intent aimed at HomeActivity by class name.
     */
    private fun launcherIntent(app: Context) =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, HomeActivity::class.java.name)

    /** The screens started since the last call (system permission dialogs left out). */
    private fun started(from: Activity): List<Intent> =
        generateSequence { shadowOf(from).nextStartedActivity }.toList().reversed()
            .filter { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /** Starts the one screen the previous one started, after checking which it is. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Exactly one launch is required; single() fails on none or several, which is how the
        // tests check that a screen hands on only once.
        val next = started(from).single()
        // Compares class names only; the action and extras are passed on as they came.
        assertEquals(type.name, next.component!!.className)
        // Built from the very intent the previous screen sent, then taken through create, start
        // and resume.
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun usageAccess(app: Context, mode: Int) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Sets the GET_USAGE_STATS op for this app's uid and package. The tests use MODE_ALLOWED
        // to grant usage access and other modes to withhold it.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
    }

    @Test
    fun freshInstallWalksFourPagesGrantsPermissionsAndArrivesHome() {
        val app = AppStart.install()
        usageAccess(app, AppOpsManager.MODE_DEFAULT) // as after install: not yet allowed
        // A finishing activity is not resumed: build it up to onCreate only.
        val home = Robolectric.buildActivity(HomeActivity::class.java, launcherIntent(app)).create().get()
        // With onboarding not marked done, HomeActivity finishes during onCreate and starts the
        // first onboarding page.
        assertTrue(home.isFinishing)
        var page: Activity = follow(home, OnBoardingHomescreenActivity::class.java)
        // The pages follow one another in this order, each starting the next from its next button.
        for (type in listOf(OnBoardingFeedsActivity::class.java, OnBoardingAppsActivity::class.java, OnBoardingPomodoro::class.java)) {
            page.findViewById<View>(R.id.next_btn).performClick()
            page = follow(page, type)
        }
        // The flag stays false through all four pages and is set only by the last page's button.
        assertFalse(Flow.sharedPreferencesHelper(app).getOnboardingCompleted())
        page.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(Flow.sharedPreferencesHelper(app).getOnboardingCompleted())
        // That last page finishes and starts one screen, whose intent is used here to build
        // PermissionsActivity.
        assertTrue(page.isFinishing)

        val controller = Robolectric.buildActivity(PermissionsActivity::class.java, started(page).single()).setup()
        val perms = controller.get()
        val calTick = perms.findViewById<View>(R.id.calender_tick_iv)
        val usageTick = perms.findViewById<View>(R.id.usage_tick_iv)
        // Both ticks start gone, since neither calendar permission nor usage access is granted
        // yet.
        assertEquals(View.GONE, calTick.visibility)
        assertEquals(View.GONE, usageTick.visibility)

        // Arrow before anything is granted: stays here.
        perms.findViewById<View>(R.id.fab_arrow).performClick()
        // The arrow starts nothing while calendar and usage access are both missing.
        assertEquals(emptyList<Intent>(), started(perms))

        // Calendar row: the system permission dialog; the user allows.
        perms.findViewById<View>(R.id.calender_allow_text).performClick()
        // The shadow keeps the last requestPermissions call, with its code and permissions, so the
        // test can answer it by hand.
        val request = shadowOf(perms).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), request.requestedPermissions.toList())
        // Granted on the application first, so any check made while the result is handled already
        // sees the permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        // Answers the request as the system dialog would, with one result per requested
        // permission.
        perms.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, calTick.visibility)
        // Once calendar is granted, its allow text is hidden and its tick shown.
        assertEquals(View.GONE, perms.findViewById<View>(R.id.calender_allow_text).visibility)

        // Usage row: the system's usage access screen; the user allows it there and comes back.
        perms.findViewById<View>(R.id.allow_text_usage).performClick()
        // The usage row opens Settings.ACTION_USAGE_ACCESS_SETTINGS rather than a dialog.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, started(perms).single().action)
        usageAccess(app, AppOpsManager.MODE_ALLOWED)
        // Pause then resume stands in for coming back from settings; the checklist reads usage
        // access again on resume.
        controller.pause().resume()
        assertEquals(View.VISIBLE, usageTick.visibility)
        // Flow is the only home app here, so that row is ticked too and the screen hands on by itself.
        assertEquals(View.VISIBLE, perms.findViewById<View>(R.id.launcher_tick_iv).visibility)
        // With all three rows ticked, the checklist finishes and starts HomeActivity without
        // waiting for the arrow.
        assertTrue(perms.isFinishing)
        val arrived = follow(perms, HomeActivity::class.java)
        assertFalse(arrived.isFinishing)
        ShadowLooper.idleMainLooper()
        // After idling, the arrived home starts nothing, so it does not send the user back to
        // onboarding or the checklist.
        assertEquals(emptyList<Intent>(), started(arrived))

        // A second start goes straight home.
        val again = Robolectric.buildActivity(HomeActivity::class.java, launcherIntent(app)).setup().get()
        // With the flag set and both permissions held, a fresh HomeActivity neither finishes nor
        // starts another screen.
        assertFalse(again.isFinishing)
        assertEquals(emptyList<Intent>(), started(again))
    }

    @Test
    fun withdrawnPermissionSendsHomeToTheChecklistWhichReturnsOnceGrantedAgain() {
        val app = AppStart.install()
        // Starts as a user who finished onboarding and holds calendar and usage access.
        Flow.sharedPreferencesHelper(app).setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        usageAccess(app, AppOpsManager.MODE_ALLOWED)
        // Another home app is the default, so the checklist waits for the arrow.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.other.home"; name = "Home" }; priority = 100 })
        // Home stays open, since both permissions are held, even though another app is the default
        // home.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, launcherIntent(app)).setup()
        val home = homeController.get()
        assertFalse(home.isFinishing)
        home.findViewById<ViewPager2>(R.id.vertical_view_pager).setCurrentItem(1, false) // the drawer, which checks too
        ShadowLooper.idleMainLooper()
        // Drains the launches made so far, so the next read holds only the redirect.
        started(home)

        // Usage access withdrawn while away: the return goes to the checklist, once.
        usageAccess(app, AppOpsManager.MODE_IGNORED)
        // On resume, home checks again and finishes. single() below confirms the checklist is
        // started exactly once, even though the drawer also checks.
        homeController.pause().resume()
        assertTrue(home.isFinishing)
        val controller = Robolectric.buildActivity(PermissionsActivity::class.java, started(home).single()).setup()
        val perms = controller.get()
        // Calendar is still ticked; the usage row and the default-launcher row both offer their
        // allow text.
        assertEquals(View.VISIBLE, perms.findViewById<View>(R.id.calender_tick_iv).visibility)
        assertEquals(View.VISIBLE, perms.findViewById<View>(R.id.allow_text_usage).visibility)
        assertEquals(View.VISIBLE, perms.findViewById<View>(R.id.allow_text_default_launcher).visibility)
        perms.findViewById<View>(R.id.allow_text_default_launcher).performClick()
        // The default-launcher row opens Settings.ACTION_HOME_SETTINGS.
        assertEquals(Settings.ACTION_HOME_SETTINGS, started(perms).single().action)

        usageAccess(app, AppOpsManager.MODE_ALLOWED)
        controller.pause().resume()
        // Usage access is back but Flow is still not the default home, so this time the checklist
        // stays open.
        assertFalse(perms.isFinishing)
        perms.findViewById<View>(R.id.fab_arrow).performClick()
        // The arrow moves on once calendar and usage access are held, even without the
        // default-home row, and the home it starts stays open.
        assertFalse(follow(perms, HomeActivity::class.java).isFinishing)

        // Calendar withdrawn: a new start of home also goes to the checklist.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR)
        // Only onCreate, since a finishing activity is not resumed; the denied calendar permission
        // alone is enough to redirect.
        val again = Robolectric.buildActivity(HomeActivity::class.java, launcherIntent(app)).create().get()
        assertTrue(again.isFinishing)
        val back = follow(again, PermissionsActivity::class.java)

        // Calendar refused: asked again while Android may still ask; refused for good, the app's
        // settings page is the only way left.
        for (rationale in listOf(true, false)) {
            // true models Android still willing to show the dialog; false models a refusal it will
            // not ask about again.
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR, rationale)
            back.findViewById<View>(R.id.calender_allow_text).performClick()
            val request = shadowOf(back).lastRequestedPermission
            back.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            val opened = started(back)
            // While the rationale may still be shown, a denial opens nothing. Once it may not, the
            // denial opens Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
            if (rationale) assertEquals(emptyList<Intent>(), opened)
            else assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.single().action)
        }
        // After both refusals, the calendar tick stays gone.
        assertEquals(View.GONE, back.findViewById<View>(R.id.calender_tick_iv).visibility)
    }
}
