/*
 * Tests the launcher's shared core under Robolectric: the first app scan at start and rescans
 * across profiles, package broadcasts and their effect on favourites and the widget list, icon
 * packs, the premium entitlement, and screen time. install adds a fake launcher activity to the
 * LauncherApps shadow and, when asked, to the package manager. Apps meant for the first scan are
 * installed through systemContext before AppStart.install creates the application. The feature
 * flags are swapped before every test and restored after it, and waitFor pumps the main looper
 * while background work finishes.
 */
package com.app.flowlauncher.core

import android.app.ActivityThread
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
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
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.PackageAddedRemovedHandler
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.usageStatsHelper.AccurateScreenTimeCalculator
import com.android.internal.hidden_from_bootclasspath.android.content.pm.FakeFeatureFlagsImpl
import com.android.internal.hidden_from_bootclasspath.android.content.pm.FeatureFlags
import com.android.internal.hidden_from_bootclasspath.android.content.pm.Flags
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.OwnershipType
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import dagger.android.AndroidInjection
import java.io.StringReader
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.xmlpull.v1.XmlPullParserFactory

/** The rules of the shared core that the launcher's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CoreRulesTest {

    /**
     * Installs an app with one launcher activity in LauncherApps and, when asked, in the package
     * manager (whose state the application's start clears).
     */
    private fun install(ctx: Context, pkg: String, label: String, user: UserHandle = Process.myUserHandle(),
                        category: Int = ApplicationInfo.CATEGORY_UNDEFINED, inPackageManager: Boolean = false) {
        // The category set here is read back later as the app's category name, for example
        // CATEGORY_SOCIAL becomes "Social".
        val appInfo = ApplicationInfo().apply { packageName = pkg; this.category = category }
        // The activity is always named pkg.Main, which is the component the icon pack's appfilter
        // refers to.
        val activity = ActivityInfo().apply {
            packageName = pkg; name = "$pkg.Main"; nonLocalizedLabel = label; applicationInfo = appInfo
        }
        if (inPackageManager) installInPackageManager(ctx, pkg)
        // LauncherActivityInfo has no public constructor here, so it is built by reflection around
        // an internal info that carries the activity and the user.
        val info = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, ctx),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, null, user)))
        // Activities are added per user, so the same package can be listed under both the personal
        // and the work profile.
        shadowOf(ctx.getSystemService(LauncherApps::class.java)).addActivity(user, info)
    }

    private fun installInPackageManager(ctx: Context, pkg: String) {
        shadowOf(ctx.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        // Gives the package an application icon, so a lookup of its icon can resolve.
        shadowOf(ctx.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.GRAY))
    }

    /**
     * Read when the test instance is built, so restoreFlags can put back the original flags
     * afterwards.
     */
    private val savedFlags = ReflectionHelpers.getStaticField<FeatureFlags>(Flags::class.java, "FEATURE_FLAGS")

    /** Robolectric's ICU trims every label to "" on LauncherActivityInfo's newer label path: take the older one. */
    @Before
    fun plainLauncherLabels() = ReflectionHelpers.setStaticField(Flags::class.java, "FEATURE_FLAGS",
        FakeFeatureFlagsImpl(savedFlags).apply { setFlag(Flags.FLAG_LIGHTWEIGHT_INVISIBLE_LABEL_DETECTION, false) })

    /**
     * Restores the flags after each test, so the changed label flag does not carry over into other
     * tests.
     */
    @After
    fun restoreFlags() = ReflectionHelpers.setStaticField(Flags::class.java, "FEATURE_FLAGS", savedFlags)

    /** A context from before the application is created. */
    private fun systemContext(): Context = (RuntimeEnvironment.getActivityThread() as ActivityThread).systemContext

    /**
     * Polls up to 400 times, 25 ms apart, idling the main looper each time, and returns the first
     * non-null value. fail is typed as returning Unit, so the throw is needed to satisfy the
     * return type T.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        fail("timed out"); throw AssertionError()
    }

    @Test
    fun firstScanAtStartListsInstalledAppsButNotTheLauncherAndHidingIsPerProfile() {
        // Installed through the system context before the application exists, so the scan at start
        // finds these apps. The com.app.flowlauncher entry is the launcher itself and must be left
        // out of the list.
        val system = systemContext()
        install(system, "com.example.beta", "beta", category = ApplicationInfo.CATEGORY_SOCIAL)
        install(system, "com.example.alpha", "Alpha", category = ApplicationInfo.CATEGORY_PRODUCTIVITY)
        install(system, "com.example.bus", "Bus")
        install(system, "com.app.flowlauncher", "Flow")
        val app = AppStart.install()
        val prefs = SharedPreferencesHelper(app)

        // Bus has CATEGORY_UNDEFINED, so exactly two categories appear once the scan has been
        // saved.
        waitFor { prefs.getAppCategories().takeIf { it.size == 2 } } // saved after the list
        val apps = prefs.getAllAppsList()
        // The sort ignores case: a case-sensitive order would have been Alpha, Bus, beta.
        assertEquals(listOf("Alpha", "beta", "Bus"), apps.map { it.labelName })
        // Only the first app under each letter gets a tag, so beta takes "B" and Bus, which comes
        // after it, gets "".
        assertEquals(listOf("A", "B", ""), apps.map { it.listTag })
        // An undefined category is stored as "".
        assertEquals(listOf("Productivity", "Social", ""), apps.map { it.category })
        assertEquals(listOf("Productivity", "Social"), prefs.getAppCategories().map { it.name }.sorted())

        // A work profile with its own beta; a rescan keeps the usage already known.
        val work = UserHandle.of(10)
        // The serial returned here is compared against later to tell the work beta from the
        // personal one.
        val workSerial = shadowOf(app.getSystemService(UserManager::class.java)).addUserProfile(work)
        install(app, "com.example.beta", "beta", work)
        // Alpha gets a usage time before the rescan, and the assertion below shows the rescan
        // keeps it.
        prefs.setAllAppsList(apps.onEach { if (it.labelName == "Alpha") it.usageTime = "5m" })
        prefs.setWorkAndClonedApps(true)
        val all = AllAppsProvider(app.packageManager, app).retrieveAndSaveAllApps()
        // With work and cloned apps enabled, both betas are listed, personal and work.
        assertEquals(listOf("Alpha", "beta", "beta", "Bus"), all.map { it.labelName })
        assertEquals("5m", all[0].usageTime)

        // Hiding the personal beta leaves the work one (its handle read back from its saved serial).
        prefs.setHiddenApps(all.first { it.labelName == "beta" && it.userHandle!!.serial != workSerial })
        // The activity is built without being created; hiddenFilteredAllApps hides only the
        // personal beta, so visible[1] is the work one.
        val visible = Robolectric.buildActivity(HomeActivity::class.java).get().hiddenFilteredAllApps
        assertEquals(listOf("Alpha", "beta", "Bus"), visible.map { it.labelName })
        assertEquals(work, visible[1].userHandle!!.realHandle)
    }

    @Test
    fun packageBroadcastsRescanDropRemovedFavouritesAndRefreshTheWidgetsService() {
        // Alpha is installed before start so the first scan lists it. It is added to the package
        // manager only after start, because the start clears that state.
        install(systemContext(), "com.example.alpha", "Alpha")
        val app = AppStart.install()
        installInPackageManager(app, "com.example.alpha")
        val prefs = SharedPreferencesHelper(app)
        waitFor { prefs.getAllAppsList().takeIf { it.isNotEmpty() } }
        var announced = 0
        // Each announcement counts one handled package broadcast. send returns only once the count
        // rises, so the assertions run after the handler has announced its work.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { announced++ }
        }, IntentFilter(PackageAddedRemovedHandler.APP_ADDED_REMOVED_BROADCAST))
        fun send(action: String, pkg: String, replacing: Boolean = false) {
            val before = announced
            // The data is a package: URI, and EXTRA_REPLACING marks an update rather than a real
            // removal.
            app.sendBroadcast(Intent(action, Uri.fromParts("package", pkg, null)).putExtra(Intent.EXTRA_REPLACING, replacing))
            waitFor { (announced > before).takeIf { it } }
        }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        fun addWidget(pkg: String) = widgets.addInstalledProvidersForProfile(Process.myUserHandle(), AppWidgetProviderInfo().apply {
            provider = ComponentName(pkg, "$pkg.Widget")
        })
        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        // The activity is injected without onCreate, only to obtain the WidgetsService instance
        // the app's component provides.
        AndroidInjection.inject(home)
        val service = home.widgetsService
        addWidget("com.example.alpha")
        // getAllAppsWidgetsDetails is suspending, so runBlocking waits for it on the test thread.
        fun widgetApps() = runBlocking { service.getAllAppsWidgetsDetails() }.map { it.packageName }
        assertEquals(listOf("com.example.alpha"), widgetApps())

        // Bravo must be in both LauncherApps and the package manager before the added broadcast,
        // so that the rescan finds it.
        install(app, "com.example.bravo", "Bravo", inPackageManager = true)
        addWidget("com.example.bravo")
        send(Intent.ACTION_PACKAGE_ADDED, "com.example.bravo")
        assertEquals(listOf("Alpha", "Bravo"), prefs.getAllAppsList().map { it.labelName })
        assertEquals(listOf("com.example.alpha", "com.example.bravo"), widgetApps())

        prefs.getAllAppsList().forEach { prefs.setFavoritesApps(it) }
        // Alpha is removed from the package manager. The LauncherApps shadow is then reset and
        // given only Bravo, so both sources agree that Alpha is gone.
        shadowOf(app.packageManager).removePackage("com.example.alpha")
        ShadowLauncherApps.reset()
        install(app, "com.example.bravo", "Bravo")
        send(Intent.ACTION_PACKAGE_REMOVED, "com.example.alpha")
        assertEquals(listOf("Bravo"), prefs.getAllAppsList().map { it.labelName })
        // Removing Alpha drops it from the favourites too, leaving Bravo as the only favourite.
        assertEquals(listOf("Bravo"), prefs.getFavoritesApps().map { it.labelName })
        assertEquals(listOf("com.example.bravo"), widgetApps())

        // An update (removed while being replaced) keeps the app a favourite.
        send(Intent.ACTION_PACKAGE_REMOVED, "com.example.bravo", replacing = true)
        // A removal with replacing set leaves the favourites unchanged.
        assertEquals(listOf("Bravo"), prefs.getFavoritesApps().map { it.labelName })
    }

    /** An icon pack's resources: an appfilter xml and named drawables. */
    private class PackResources(base: Resources, private val appfilter: String, private val drawables: Map<String, Drawable>) :
        Resources(base.assets, base.displayMetrics, base.configuration) {
        /**
         * Resource ids are 1-based positions in names: appfilter is 1, alpha is 2 and back is 3.
         * An unknown name gives indexOf -1 plus 1, which is 0, the id Resources uses for not
         * found.
         */
        private val names = listOf("appfilter") + drawables.keys
        override fun getIdentifier(name: String, defType: String?, defPackage: String?) = names.indexOf(name) + 1
        /**
         * getValue throws for any id whose name has no drawable.
         */
        override fun getDrawable(id: Int, theme: Theme?): Drawable = drawables.getValue(names[id - 1])
        override fun getXml(id: Int): XmlResourceParser {
            val parser = XmlPullParserFactory.newInstance().newPullParser().apply { setInput(StringReader(appfilter)) }
            // Each XmlResourceParser call is forwarded to the plain pull parser by method name and
            // parameter types.
            return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, m, args ->
                parser.javaClass.getMethod(m.name, *m.parameterTypes).invoke(parser, *(args ?: emptyArray()))
            } as XmlResourceParser
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chosenIconPackGivesItsAppfilterDrawableElseTheSystemIconOnItsBackImage() {
        val app = AppStart.install()
        install(app, "com.example.alpha", "Alpha")
        install(app, "com.example.bravo", "Bravo")
        val pack = "com.example.pack"
        val packApp = ApplicationInfo().apply { packageName = pack; nonLocalizedLabel = "Pack" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pack; applicationInfo = packApp })
        // The pack is found by resolving the org.adw.launcher.THEMES intent, which resolves to the
        // pack's activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("org.adw.launcher.THEMES"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pack; name = "$pack.Theme"; applicationInfo = packApp }
        })
        val alphaIcon = ColorDrawable(Color.RED)
        // The appfilter gives the back image, a scale of 0.5, and a drawable for Alpha's Main
        // component only.
        ShadowPackageManager.resources[pack] = PackResources(app.resources,
            """<resources><iconback img1="back"/><scale factor="0.5"/>
               <item component="ComponentInfo{com.example.alpha/com.example.alpha.Main}" drawable="alpha"/></resources>""",
            mapOf("alpha" to alphaIcon, "back" to ColorDrawable(Color.BLUE)))
        // Icon packs are reported as a map from package name to label.
        assertEquals(mapOf(pack to "Pack"), app.iconsHandler.getIconsPacks())

        // As the icon pack list does on a choice.
        SharedPreferencesHelper(app).setSelectedIconPack(pack)
        AllAppsProvider(app.packageManager, app).refreshIconsCache()
        val icons = app.iconsHandler
        // Alpha is mapped in the appfilter, so the pack's own drawable object comes back
        // unchanged.
        assertSame(alphaIcon, icons.getDrawableIconForPackage("com.example.alpha",
            com.app.flowlauncher.Utils.UserHandle(), ComponentName("com.example.alpha", "com.example.alpha.Main")))
        // Bravo has no entry in the appfilter, so its icon is composed into a new bitmap.
        val bravo = icons.getDrawableIconForPackage("com.example.bravo",
            com.app.flowlauncher.Utils.UserHandle(), ComponentName("com.example.bravo", "com.example.bravo.Main")) as BitmapDrawable
        // The back image shows around the half-size system icon.
        assertEquals(Color.BLUE, bravo.bitmap.getPixel(2, 2))
        assertTrue(bravo.bitmap.getPixel(96, 96) != Color.BLUE)
    }

    /**
     * Builds the customer info with a single entitlement named by the entitlement parameter,
     * active or not according to the active parameter.
     */
    private fun customer(entitlement: String, active: Boolean) = CustomerInfo(
        EntitlementInfos(mapOf(entitlement to EntitlementInfo(entitlement, active, active, PeriodType.NORMAL, Date(), Date(),
            null, Store.PLAY_STORE, "flow_premium", null, false, null, null, OwnershipType.PURCHASED, JSONObject()))),
        emptyMap(), emptyMap(), Date(), 3, Date(), "user", null, null, JSONObject().put("subscriber", JSONObject()))

    @Test
    fun premiumIsUnpaidUntilRevenueCatReportsThePremiumEntitlementActive() {
        AppStart.install()
        val screen = Robolectric.buildActivity(HomeActivity::class.java).get()
        assertFalse(screen.isPremiumUser())
        // The listener is registered with Purchases during the application's start, and the !!
        // fails if none was set.
        val listener = Purchases.sharedInstance.updatedCustomerInfoListener!!
        listener.onReceived(customer("pro", true))
        // An active entitlement with any name other than "premium" leaves the user unpaid.
        assertFalse(screen.isPremiumUser())
        listener.onReceived(customer("premium", true))
        assertTrue(screen.isPremiumUser())
        listener.onReceived(customer("premium", false))
        // When the same entitlement turns inactive, the user becomes unpaid again.
        assertFalse(screen.isPremiumUser())
    }

    @Test
    fun screenTimeFollowsTheResumedActivityAcrossScreensOfOneAppScreenOffAndTheWindowStart() {
        val app = AppStart.install()
        val usage = app.getSystemService(UsageStatsManager::class.java)
        // The window starts an hour ago, and each event is placed s seconds after that start.
        val start = System.currentTimeMillis() - 3_600_000
        fun event(s: Int, type: Int, pkg: String, cls: String = "Main") = shadowOf(usage).addEvent(
            EventBuilder.buildEvent().setPackage(pkg).setClass("$pkg.$cls").setTimeStamp(start + s * 1000L).setEventType(type).build())
        event(1, Event.NOTIFICATION_INTERRUPTION, "mail")
        event(5, Event.ACTIVITY_PAUSED, "a") // on screen since before the window
        event(10, Event.ACTIVITY_RESUMED, "a")
        event(20, Event.ACTIVITY_PAUSED, "a")
        event(20, Event.ACTIVITY_RESUMED, "a", "Detail")
        event(21, Event.ACTIVITY_STOPPED, "a")
        event(40, Event.ACTIVITY_PAUSED, "a", "Detail")
        event(40, Event.ACTIVITY_RESUMED, "launcher")
        event(41, Event.ACTIVITY_STOPPED, "a", "Detail")
        event(50, Event.ACTIVITY_PAUSED, "launcher")
        event(50, Event.ACTIVITY_RESUMED, "b")
        event(70, Event.SCREEN_NON_INTERACTIVE, "android")
        event(71, Event.ACTIVITY_PAUSED, "b")
        event(90, Event.ACTIVITY_RESUMED, "b")
        // The window is 100 s long and the launcher is excluded. For a: 0 to 5 s, since it was
        // already on screen when the window began, then 10 to 20, then Detail from 20 to 40, for
        // 35 s in all. Main stopping at 21 does not end the time, because Detail is already
        // resumed. For b: 50 to 70, when the screen turns off, then 90 to the window's end at 100,
        // for 30 s. The notification adds nothing.
        val times = AccurateScreenTimeCalculator(app, usage).getAppScreenTimes(start, start + 100_000, listOf("launcher"))
        assertEquals(mapOf("a" to 35_000L, "b" to 30_000L), times)
    }
}
