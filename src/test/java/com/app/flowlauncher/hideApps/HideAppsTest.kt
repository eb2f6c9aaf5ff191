/*
 * Tests hiding apps end to end under Robolectric: setting a PIN and recovery answer from
 * customisation, choosing apps to hide, launching one from the hidden list and finding it gone
 * from the drawer, then the premium gate, wrong PINs and resetting the PIN through the recovery
 * answer. LaunchRecordingLauncherApps replaces the LauncherApps shadow, so launches are recorded
 * instead of performed. startWithApps registers fake launchable packages with both the package
 * manager and LauncherApps, then rescans so the app's saved list includes them. Screens are
 * chained by taking each activity's next started intent and building the target activity from it
 * with start().
 */
package com.app.flowlauncher.hideApps

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Process
import android.os.UserHandle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.allApps.AllAppsSealedModel
import com.app.flowlauncher.allApps.AppDrawerAdapter
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.homeScreen.AppsDrawerFragment
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.wallpaper.WallpaperHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** LauncherApps as the system plays it, also noting the activities it is asked to start. */
@Implements(LauncherApps::class)
class LaunchRecordingLauncherApps : ShadowLauncherApps() {
    /**
     * Replaces the launch with a record of the requested component.
     */
    @Implementation
    protected fun startMainActivity(component: ComponentName, user: UserHandle, bounds: Rect?, options: Bundle?) {
        started += component
    }

    companion object {
        /**
         * The first test expects this list to hold exactly its one launch.
         */
        val started = mutableListOf<ComponentName>()
    }
}

