/*
 * Robolectric tests of the launcher's app drawer and search screen, run against fake installs and
 * the real HomeActivity. install keeps a LinkedHashMap of LauncherActivityInfo entries and
 * rebuilds the shadow LauncherApps list from it on every call; it can also send the package
 * broadcast so the running app reacts. openDrawer starts HomeActivity as an onboarded launcher and
 * pages the vertical pager to the drawer. rows and shown read the visible app rows after a short
 * looper idle, and waitFor polls them until background scans settle. setUp must run before any
 * install: it swaps the label feature flag, resets shared selection state and waits for Flow's
 * first scan.
 */
package com.app.flowlauncher.homeScreen

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.net.Uri
import android.graphics.Rect
import android.os.Bundle
import android.os.Process
import android.os.UserHandle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.internal.hidden_from_bootclasspath.android.content.pm.FakeFeatureFlagsImpl
import com.android.internal.hidden_from_bootclasspath.android.content.pm.FeatureFlags
import com.android.internal.hidden_from_bootclasspath.android.content.pm.Flags
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.allApps.SearchAppsActivity
import com.app.flowlauncher.allApps.selectedCategory
import com.app.flowlauncher.allApps.selectedItem
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** LauncherApps as the system plays it, also noting the activities it is asked to start. */
@Implements(LauncherApps::class)
class LaunchNotingLauncherApps : ShadowLauncherApps() {
    /**
     * Replaces LauncherApps.startMainActivity for tests that use this shadow. The call only
     * records the component, so no activity starts and the test can assert which row launched
     * what.
     */
    @Implementation
    protected fun startMainActivity(component: ComponentName, user: UserHandle, bounds: Rect?, options: Bundle?) {
        started += component
    }

    companion object {
        /**
         * Kept in the companion, so every shadow instance shares it and the test can read it by
         * class name; entries stay in launch order.
         */
        val started = mutableListOf<ComponentName>()
    }
}

