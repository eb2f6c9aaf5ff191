/*
 * RevenueCat's backend is replaced by a local HttpServer that answers every path with a 401 and
 * records each path in requests. Before each test, Purchases is pointed at that server and the
 * paid flag is cleared by reflection. The first test follows the Settings premium row into the
 * paywall and checks it with no plans loaded, then restore and the trial screen. The second test
 * meets the ten-favourites gate as an unpaid and then as a paid user. waitUntil pumps the main
 * looper while RevenueCat answers on other threads.
 */
package com.app.flowlauncher.billing

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.settings.SettingsActivityV2
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PaywallTest {

    @Before
    fun unpaidUserAndLocalBackend() {
        // Uses the port the server was given in startBackend.
        Purchases.proxyURL = URL("http://127.0.0.1:${backend.address.port}")
        // PremiumStatusManager is a Kotlin object, so its flag is cleared here, and each test
        // starts unpaid whatever an earlier test set.
        setPaid(false)
    }

    @Test
    fun settingsGateOpensPaywallWithReviewsAndNoPlansRestoreLeavesUserUnpaidTrialLinkOpens() {
        val app = AppStart.install()
        val settings = Robolectric.buildActivity(SettingsActivityV2::class.java).setup().get()
        val row = settings.findViewById<View>(R.id.getPremium)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PremiumActivityV2::class.java.name, intent.component!!.className)
        // The source extra names the screen that opened the paywall; the customization gate passes
        // "ten_fav_apps" instead.
        assertEquals("settings", intent.getStringExtra("source"))

        val paywall = Robolectric.buildActivity(PremiumActivityV2::class.java, intent).setup().get()
        // The window manager shows the window, so that it is laid out.
        paywall.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        // The paywall's own offerings request is answered with a 401, which is why the plans list
        // is checked for zero items just below.
        awaitOfferingsAnswer()
        assertTrue(requests.any { it.endsWith("/offerings") })
        assertEquals(0, paywall.findViewById<RecyclerView>(R.id.plans_recycler).adapter!!.itemCount)
        val reviews = paywall.findViewById<RecyclerView>(R.id.reviews_carousel)
        // The reviews carousel fills even though the backend failed, so its content does not come
        // from the offerings.
        assertTrue(reviews.childCount > 0)
        assertTrue(reviews.getChildAt(0).findViewById<TextView>(R.id.review_text).text.isNotEmpty())
        assertEquals(7, paywall.findViewById<LinearLayout>(R.id.review_dots).childCount)

        paywall.findViewById<View>(R.id.unlock_premium_now).performClick()
        // With no plans loaded, unlocking only shows this toast and keeps the paywall open.
        assertEquals("Please wait, loading plans...", ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isFinishing)

        paywall.findViewById<View>(R.id.restore_purchase).performClick()
        // The loader is hidden once the restore call returns. Against the 401 backend, the user
        // stays unpaid and the screen stays open.
        waitUntil { paywall.findViewById<View>(R.id.loader_layout).visibility == View.GONE }
        assertFalse(PremiumStatusManager.isPremiumUser())
        assertFalse(paywall.isFinishing)

        paywall.findViewById<View>(R.id.see_how_trial_works).performClick()
        val trial = shadowOf(app).nextStartedActivity
        assertEquals(TrialWorkingActivity::class.java.name, trial.component!!.className)
        val trialScreen = Robolectric.buildActivity(TrialWorkingActivity::class.java, trial).setup().get()
        // Waits for a fresh offerings answer after the trial screen is built, so its own request
        // has been answered before the close icon is tapped.
        awaitOfferingsAnswer()
        trialScreen.findViewById<View>(R.id.cross_icon).performClick()
        assertTrue(trialScreen.isFinishing)
    }

    @Test
    fun unpaidUserMeetsTheGateAndPaidUserSetByTheTestPassesIt() {
        val app = AppStart.install()
        val prefs = Flow.sharedPreferencesHelper(app)
        var custom = Robolectric.buildActivity(CustomizationActivity::class.java).setup().get()
        // Unpaid: turning the switch on opens the paywall and leaves the preference false.
        custom.findViewById<CompoundButton>(R.id.ten_fav_switch).isChecked = true
        val gate = shadowOf(app).nextStartedActivity
        assertEquals(PremiumActivityV2::class.java.name, gate.component!!.className)
        assertEquals("ten_fav_apps", gate.getStringExtra("source"))
        assertFalse(prefs.isTenFavAllowed())

        setPaid(true)
        // A new CustomizationActivity is built after the flag changes, and the same switch is
        // turned on again.
        custom = Robolectric.buildActivity(CustomizationActivity::class.java).setup().get()
        custom.findViewById<CompoundButton>(R.id.ten_fav_switch).isChecked = true
        // No paywall is started this time, and the preference is stored as true.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(prefs.isTenFavAllowed())
        val settings = Robolectric.buildActivity(SettingsActivityV2::class.java).setup().get()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.getPremium).visibility)
    }

    companion object {
        /**
         * The server's handler thread appends to this list while the test thread reads it, so a
         * thread-safe list is used.
         */
        private val requests = CopyOnWriteArrayList<String>()
        private lateinit var backend: HttpServer

        /** RevenueCat's backend, played on 127.0.0.1: it does not know the placeholder API key. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Port 0 lets the system choose a free port, and a backlog of 0 uses the system
            // default.
            backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            backend.createContext("/") { exchange ->
                requests += exchange.requestURI.path
                // Every request gets the same invalid-key answer, whatever its path.
                val body = """{"code":7225,"message":"Invalid API key."}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The length is given in advance, so the body must be written exactly as long as
                // body.size.
                exchange.sendResponseHeaders(401, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop(0)
    }

    /** The paid state, set only here: RevenueCat can't report a purchase in this test. */
    private fun setPaid(paid: Boolean) {
        // Writes the private isPremium field on the PremiumStatusManager object instance directly.
        PremiumStatusManager::class.java.getDeclaredField("isPremium").apply { isAccessible = true }
            .setBoolean(PremiumStatusManager, paid)
    }

    /** Asks RevenueCat for the offerings too; its answer comes after the screen's own request. */
    private fun awaitOfferingsAnswer() {
        var answered = false
        // Either callback ends the wait; against the 401 backend the error callback is the one
        // expected.
        Purchases.sharedInstance.getOfferingsWith({ answered = true }, { answered = true })
        waitUntil { answered }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // 600 rounds of 25 ms give roughly 15 seconds. The main looper is idled each round, so
        // callbacks posted to it run before the condition is checked.
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }
}
