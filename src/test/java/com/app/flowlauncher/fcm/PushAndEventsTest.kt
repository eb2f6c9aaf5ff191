/*
 * Tests push handling in MyFirebaseMessagingService and the Mixpanel events the app sends, by
 * pointing Mixpanel at an HTTP server on localhost. The server decodes each upload and appends
 * each JSON record with its endpoint path to `received`. The tests then poll that list with
 * `waitFor`. The first test checks the notification's text and tap intent, and that a new FCM
 * token is sent to the engage endpoint. The second checks that HomeActivity sends "Daily Active"
 * once per calendar day, using the `last_date` key in the `flow_daily_active` preferences.
 */
package com.app.flowlauncher.fcm

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PushAndEventsTest {

    /** Mixpanel's server on this machine: what each endpoint received (Base64 JSON), as records. */
    private val received = java.util.Collections.synchronizedList(mutableListOf<Pair<String, JSONObject>>())
    /**
     * Port 0 lets the system choose a free port, and `mixpanel` reads it back from
     * `server.address`.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Each body is form-encoded. Its `data` field is Base64 of a JSON array, and every element
        // is recorded under the request path (for example `/engage/` or `/track/`). A body without
        // `data` throws in `getValue` and records nothing. The reply is status 200 with the
        // one-byte body `1`.
        createContext("/") { ex ->
            val form = ex.requestBody.readBytes().decodeToString().split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            JSONArray(Base64.getDecoder().decode(form.getValue("data")).decodeToString()).let { a -> for (i in 0 until a.length()) received += ex.requestURI.path to a.getJSONObject(i) }
            ex.sendResponseHeaders(200, 1); ex.responseBody.use { it.write('1'.code) }
        }
        start()
    }

    /**
     * Releases the port after each test, because each test instance creates its own server.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * Creates the instance for this token and sends its uploads to the local server instead of the
     * default endpoint.
     */
    private fun mixpanel(app: Flow, token: String) = MixpanelAPI.getInstance(app, token, true).apply {
        setServerURL("http://127.0.0.1:${server.address.port}")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 200 rounds of 50 ms, about 10 s. Each round idles the main looper so posted work
        // can run, and a timeout reports everything received so far.
        repeat(200) { if (condition()) return; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        throw AssertionError("timed out waiting for $what; received $received")
    }

    /**
     * A message with the fixed title and body used by the assertions; each pair is added to the
     * bundle, such as a `url`.
     */
    private fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("from", "sender"); putString("gcm.n.e", "1")
        putString("gcm.n.title", "Flow 2.0"); putString("gcm.n.body", "New widgets are here")
        pairs.forEach { putString(it.first, it.second) }
    })

    @Test
    fun pushShowsTitleAndBodyAndItsTapOpensTheUrlOrHomeAndANewTokenGoesToMixpanel() {
        val app = AppStart.install()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(message("url" to "https://example.org/news"))
        val shown = notifications.allNotifications.single()
        assertEquals("channel_id", shown.channelId)
        assertEquals("Flow 2.0", shown.extras.getString("android.title"))
        assertEquals("New widgets are here", shown.extras.getString("android.text"))
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(Uri.parse("https://example.org/news"), open.data)

        // A message without a url replaces it, and its tap opens the launcher.
        service.onMessageReceived(message())
        // `single()` still holds, so a message without a url replaces the earlier notification
        // instead of adding one. Its tap intent targets HomeActivity.
        val home = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, home.component!!.className)

        // A data-only message shows nothing new.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("url", "https://example.org") }))
        assertEquals(0, notifications.allNotifications.size)

        // The instance for this token is set up and pointed at the local server before the token
        // arrives.
        mixpanel(app, "YOUR_MIXPANEL_PROJECT_TOKEN")
        service.onNewToken("fcm-token-1")
        // Waits for an engage record whose `$set` holds the new token under `fcmToken`.
        waitFor("the token") { received.toList().any { it.first == "/engage/" && it.second.optJSONObject("\$set")?.optString("fcmToken") == "fcm-token-1" } }
        assertEquals("YOUR_MIXPANEL_PROJECT_TOKEN", received.first { it.first == "/engage/" }.second.getString("\$token"))
    }

    @Test
    fun homeTracksDailyActiveOncePerDayThroughMixpanel() {
        val app = AppStart.install()
        Flow.sharedPreferencesHelper(app).setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val mixpanel = mixpanel(app, "YOUR_MIXPANEL_TOKEN")
        val prefs = app.getSharedPreferences("flow_daily_active", 0)

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(LocalDate.now().toString(), prefs.getString("last_date", null))
        Robolectric.buildActivity(HomeActivity::class.java).setup() // same day: not again
        // Moving `last_date` back one day makes the third launch count as a new day. So three
        // launches should give two events: first launch, skip, new day.
        prefs.edit().putString("last_date", LocalDate.now().minusDays(1).toString()).commit()
        Robolectric.buildActivity(HomeActivity::class.java).setup() // a new day
        // Sends the queued events now.
        mixpanel.flush()

        fun dailyActive() = received.toList().filter { it.first == "/track/" && it.second.getString("event") == "Daily Active" }
        waitFor("Daily Active") { dailyActive().size >= 2 }
        // After the second event arrives, a short wait gives any extra event time to arrive, so
        // the exact count of 2 also catches a duplicate.
        Thread.sleep(300)
        assertEquals(2, dailyActive().size)
        assertTrue(dailyActive().all { it.second.getJSONObject("properties").getString("token") == "YOUR_MIXPANEL_TOKEN" })
    }
}
