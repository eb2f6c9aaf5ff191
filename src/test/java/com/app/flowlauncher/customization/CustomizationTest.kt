/*
 * Drives the launcher's Customisation screen as a user would under Robolectric, then checks what
 * each choice saved through SharedPreferencesHelper and what the home page, the paywall or other
 * screens did in response. Each test first calls start, which installs the app and writes
 * PremiumStatusManager's static premium flag, so a test picks the free or the paid path.
 * openCustomization reaches the screen from Settings. started drains the queue of launched
 * activities, so each check on it sees only launches made since the previous drain. The click
 * helpers run idle after each tap, so posted adapter updates, preference writes and launches
 * finish before any assertion reads them.
 */
package com.app.flowlauncher.customization

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.util.AttributeSet
import android.util.Xml
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.Customization.IconPackListingDialog
import com.app.flowlauncher.Customization.LockAccessibilityService
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.settings.SettingsActivityV2
import android.content.Context
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.os.UserManager
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity
import org.robolectric.shadows.ShadowLauncherApps
import java.io.StringReader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowPackageManager
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CustomizationTest {

    /**
     * Set by start; every helper that reads app or prefs needs start to have run first in the
     * test.
     */
    private lateinit var app: Flow
    private lateinit var prefs: SharedPreferencesHelper

    /** Starts the app; a paid user is made by setting PremiumStatusManager's state here. */
    private fun start(paid: Boolean = false): Flow {
        app = AppStart.install()
        prefs = Flow.sharedPreferencesHelper(app)
        // setBoolean with a null receiver writes a static field. It is written on every start, so
        // the free default is set explicitly rather than assumed from earlier state.
        PremiumStatusManager::class.java.getDeclaredField("isPremium").apply { isAccessible = true }.setBoolean(null, paid)
        return app
    }

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of virtual time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Settings → Customisation, as the user opens it. */
    private fun openCustomization(): CustomizationActivity {
        val settings = Robolectric.buildActivity(SettingsActivityV2::class.java).setup().get()
        settings.findViewById<View>(R.id.customisation_layout).performClick()
        // single throws unless exactly one CustomizationActivity launch came from the Settings
        // click. The screen is then built from that intent, so any extras Settings put on it reach
        // the activity.
        val intent = started().single { it.component?.className == CustomizationActivity::class.java.name }
        return Robolectric.buildActivity(CustomizationActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The activities started since the last call, in order. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()

    /**
     * This drains the started queue, so launches it sees are gone for any later started call.
     */
    private fun noPaywall() = started().none { it.component?.className == PremiumActivityV2::class.java.name }

    /**
     * Scrolls first because RecyclerView binds holders only near the visible range. Without the
     * scroll, findViewHolderForAdapterPosition returns null for an off-screen row and the !!
     * throws.
     */
    private fun View.clickRow(recyclerId: Int, position: Int) {
        val recycler = findViewById<RecyclerView>(recyclerId)
        recycler.scrollToPosition(position)
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun CustomizationActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The chosen alignment shows up as the holder class of each laid-out favourite row. For
     * example, two favourites under centre alignment give two CenterViewHolder names. Only
     * attached children are counted.
     */
    private fun homeRowLayouts(home: HomeActivity): List<String> {
        idle()
        val recycler = home.findViewById<RecyclerView>(R.id.favorites_recycler)
        return (0 until recycler.childCount).map { recycler.getChildViewHolder(recycler.getChildAt(it)).javaClass.simpleName }
    }

    /**
     * Every string field comes from label, e.g. alpha gives com.test.alpha and the activity name
     * com.test.alpha.Main.
     */
    private fun favourite(label: String) =
        AppInfoModel("com.test.$label", "com.test.$label", label, userHandle = UserHandle(), name = "com.test.$label.Main")

    /** What HomeActivity checks before it shows the home page. */
    private fun grantCalendarAndUsageAccess() {
        // The runtime permission and the usage-stats app op are both needed. The app op is set for
        // this process's uid and package name so that it matches the running app.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @Test
    fun freeAlignmentAndSwipeDownAreSavedAndTheHomePageFollowsTheAlignment() {
        start()
        // Onboarding is marked done and the favourites are stored before HomeActivity is built, so
        // its first layout already has the two rows in the default left alignment.
        prefs.setIsOnBoardingCompleted(true)
        grantCalendarAndUsageAccess()
        prefs.setAllFavsApps(listOf(favourite("alpha"), favourite("bravo")))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(listOf("LeftViewHolder", "LeftViewHolder"), homeRowLayouts(home.get()))
        // Paused rather than destroyed, so the later resume shows whether the home page picks up
        // the new alignment without being recreated.
        home.pause()

        val custom = openCustomization()
        // Swipe down starts checked, so the single click below turns it off.
        assertTrue(custom.findViewById<SwitchCompat>(R.id.swipe_down_switch).isChecked)
        // Position 1 of the alignment list is the one the next assertion reads back as center.
        custom.window.decorView.clickRow(R.id.home_alignment_recycler_view, 1)
        custom.click(R.id.swipe_down_switch)
        assertEquals("center", prefs.getHomeAlignment())
        assertFalse(prefs.getSwipeDownGesture())
        // Free choices open no paywall.
        assertTrue(noPaywall())
        // The two free entries each launch one screen. Because noPaywall drained the queue, these
        // two launches are the only ones left, in click order.
        custom.click(R.id.wallpapers_tv)
        custom.findViewById<View>(R.id.habit_tracker_entry).findViewById<View>(R.id.card).performClick()
        assertEquals(listOf(WallpaperIntroActivity::class.java.name, HabitTrackerActivity::class.java.name),
            started().map { it.component?.className })

        home.resume()
        // The same home activity now lays its rows out with the centre holder after only a resume.
        assertEquals(listOf("CenterViewHolder", "CenterViewHolder"), homeRowLayouts(home.get()))
    }

    @Test
    fun unpaidChoicesOfPremiumOptionsOpenThePaywallWithTheirSourceAndChangeNothing() {
        start()
        val custom = openCustomization()
        val root = custom.window.decorView
        // Each pair is the source extra the paywall intent must carry and the action that should
        // open it.
        val choices = listOf<Pair<String, () -> Unit>>(
            "custom_icons" to { root.clickRow(R.id.choose_icon_shape_recycler, 2) },
            "home_nav_icons" to { root.clickRow(R.id.home_nav_icon_recycler, 3) },
            "home_cal_widget" to { root.clickRow(R.id.home_cal_widget_recycler_view, 1) },
            "hide_icons" to { custom.click(R.id.hide_app_icon_switch) },
            "ten_fav_apps" to { custom.click(R.id.ten_fav_switch) },
            "double_tap_lock" to { custom.click(R.id.double_tap_switch) },
            "work_apps" to { custom.click(R.id.work_apps_switch) },
            "hide_apps" to { custom.click(R.id.hidden_apps_tv) },
            "icon_pack" to { custom.click(R.id.icon_pack_tv) }
        )
        // started is drained after each choice, so every paywall intent is paired with the choice
        // that caused it. Exactly one paywall per choice is required, and the source doubles as
        // the assertion message.
        for ((source, choose) in choices) {
            choose()
            val paywall = started().filter { it.component?.className == PremiumActivityV2::class.java.name }
            assertEquals(source, listOf(source), paywall.map { it.getStringExtra("source") })
        }
        // Nothing was launched after the last drain.
        assertTrue(noPaywall())
        // The premium values are still at their defaults (0 for the indexes, OUTLINE for the
        // widget type), so an unpaid choice stores nothing.
        assertEquals(0, prefs.getIconShape())
        assertEquals(0, prefs.getHomeNavIcon())
        assertEquals("OUTLINE", prefs.getHomeEventWellBeingWidgetType())
        assertFalse(prefs.getHideAppIconsStatus() || prefs.isTenFavAllowed() || prefs.getIsDoubleTapEnabled() ||
                prefs.isWorkAndClonedAppsAllowed())
        // The switches are unchecked on screen as well as off in the preferences.
        for (id in listOf(R.id.hide_app_icon_switch, R.id.ten_fav_switch, R.id.double_tap_switch, R.id.work_apps_switch)) {
            assertFalse(custom.findViewById<SwitchCompat>(id).isChecked)
        }
        // The icon pack choice opened the paywall but added no IconPackListingDialog.
        assertTrue(custom.supportFragmentManager.fragments.none { it is IconPackListingDialog })
    }

    @Test
    fun paidUserSavesPremiumOptionsAndDoubleTapNeedsTheAccessibilityService() {
        // Paid, so the same rows as in the unpaid test now save directly.
        start(paid = true)
        prefs.setIsOnBoardingCompleted(true)
        grantCalendarAndUsageAccess()
        val custom = openCustomization()
        val root = custom.window.decorView
        // The saved value is the row position: shape 2, nav icon 3, and the widget type at ordinal
        // 1 of HomeEventWellBeingWidgetTypes.
        root.clickRow(R.id.choose_icon_shape_recycler, 2)
        root.clickRow(R.id.home_nav_icon_recycler, 3)
        root.clickRow(R.id.home_cal_widget_recycler_view, 1)
        custom.click(R.id.ten_fav_switch)
        custom.click(R.id.hide_app_icon_switch)
        assertEquals(2, prefs.getIconShape())
        assertEquals(3, prefs.getHomeNavIcon())
        assertEquals(HomeEventWellBeingWidgetTypes.values()[1].name, prefs.getHomeEventWellBeingWidgetType())
        assertTrue(prefs.isTenFavAllowed() && prefs.getHideAppIconsStatus())
        assertTrue(noPaywall())

        // Work apps: the switch rescans the apps of every profile.
        val work = android.os.UserHandle.of(10)
        // Adds a profile with id 10 under the current user. The same id is used for the UserHandle
        // below so both refer to that profile.
        shadowOf(app.getSystemService(UserManager::class.java)).addProfile(Process.myUserHandle().identifier, 10, "Work", 0)
        val act = ActivityInfo().apply { packageName = "mail"; name = "mail.Main"; applicationInfo = ApplicationInfo().apply { packageName = "mail" } }
        // LauncherActivityInfo has no public constructor, so reflection builds one over an
        // internal info that ties the mail activity to the work handle.
        ShadowLauncherApps().addActivity(work, LauncherActivityInfo::class.java
            .getDeclaredConstructor(Context::class.java, LauncherActivityInfoInternal::class.java).apply { isAccessible = true }
            .newInstance(app, LauncherActivityInfoInternal(act, IncrementalStatesInfo(false, 1f, 0), work)))
        custom.click(R.id.work_apps_switch)
        assertTrue(prefs.isWorkAndClonedAppsAllowed())
        // After the rescan there is exactly one entry for mail, and its handle is the work
        // profile, not the main user.
        assertEquals(listOf(work), prefs.getAllAppsList().filter { it.activityInfoPackageName == "mail" }.map { it.userHandle?.realHandle })

        // Hidden apps: with no passcode yet, the user chooses one first.
        custom.click(R.id.hidden_apps_tv)
        // This also drains the queue, so the settings launch below is checked on its own.
        assertEquals(listOf(ChoosePrivacyPasscodeActivity::class.java.name), started().map { it.component?.className })

        // Without the accessibility service the switch stays off and the dialog leads to its settings.
        custom.click(R.id.double_tap_switch)
        assertFalse(prefs.getIsDoubleTapEnabled())
        val dialogRoot = custom.supportFragmentManager.findFragmentByTag("")!!.requireView()
        dialogRoot.findViewById<View>(R.id.enable_button).performClick()
        // The dialog's enable button starts the system accessibility settings as the only launch.
        assertEquals(listOf(Settings.ACTION_ACCESSIBILITY_SETTINGS), started().map { it.action })

        val service = AccessibilityServiceInfo().apply {
            val resolve = ResolveInfo().apply {
                serviceInfo = ServiceInfo().apply { packageName = app.packageName; name = LockAccessibilityService::class.java.name }
            }
            // The resolve info has no public setter here, so the private field is set. The
            // ServiceInfo names this app's package and LockAccessibilityService.
            javaClass.getDeclaredField("mResolveInfo").apply { isAccessible = true }.set(this, resolve)
        }
        // With that service now listed as enabled, the same switch click turns double tap on.
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(service))
        custom.click(R.id.double_tap_switch)
        assertTrue(prefs.getIsDoubleTapEnabled())

        // The home page now locks the screen on a double tap.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Touches go to the parent of the favourites list. The timestamps start from uptimeMillis
        // so the events fit the current clock.
        val page = home.findViewById<View>(R.id.favorites_recycler).parent as View
        var t = SystemClock.uptimeMillis()
        repeat(2) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
            // Each tap is held 20 ms, and the second DOWN comes 100 ms after the first, at the
            // same point.
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50f, 50f, 0))
            t += 100
        }
        // The lock arrives as a started service rather than an activity.
        val lock = shadowOf(app).nextStartedService
        assertEquals("com.flowlauncher.LOCK", lock.action)
        assertEquals(LockAccessibilityService::class.java.name, lock.component!!.className)
    }

    /** An XmlResourceParser over the given text, as a pack's res/xml/appfilter.xml is read. */
    private class TextXmlParser(xml: String, private val p: XmlPullParser = Xml.newPullParser().apply { setInput(StringReader(xml)) }) :
        XmlResourceParser, XmlPullParser by p, AttributeSet by Xml.asAttributeSet(p) {
        // Kotlin needs explicit overrides for members that both delegates declare, so these pick
        // the parser's versions. close does nothing because the parser reads only a string.
        override fun close() {}
        override fun getAttributeNamespace(index: Int): String = p.getAttributeNamespace(index)
        override fun getAttributeCount() = p.attributeCount
        override fun getAttributeName(index: Int): String = p.getAttributeName(index)
        override fun getAttributeValue(index: Int): String = p.getAttributeValue(index)
        override fun getAttributeValue(namespace: String?, name: String?): String? = p.getAttributeValue(namespace, name)
        override fun getPositionDescription(): String = p.positionDescription
    }

    @Test
    fun anInstalledIconPackIsListedAndChoosingItRedrawsIconsFromThePack() {
        // Paid, so opening the icon pack row shows the list instead of the paywall.
        start(paid = true)
        // An icon pack: a package answering the ADW theme intent, with an appfilter naming one app.
        val pkg = "com.test.iconpack"
        val ai = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Test Pack" }
        val theme = ActivityInfo().apply { packageName = pkg; name = "$pkg.Theme"; applicationInfo = ai; nonLocalizedLabel = "Test Pack" }
        val pm = shadowOf(app.packageManager)
        // The package, its icon and a resolve entry for the theme intent together let the pack be
        // found and labelled as Test Pack.
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ai; activities = arrayOf(theme) })
        pm.setApplicationIcon(pkg, ColorDrawable(0xff0000ff.toInt()))
        pm.addResolveInfoForIntent(Intent("org.adw.launcher.THEMES"), ResolveInfo().apply { activityInfo = theme })
        val packIcon: Drawable = ColorDrawable(0xff00ff00.toInt())
        val base = app.resources
        // This object answers only what the pack lookup calls. getIdentifier maps type/name to 1
        // or 2, and returns 0, as Android does, when nothing is found.
        ShadowPackageManager.resources[pkg] = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            override fun getIdentifier(name: String, type: String, p: String?) = when ("$type/$name") {
                "xml/appfilter" -> 1
                "drawable/alpha_icon" -> 2
                else -> 0
            }
            // Every id returns the same appfilter text, which maps the alpha component to the
            // drawable name alpha_icon.
            override fun getXml(id: Int): XmlResourceParser = TextXmlParser(
                "<resources><item component=\"ComponentInfo{com.test.alpha/com.test.alpha.Main}\" drawable=\"alpha_icon\"/></resources>"
            )
            // Only id 2, the alpha_icon drawable, resolves; any other id throws NotFoundException,
            // as a missing resource would.
            override fun getDrawable(id: Int, theme: Theme?): Drawable = if (id == 2) packIcon else throw NotFoundException()
        }

        val custom = openCustomization()
        custom.click(R.id.icon_pack_tv)
        // single requires that the click added exactly one IconPackListingDialog.
        val dialog = custom.supportFragmentManager.fragments.filterIsInstance<IconPackListingDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.icon_pack_recycler)
        // mapNotNull skips any row without an icon_pack_name view.
        val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.icon_pack_name)?.text?.toString() }
        // The default entry comes first, then the installed pack under its label.
        assertEquals(listOf("Default (No Icon Pack)", "Test Pack"), names)

        // Kept so the check below can show that choosing a pack installs a new icons handler
        // rather than changing the old one.
        val before = app.iconsHandler
        list.getChildAt(1).performClick()
        idle()
        assertEquals(pkg, prefs.getSelectedIconPack())
        assertNotSame(before, app.iconsHandler)
        val alpha = ComponentName("com.test.alpha", "com.test.alpha.Main")
        // assertSame proves the icon for alpha's component is the exact drawable from the pack's
        // resources.
        assertSame(packIcon, app.iconsHandler.getDrawableIconForPackage("com.test.alpha", UserHandle(), alpha))

        // The last row opens the store's icon pack search.
        list.getChildAt(2).performClick()
        // The store row launches exactly one VIEW intent.
        val store = started().single()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/search?q=Icon Pack&c=apps", store.dataString)
    }
}