/**
 * The Config shadows entry applies the recording shadow to every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [LaunchRecordingLauncherApps::class])
class HideAppsTest {

    @Test
    fun firstTimeSetsPasscodeAndAnswerThenHidesTwoAppsFromTheDrawerIntoTheHiddenList() {
        // Three apps: alpha and beta get hidden, and gamma stays in the drawer.
        val app = startWithApps("alpha", "beta", "gamma")
        // With premium on and no passcode yet, the entry leads to choosing a passcode rather than
        // the paywall.
        setPremium(true)
        val custom = start(CustomizationActivity::class.java, null)
        custom.findViewById<View>(R.id.hidden_apps_tv).performClick()

        val choose = start(ChoosePrivacyPasscodeActivity::class.java, next(custom))
        // Each enter() types into the field and taps fab_arrow, chaining the choose, confirm and
        // question screens; the confirmation must repeat 1234.
        val confirm = start(ConfirmYourPasscodeActivity::class.java, enter(choose, R.id.choose_privacy_pin_view, "1234"))
        val question = start(SecurityQuestionActivity::class.java, enter(confirm, R.id.choose_privacy_pin_view, "1234"))
        val main = start(HideAppsMainActivity::class.java, enter(question, R.id.recovery_question_answer, " Rex "))
        // The answer is saved trimmed.
        assertEquals("Rex", Flow.sharedPreferencesHelper(app).getRecoveryQuestion())
        // With nothing hidden yet, the placeholder shows.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.hidden_apps_placeholder).visibility)

        main.findViewById<View>(R.id.add_hidden_apps_btn).performClick()
        val select = start(SelectHiddenAppsActivity::class.java, next(main))
        val picker = select.findViewById<RecyclerView>(R.id.select_hidden_apps_recycler)
        // Rows are found by label, which under Robolectric is the package name.
        row(picker, "com.test.alpha").performClick()
        row(picker, "com.test.beta").performClick()
        assertEquals("2 apps selected", select.findViewById<TextView>(R.id.selected_apps_count).text.toString())
        // The tick saves the selection and closes the picker.
        select.findViewById<View>(R.id.tick_icon).performClick()
        assertTrue(select.isFinishing)

        // A fresh HideAppsMainActivity is built to read the saved hidden list, which keeps the
        // selection order.
        val mainController = Robolectric.buildActivity(HideAppsMainActivity::class.java).setup()
        val hiddenList = mainController.get().findViewById<RecyclerView>(R.id.hidden_apps_recycler_view)
        assertEquals(listOf("com.test.alpha", "com.test.beta"), labels(hiddenList))

        // A hidden app stays launchable from the hidden list.
        row(hiddenList, "com.test.beta").performClick()
        // The click goes to LauncherApps.startMainActivity with the Main component registered in
        // startWithApps.
        assertEquals(listOf(ComponentName("com.test.beta", "com.test.beta.Main")), LaunchRecordingLauncherApps.started)
        // Only gamma is left in the drawer.
        assertEquals(listOf("com.test.gamma"), drawerLabels(app))
    }

    /**
     * Covers the paywall, a mismatched confirmation, both customisation entry paths, a wrong PIN,
     * and resetting the PIN through the recovery answer.
     */
    @Test
    fun premiumGateWrongPinsAndTheRecoveryAnswerResettingThePasscode() {
        val app = startWithApps("alpha")
        val prefs = Flow.sharedPreferencesHelper(app)
        // Without premium, the entry leads to the paywall tagged hide_apps.
        setPremium(false)
        val custom = start(CustomizationActivity::class.java, null)
        custom.findViewById<View>(R.id.hidden_apps_tv).performClick()
        val paywall = next(custom)
        assertEquals(PremiumActivityV2::class.java.name, paywall.component!!.className)
        assertEquals("hide_apps", paywall.getStringExtra("source"))

        // A confirmation that differs is refused and the screen stays.
        prefs.setPrivacyPasscode(1234)
        val confirm = start(ConfirmYourPasscodeActivity::class.java, null)
        assertNull(enter(confirm, R.id.choose_privacy_pin_view, "1235", expectNext = false))
        assertEquals("Passcode doesn't match. Try again", ShadowToast.getTextOfLatestToast())

        // With a passcode but no answer yet, Customisation (paid) asks the question first.
        setPremium(true)
        // hide_apps_dec is a second entry into the feature; with a passcode but no recovery
        // answer, it leads to SecurityQuestionActivity.
        custom.findViewById<View>(R.id.hide_apps_dec).performClick()
        assertEquals(SecurityQuestionActivity::class.java.name, next(custom).component!!.className)
        prefs.setRecoveryQuestion("Rex")
        // Once an answer is stored, the same entry asks for the PIN.
        custom.findViewById<View>(R.id.hide_apps_dec).performClick()
        assertEquals(EnterPrivacyPasscode::class.java.name, next(custom).component!!.className)

        val gate = start(EnterPrivacyPasscode::class.java, null)
        // A wrong PIN shows the error, starts nothing and leaves the gate open.
        assertNull(enter(gate, R.id.choose_privacy_pin_view, "9999", expectNext = false))
        assertEquals(View.VISIBLE, gate.findViewById<View>(R.id.wrong_passcode_tv).visibility)
        assertFalse(gate.isFinishing)

        // Forgot: a wrong answer is refused, the right one leads to a new passcode.
        gate.findViewById<View>(R.id.answer_security_question).performClick()
        // Idling lets the answer sheet be added before it is looked up.
        ShadowLooper.idleMainLooper()
        val sheet = gate.supportFragmentManager.fragments.filterIsInstance<AnswerSecurityQuestionDialog>().single()
        val sheetView = sheet.requireView()
        // Case counts: rex is refused against the stored Rex.
        sheetView.findViewById<EditText>(R.id.recovery_question_answer).setText("rex")
        sheetView.findViewById<View>(R.id.save_button).performClick()
        assertEquals(View.VISIBLE, sheetView.findViewById<View>(R.id.wrong_answer_tv).visibility)
        // A trailing space is ignored, so Rex with a space is accepted; the gate finishes and
        // leads to choosing a new passcode.
        sheetView.findViewById<EditText>(R.id.recovery_question_answer).setText("Rex ")
        sheetView.findViewById<View>(R.id.save_button).performClick()
        assertTrue(gate.isFinishing)
        val choose = start(ChoosePrivacyPasscodeActivity::class.java, next(gate))
        // Confirming 5678 stores it; the intent this returns is not used.
        start(ConfirmYourPasscodeActivity::class.java, enter(choose, R.id.choose_privacy_pin_view, "5678"))
        assertEquals(5678, prefs.getPrivacyPasscode())

        // The new PIN opens the hidden apps.
        val again = start(EnterPrivacyPasscode::class.java, null)
        // !! fails the test if the correct PIN starts nothing.
        assertEquals(HideAppsMainActivity::class.java.name, enter(again, R.id.choose_privacy_pin_view, "5678")!!.component!!.className)
    }

    /** Installs launchable apps com.test.<name>; under Robolectric LauncherApps labels them by package. */
    private fun startWithApps(vararg names: String): Flow {
        WallpaperHelper.baseUrl = "http://127.0.0.1:9" // the start's wallpaper download stays on this machine
        val app = AppStart.install()
        // Flow's own first scan (then its default widgets) runs in the background: let it finish.
        while (Flow.sharedPreferencesHelper(app).getSelectedAppWidgetsSync().isEmpty()) Thread.sleep(20)
        // Each app is registered twice: in the package manager with a launcher intent filter, and
        // in the LauncherApps shadow, which supplies the labels.
        val launcherApps = app.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        // LauncherActivityInfo has no public constructor, so this hidden (Context,
        // LauncherActivityInfoInternal) one is opened by reflection.
        val ctor = LauncherActivityInfo::class.java.getDeclaredConstructor(Context::class.java, LauncherActivityInfoInternal::class.java)
        ctor.isAccessible = true
        for (id in names) {
            val pkg = "com.test.$id"
            val component = ComponentName(pkg, "$pkg.Main")
            val appInfo = ApplicationInfo().apply { packageName = pkg }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
            shadowOf(app.packageManager).addActivityIfNotPresent(component)
            shadowOf(app.packageManager).addIntentFilterForActivity(component,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            val info = ActivityInfo().apply { packageName = pkg; name = component.className; applicationInfo = appInfo }
            // The incremental state is not loading, with progress 1.
            val internal = LauncherActivityInfoInternal(info, IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle())
            shadowOf(launcherApps).addActivity(Process.myUserHandle(), ctor.newInstance(app, internal))
        }
        // The rescan the package receiver runs when apps are installed.
        AllAppsProvider(app.packageManager, app).retrieveAndSaveAllApps()
        return app
    }

    private fun setPremium(paid: Boolean) =
        PremiumStatusManager::class.java.getDeclaredField("isPremium").apply { isAccessible = true }.setBoolean(null, paid)

    /**
     * Same as HabitTrackerTest's start, but takes a Class instead of a reified type.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent?): T {
        val activity = (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Takes and removes the next started intent; !! fails the test if the last action started
     * nothing.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity!!

    /** Types into the field, taps the arrow (or answer button) and returns the screen it starts. */
    private fun enter(activity: Activity, field: Int, text: String, expectNext: Boolean = true): Intent? {
        activity.findViewById<EditText>(field).setText(text)
        activity.findViewById<View>(R.id.fab_arrow).performClick()
        ShadowLooper.idleMainLooper()
        // With expectNext false the result may be null, which the wrong-PIN checks assert.
        return if (expectNext) next(activity) else shadowOf(activity).nextStartedActivity
    }

    /**
     * first() throws if no visible row carries the label.
     */
    private fun row(list: RecyclerView, label: String): View = rows(list).first { name(it) == label }

    private fun labels(list: RecyclerView): List<String> = rows(list).map { name(it) }

    /**
     * Reads only the children currently laid out and skips hidden ones, so labels() returns rows
     * in screen order.
     */
    private fun rows(list: RecyclerView): List<View> {
        ShadowLooper.idleMainLooper()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.app_name_text_view).text.toString()

    /** The app names in the launcher's drawer, as HomeActivity shows them once onboarded. */
    private fun drawerLabels(app: Flow): List<String> {
        // These are set before HomeActivity is built, so it shows the drawer rather than
        // onboarding or permission screens.
        Flow.sharedPreferencesHelper(app).setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val home = start(HomeActivity::class.java, null)
        // Collects nested child fragments as well as top-level ones, so the drawer fragment is
        // found wherever it sits.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val drawer = all(home.supportFragmentManager).filterIsInstance<AppsDrawerFragment>().single()
        // Depth-first search of the view tree for the first RecyclerView whose adapter is an
        // AppDrawerAdapter.
        fun adapter(v: View): AppDrawerAdapter? = (v as? RecyclerView)?.adapter as? AppDrawerAdapter
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { adapter(g.getChildAt(it)) } }
        // Only AppInfoModel entries are apps, so the other kinds in appList are skipped.
        return adapter(drawer.requireView())!!.appList.filterIsInstance<AllAppsSealedModel.AppInfoModel>().map { it.labelName!! }
    }
}
