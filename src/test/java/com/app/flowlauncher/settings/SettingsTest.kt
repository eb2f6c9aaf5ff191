/*
 * Checks where the settings screens send the user: SettingsActivityV2 opened from the home drawer,
 * its support dialog, and ShortcutActivity built from the app's shortcut definitions. Each check
 * reads Robolectric's record of started activities through started(), which empties it. click()
 * empties that record before a tap, so only that tap's intents remain. The app field is set by
 * each test or by openSettingsFromDrawer before any helper reads it. The last test makes
 * unresolvable intents fail and verifies the fallbacks: a web store page, toasts, and a discount
 * badge that needs both a Remote Config flag and a stored countdown.
 */
package com.app.flowlauncher.settings

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.digitalDetox.DetoxSplashActivity
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SettingsTest {

    /**
     * lateinit: reading it before a test assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Flow

    /**
     * Pops entries until the record returns null, so it is left empty, then reverses the popped
     * order.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    private fun Activity.click(id: Int): List<Intent> {
        // The result is discarded; this clears intents started before the tap, such as during
        // setup.
        started()
        findViewById<View>(id).performClick()
        return started()
    }

    /**
     * Gives null for implicit intents that only carry an action and data.
     */
    private fun component(intent: Intent) = intent.component?.className

    /** The drawer's gear on the home page, as a user reaches settings. */
    private fun openSettingsFromDrawer(): SettingsActivityV2 {
        app = AppStart.install()
        Flow.sharedPreferencesHelper(app).setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs the home page's posted work so the drawer is populated before its gear is searched.
        ShadowLooper.idleMainLooper()
        // Drops the intents started while the home page came up.
        started()
        // The gear lives in a drawer row, so it is searched among the recycler's bound children.
        home.findViewById<RecyclerView>(R.id.recycler_view).findViewById<View>(R.id.settings_iv).performClick()
        // single() fails on zero or several intents, so the gear must start exactly one activity.
        val intent = started().single()
        assertEquals(SettingsActivityV2::class.java.name, component(intent))
        // Settings is built from the gear's own intent.
        return Robolectric.buildActivity(SettingsActivityV2::class.java, intent).setup().get()
    }

    @Test
    fun drawerGearOpensSettingsWhoseRowsOpenTheirScreensAndIntents() {
        val settings = openSettingsFromDrawer()
        val pkg = app.packageName
        assertEquals(CustomizationActivity::class.java.name, component(settings.click(R.id.customisation_layout).single()))
        assertEquals(FavoritesActivity::class.java.name, component(settings.click(R.id.edit_fav_layout).single()))
        assertEquals(Settings.ACTION_HOME_SETTINGS, settings.click(R.id.set_default_launcher).single().action)
        // Before the detox first-run flag is set, the row opens the splash; afterwards it goes to
        // the detox home.
        assertEquals(DetoxSplashActivity::class.java.name, component(settings.click(R.id.digital_detox).single()))
        Flow.sharedPreferencesHelper(app).setDetoxFtux()
        assertEquals(DigitalDetoxHomeActivity::class.java.name, component(settings.click(R.id.digital_detox).single()))
        // Rating opens the store page for the app's own package id.
        assertEquals(Uri.parse("market://details?id=$pkg"), settings.click(R.id.rate_us).single().data)
        // The privacy and chat rows each start one view intent with a fixed web address.
        assertEquals(Uri.parse("https://policy.example/privacy-policy"), settings.click(R.id.privacy_policy).single().data)
        assertEquals(Uri.parse("https://t.me/support_example"), settings.click(R.id.telegram_tv).single().data)
        // Feedback is an ACTION_SENDTO with a mailto address and a fixed subject.
        val mail = settings.click(R.id.gmail_tv).single()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:support@mail.example"), mail.data)
        assertEquals("Flow Launcher: Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * Taps support and idles so the dialog's fragment transaction commits; exactly one
     * SupportDialog must then exist.
     */
    private fun supportDialog(settings: FragmentActivity): View {
        settings.findViewById<View>(R.id.support).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<SupportDialog>().single()
        return dialog.requireView()
    }

    @Test
    fun supportLinksCopyTheDiagnosticsIdAndExportTodaysUsageLog() {
        val settings = openSettingsFromDrawer()
        val prefs = Flow.sharedPreferencesHelper(app)
        // Flow makes the id in the background at start.
        repeat(100) { if (prefs.getDiagnosticsId().isEmpty()) Thread.sleep(50) }
        val usage = app.getSystemService(UsageStatsManager::class.java)
        val now = System.currentTimeMillis()
        // Resumed 90 s and paused 30 s before now gives 90,000 - 30,000 = 60,000 ms in the
        // foreground, the figure the log must report.
        for ((t, type) in listOf(now - 90_000 to Event.ACTIVITY_RESUMED, now - 30_000 to Event.ACTIVITY_PAUSED))
            shadowOf(usage).addEvent(EventBuilder.buildEvent().setPackage("com.example.mail")
                .setClass("com.example.mail.Main").setTimeStamp(t).setEventType(type).build())

        val sheet = supportDialog(settings)
        // Each link's record is drained before its tap, so only its own intent is read.
        for ((id, url) in listOf(R.id.telegram_iv to "https://t.me/example_user", R.id.substack_title to "https://newsletter.example")) {
            started()
            sheet.findViewById<View>(id).performClick()
            assertEquals(Uri.parse(url), started().single().data)
        }

        sheet.findViewById<View>(R.id.diagnostics_id_tv).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val id = clip.getItemAt(0).text.toString()
        // The copied id must be eight upper-case letters or digits and equal the stored one.
        assertTrue(id, Regex("[A-Z0-9]{8}").matches(id))
        assertEquals(prefs.getDiagnosticsId(), id)

        sheet.findViewById<View>(R.id.export_log_tv).performClick()
        // The export goes through a chooser that wraps the actual send.
        val chooser = started().single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload is the API 33 form.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val log = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The log names the launcher's own package as excluded and lists the mail package with the
        // 60000 ms from the events above.
        assertTrue(log, log.contains("Launcher package (excluded): ${app.packageName}"))
        assertTrue(log, log.contains("  com.example.mail: 60000ms"))
    }

    /** The intent of a shortcut in xml/shortcuts, the file the launcher activity declares. */
    private fun shortcutIntent(id: String): Intent {
        // Walks the compiled xml resource with a pull parser.
        val parser = app.resources.getXml(R.xml.shortcuts)
        // Holds the shortcutId of the shortcut element being read, so an intent element is matched
        // to its enclosing shortcut.
        var current: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Only start tags matter; text, end tags and other events are skipped.
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // All attributes are read in the android namespace.
            val ns = "http://schemas.android.com/apk/res/android"
            when (parser.name) {
                "shortcut" -> current = parser.getAttributeValue(ns, "shortcutId")
                "intent" -> if (current == id) {
                    // The intent element's action, targetPackage and targetClass give an explicit
                    // intent.
                    val intent = Intent(parser.getAttributeValue(ns, "action"))
                        .setClassName(parser.getAttributeValue(ns, "targetPackage"), parser.getAttributeValue(ns, "targetClass"))
                    // nextTag moves to the next element, which is read as the intent's extra; only
                    // that first one is added, as a string.
                    parser.nextTag()
                    return intent.putExtra(parser.getAttributeValue(ns, "name"), parser.getAttributeValue(ns, "value"))
                }
            }
        }
        // Reached only when the document ends without a matching shortcut.
        throw AssertionError("no shortcut $id")
    }

    @Test
    fun shortcutsOpenTheEmailOrTheStorePageAndAnUnknownTypeDoesNothing() {
        app = AppStart.install()
        val feedback = Robolectric.buildActivity(ShortcutActivity::class.java, shortcutIntent("feedback")).setup().get()
        // The feedback shortcut hides the discount part of the screen.
        assertEquals(View.GONE, feedback.findViewById<View>(R.id.discount_layout).visibility)
        assertEquals(Uri.parse("mailto:support@mail.example"), feedback.click(R.id.email_text).single().data)

        val discount = Robolectric.buildActivity(ShortcutActivity::class.java, shortcutIntent("discount")).setup().get()
        // The discount shortcut hides the feedback part instead.
        assertEquals(View.GONE, discount.findViewById<View>(R.id.feedback_layout).visibility)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), discount.click(R.id.rate_text).single().data)

        // An unknown shortcutType shows both parts, and tapping either starts nothing.
        val other = Robolectric.buildActivity(ShortcutActivity::class.java,
            Intent(app, ShortcutActivity::class.java).putExtra("shortcutType", "other")).setup().get()
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.feedback_layout).visibility)
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.discount_layout).visibility)
        assertEquals(emptyList<Intent>(), other.click(R.id.email_text) + other.click(R.id.rate_text))
    }

    @Test
    fun withoutStoreOrMailOrBrowserAppTheFallbacksApplyAndTheDiscountBadgeNeedsFlagAndTimeLeft() {
        app = AppStart.install()
        // Only a browser for the web store page is installed: no store, no mail app.
        shadowOf(app).checkActivities(true)
        val web = "https://play.google.com/store/apps/details?id=${app.packageName}&hl=en_IN"
        // Only the web store page resolves, to a test browser entry; the store and mail intents do
        // not.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })

        val settings = Robolectric.buildActivity(SettingsActivityV2::class.java).setup().get()
        // With no store app, rating falls back to the web store page.
        assertEquals(Uri.parse(web), settings.click(R.id.rate_us).single().data)
        // The privacy link is a different address with no resolver, so nothing starts and a toast
        // explains why.
        assertEquals(emptyList<Intent>(), settings.click(R.id.privacy_policy))
        assertEquals("No browser app found", ShadowToast.getTextOfLatestToast())
        // With no mail app, the address is shown in a toast instead.
        assertEquals(emptyList<Intent>(), settings.click(R.id.gmail_tv))
        assertEquals("Please write to us at support@mail.example", ShadowToast.getTextOfLatestToast())

        // ShortcutActivity applies the same fallbacks.
        val shortcut = Robolectric.buildActivity(ShortcutActivity::class.java, shortcutIntent("discount")).setup().get()
        assertEquals(Uri.parse(web), shortcut.click(R.id.rate_text).single().data)
        val mail = Robolectric.buildActivity(ShortcutActivity::class.java, shortcutIntent("feedback")).setup().get()
        assertEquals(emptyList<Intent>(), mail.click(R.id.email_text))
        assertEquals("Please write to us at support@mail.example", ShadowToast.getTextOfLatestToast())

        // The badge: Remote Config's show_discount and a countdown not yet run out.
        fun badge() = Robolectric.buildActivity(SettingsActivityV2::class.java).setup().get()
            .findViewById<View>(R.id.getPremium).findViewById<View>(R.id.discount_group).visibility
        // Remote Config's defaults leave show_discount off.
        assertEquals(View.GONE, badge())
        val set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("show_discount" to true))
        // Up to 100 rounds of 20 ms sleep and looper idling until the defaults task completes.
        repeat(100) { if (!set.isComplete) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(View.VISIBLE, badge())
        // A countdown of zero hides the badge even with the flag on.
        Flow.sharedPreferencesHelper(app).setDiscountTimeLeftMillis(0L)
        assertEquals(View.GONE, badge())
    }
}