/**
 * LazyLoad.ON delays creating the application until it is first used. The h900dp qualifier sets
 * the screen height to 900dp, which decides how many rows the RecyclerView lays out as children.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [LaunchNotingLauncherApps::class], qualifiers = "h900dp")
class AppDrawerTest {
    /**
     * Set in setUp from AppStart.install(). Every helper reaches the package manager, system
     * services and preferences through it.
     */
    private lateinit var app: Flow
    /**
     * Every app that install() currently treats as launchable, keyed by package. Insertion order
     * is the order in which entries are re-added to the shadow, and removing a key drops that app
     * on the next rebuild.
     */
    private val launchable = LinkedHashMap<String, LauncherActivityInfo>()
    /**
     * Read once per test instance, before setUp replaces it, so tearDown can put the real flags
     * back and the swapped implementation does not outlive the test.
     */
    private val savedFlags = ReflectionHelpers.getStaticField<FeatureFlags>(Flags::class.java, "FEATURE_FLAGS")

    @Before
    fun setUp() {
        // Robolectric's ICU trims every label to "" on LauncherActivityInfo's newer label path: take the older one.
        ReflectionHelpers.setStaticField(Flags::class.java, "FEATURE_FLAGS",
            FakeFeatureFlagsImpl(savedFlags).apply { setFlag(Flags.FLAG_LIGHTWEIGHT_INVISIBLE_LABEL_DETECTION, false) })
        // These are top-level variables in the allApps package, so their values survive from one
        // test to the next in the same process. Resetting them starts each drawer on All apps with
        // item 0 selected.
        selectedCategory = "All apps"
        selectedItem = 0
        // The view models' factory keeps the first application it saw: each test has its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        // Must come after the factory reset above, so the view models built for this test bind to
        // this new application.
        app = AppStart.install()
        // Flow's own first scan (then its default widgets) runs in the background: let it finish.
        while (Flow.sharedPreferencesHelper(app).getSelectedAppWidgetsSync().isEmpty()) Thread.sleep(20)
    }

    @After
    fun tearDown() {
        // Runs posted main-thread work while the fake feature flags are still in place, before the
        // real flags are restored below.
        ShadowLooper.idleMainLooper()
        ReflectionHelpers.setStaticField(Flags::class.java, "FEATURE_FLAGS", savedFlags)
    }

    /** Installs (or, with no label, removes) an app with one launcher activity; [announce]: Android's package broadcast. */
    private fun install(pkg: String, label: String?, category: Int = ApplicationInfo.CATEGORY_UNDEFINED, announce: Boolean = false) {
        // The category set here is what the chips group by. Maps, left at CATEGORY_UNDEFINED, gets
        // no chip of its own in the first test.
        val appInfo = ApplicationInfo().apply { packageName = pkg; this.category = category }
        val component = ComponentName(pkg, "$pkg.Main")
        val pm = shadowOf(app.packageManager)
        // A null label removes the package. Flow's own package is already installed, so for it the
        // package manager is left alone and only the launcher entry below is added.
        if (label == null) pm.removePackage(pkg) else if (pkg != app.packageName) {
            pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = ActivityInfo().apply { packageName = pkg; name = component.className; nonLocalizedLabel = label; applicationInfo = appInfo }
        // Built by reflection through its (Context, LauncherActivityInfoInternal) constructor. The
        // wrapped ActivityInfo carries the label as nonLocalizedLabel, and a null label removes
        // the entry instead.
        if (label == null) launchable.remove(pkg) else launchable[pkg] = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, app),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, null, Process.myUserHandle())))
        // The shadow is cleared and refilled from launchable on every call. After a removal, the
        // removed app is gone and the others keep their order.
        ShadowLauncherApps.reset()
        launchable.values.forEach { shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), it) }
        val action = if (label == null) Intent.ACTION_PACKAGE_REMOVED else Intent.ACTION_PACKAGE_ADDED
        // Without announce, the app only notices the change when it rescans on its own. With it, a
        // broadcast with a package: URI such as package:com.example.notes is sent to the app's
        // receivers.
        if (announce) app.sendBroadcast(Intent(action, Uri.fromParts("package", pkg, null)))
    }

    /** HomeActivity from the launcher intent, once onboarded with calendar and usage access; swiped up to the drawer. */
    private fun openDrawer(): Triple<ActivityController<HomeActivity>, AppsDrawerFragment, RecyclerView> {
        // These three settings match the state after onboarding with calendar and usage access. In
        // that state HomeActivity stays open; OnboardingTest shows it redirects otherwise.
        Flow.sharedPreferencesHelper(app).setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, HomeActivity::class.java.name)
        // setup() takes the activity through create, start, postCreate, resume and visible, in
        // that order.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, launch).setup()
        controller.get().findViewById<ViewPager2>(R.id.vertical_view_pager).setCurrentItem(1, false)
        // Lets the pager attach page 1's fragment before the search below.
        ShadowLooper.idleMainLooper()
        // The drawer fragment can sit under the pager's child fragment managers, so the search
        // walks every level depth first. single() then fails the test unless there is exactly one
        // drawer.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val drawer = all(controller.get().supportFragmentManager).filterIsInstance<AppsDrawerFragment>().single()
        return Triple(controller, drawer, drawer.requireView().findViewById(R.id.recycler_view))
    }

    /** The app rows shown, top to bottom. */
    private fun rows(list: RecyclerView): List<View> {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // a frame: the list lays out
        // Keeps only children that hold a shown app name, so any non-app child of the list drops
        // out. The order is layout order, top to bottom.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View?>(R.id.app_name_text_view)?.isShown == true }
    }

    private fun shown(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.app_name_text_view).text.toString() }

    /**
     * Polls up to 600 times, running the main looper and sleeping 25 ms between tries, about 15 s
     * of sleeping in all. If the value never matches, the final assertEquals reports the last
     * actual value. Needed because scans and usage counts finish in the background.
     */
    private fun <T> waitFor(expected: T, actual: () -> T) {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (actual() == expected) return
            Thread.sleep(25)
        }
        assertEquals(expected, actual())
    }

    @Test
    fun drawerListsAppsAToZFiltersByChipAndSearchLaunchesAndFollowsInstalls() {
        // Installed without announce, so Flow picks these up through its own scan when the drawer
        // opens.
        install("com.example.pocket", "Pocket Cast", ApplicationInfo.CATEGORY_AUDIO)
        install("com.example.maps", "Maps")
        install("com.example.chat", "chat", ApplicationInfo.CATEGORY_SOCIAL)
        install("com.example.calendar", "Calendar", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        // Flow's own launcher entry is registered too, yet every expected list below leaves out
        // "Flow". The drawer is therefore required to hide the launcher itself.
        install(app.packageName, "Flow")
        val list = openDrawer().third
        // Sorted without regard to case: lowercase "chat" sits between "Calendar" and "Maps".
        val all = listOf("Calendar", "chat", "Maps", "Pocket Cast")
        waitFor(all) { shown(list) }

        // Chips: All apps, Most used, then the categories by priority.
        val chips = list.findViewById<RecyclerView>(R.id.category_recycler_view)
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) }
        // Only categories that some installed app has get a chip. PRODUCTIVITY shows as
        // Productivity, SOCIAL as Social and AUDIO as Music, and Maps adds none.
        assertEquals(listOf("All apps", "Most used", "Productivity", "Social", "Music"),
            chip.map { it.findViewById<TextView>(R.id.category_tv).text.toString() })
        // Index 3 is Social, whose only app is chat. Index 0, All apps, brings the full list back.
        chip[3].performClick()
        assertEquals(listOf("chat"), shown(list))
        chip[0].performClick()
        assertEquals(all, shown(list))

        // Search: a tap on the bar, then typing.
        list.findViewById<EditText>(R.id.search_bar).performClick()
        ShadowLooper.idleMainLooper()
        list.findViewById<EditText>(R.id.search_bar).setText("ca")
        // Matching ignores case and position. "ca" finds Calendar at its start and Pocket Cast
        // inside "Cast", while chat and Maps contain no "ca".
        assertEquals(listOf("Calendar", "Pocket Cast"), shown(list))
        list.findViewById<EditText>(R.id.search_bar).setText("")
        assertEquals(all, shown(list))

        // Row 2 is Maps (Calendar, chat, Maps). A tap on its name goes through
        // LauncherApps.startMainActivity, which the shadow records.
        rows(list)[2].findViewById<View>(R.id.app_name_text_view).performClick()
        assertEquals(listOf(ComponentName("com.example.maps", "com.example.maps.Main")), LaunchNotingLauncherApps.started)

        // With the broadcast, Notes joins in its sorted place and chat's removal drops it, without
        // reopening the drawer.
        install("com.example.notes", "Notes", announce = true)
        waitFor(listOf("Calendar", "chat", "Maps", "Notes", "Pocket Cast")) { shown(list) }
        install("com.example.chat", null, announce = true)
        waitFor(listOf("Calendar", "Maps", "Notes", "Pocket Cast")) { shown(list) }
    }

    @Test
    fun usageTimesShowOnceTheListIsRescannedAndRefreshAtMostEveryThreeMinutes() {
        install("com.example.maps", "Maps")
        install("com.example.chat", "chat")
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Events start an hour back, and use() advances t only before the pause event. The Maps
        // session therefore runs from 60 to 50 minutes ago (10m), and the later chat session from
        // 50 to 45 minutes ago (5m).
        var t = System.currentTimeMillis() - 60 * 60_000
        fun use(pkg: String, minutes: Int) = listOf(Event.ACTIVITY_RESUMED, Event.ACTIVITY_PAUSED).forEachIndexed { i, type ->
            t += i * minutes * 60_000L
            usage.addEvent(EventBuilder.buildEvent().setPackage(pkg).setClass("$pkg.Main").setTimeStamp(t).setEventType(type).build())
        }
        // Only Maps has events when the drawer opens, so chat shows no time at first.
        use("com.example.maps", 10)
        // Installed while the launcher was not running: the drawer's own check rescans, then counts usage.
        val (controller, drawer, list) = openDrawer()
        // Maps each row's app name to its usage text, or to "" when the usage view is hidden, so
        // an unused app reads as empty.
        fun times() = rows(list).associate { row ->
            row.findViewById<TextView>(R.id.app_name_text_view).text.toString() to
                row.findViewById<TextView>(R.id.usage_time_text).let { if (it.isShown) it.text.toString() else "" }
        }
        waitFor(mapOf("chat" to "", "Maps" to "10m")) { times() }

        // Back within 3 minutes: not counted again; back after 4 minutes: counted.
        use("com.example.chat", 5)
        // A pause and resume right away falls inside the three-minute gap, so chat's new 5m stays
        // uncounted.
        controller.pause().resume()
        assertEquals(mapOf("chat" to "", "Maps" to "10m"), times())
        // Backdating the private lastOnResumeTimestamp by four minutes through reflection makes
        // the next resume come more than three minutes after the last one, with no real waiting.
        AppsDrawerFragment::class.java.getDeclaredField("lastOnResumeTimestamp").apply { isAccessible = true }
            .setLong(drawer, System.currentTimeMillis() - 4 * 60_000)
        controller.pause().resume()
        waitFor(mapOf("chat" to "5m", "Maps" to "10m")) { times() }
    }

    @Test
    fun searchScreenFiltersLiveAlsoWhileDeleting() {
        // Installed with broadcasts, so the running app records each one.
        for ((pkg, label) in listOf("maps" to "Maps", "cam" to "Camera", "cal" to "Calendar")) install("com.example.$pkg", label, announce = true)
        // The search screen is built only once the saved all-apps list holds three entries.
        waitFor(3) { Flow.sharedPreferencesHelper(app).getAllAppsList().size }
        val search = Robolectric.buildActivity(SearchAppsActivity::class.java).setup().get()
        val bar = search.findViewById<EditText>(R.id.search_bar)
        val results = search.findViewById<RecyclerView>(R.id.all_apps_screen_recycler)
        for ((typed, expected) in listOf("ca" to listOf("Calendar", "Camera"), "cam" to listOf("Camera"), "ca" to listOf("Calendar", "Camera"))) {
            // Moves the bar from its current text to typed by appending the missing tail or
            // deleting the extra one. "" to "ca" appends "ca", "ca" to "cam" appends "m", and
            // "cam" to "ca" deletes from index 2 to 3, so the last step checks filtering while
            // deleting.
            if (typed.length < bar.text.length) bar.text.delete(typed.length, bar.text.length) else bar.append(typed.substring(bar.text.length))
            // A hidden results list counts as empty, so it never matches these non-empty
            // expectations.
            waitFor(expected) { if (results.isShown) shown(results) else emptyList() }
        }
    }
}
