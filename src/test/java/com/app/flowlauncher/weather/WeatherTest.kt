/*
 * Robolectric tests that drive the launcher's two weather cards, and WeatherRepository directly,
 * against StubServer. startFeeds opens an onboarded HomeActivity whose feed holds only the Events
 * card. addFlowWidget then adds a weather card through the widgets sheet, and waitForCard polls
 * that card's Compose semantics texts until a predicate holds. serve writes a one-condition
 * weather.json to a private server and points the global WeatherApiService.baseUrl at it. stop()
 * stops those servers and clears the shared server's request log, so every test counts forecast
 * requests from zero.
 */
package com.app.flowlauncher.weather

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.feeds.WeatherCondition
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.MyFeedsFragment
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsListingDialog
import com.app.flowlauncher.widgets.WidgetsService
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * OpenWeatherMap is played by stubs/'s StubServer: the one AppStart starts over the shipped
 * weather.json (Lisbon at 38.72, -9.14), or one over a weather.json this test writes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class WeatherTest {
    /**
     * Seconds since the epoch, floored to a three-hour boundary as StubServer floors its first
     * step; 25000 s gives 25000 / 10800 = 2, so 21600.
     */
    private val step = System.currentTimeMillis() / 1000 / 10800 * 10800
    /**
     * Servers made by serve or by a test, stopped after each test.
     */
    private val own = mutableListOf<StubServer>()

    @After
    fun stop() {
        own.forEach { it.stop() }
        // AppStart's server outlives tests, so its log must be emptied or later forecast counts
        // would include earlier requests.
        AppStart.servers.requests.clear()
    }

    /** A server of its own whose weather.json (written again on each call) has one condition all day. */
    private fun serve(code: Int, icon: String, timezone: Int, server: StubServer? = null): StubServer {
        // Given a server, only its weather.json is rewritten; otherwise a new one starts on a temp
        // folder and is registered for stop().
        val s = server ?: StubServer(Files.createTempDirectory("weather").toFile()).start().also { own.add(it) }
        // Eight identical steps fill a UTC day, so whichever step is served has this condition and
        // a temperature of 20.
        val steps = (0 until 8).joinToString(",") {
            """{"main":{"temp":20,"temp_min":19,"temp_max":21},"weather":[{"id":$code,"main":"x","icon":"$icon"}]}"""
        }
        // With a single place, StubServer's nearest-place search always picks it whatever lat /
        // lon the request carries.
        File(s.data, "weather.json").writeText("""[{"city":{"name":"Lisbon","country":"PT","timezone":$timezone},"lat":0,"lon":0,"steps":[$steps]}]""")
        // baseUrl is global, so the last serve call decides where the repository asks.
        WeatherApiService.baseUrl = s.url
        return s
    }

    private fun forecasts(server: StubServer) = server.requests.filter { it.startsWith("/forecast") }

    @Test
    fun weatherCardsAddedFromFlowWidgetsShowTodayAndFiveDaysForTheDevicesLocation() {
        val (home, feeds) = startFeeds(location = true)
        addFlowWidget(home, feeds, WidgetsService.WEATHER_WIDGET_ID)
        val today = waitForCard(feeds, WidgetsService.WEATHER_WIDGET_ID) { "Lisbon" in it }
        // The shipped data has eight steps a UTC day; the card opens with the current one.
        val data = JsonParser.parseString(File(AppStart.servers.data, "weather.json").readText()).asJsonArray[0].asJsonObject
        // StubServer picks step dt / 10800 % size, so the current slot's step is at the same
        // index; a step at 06:00 UTC gives index 2.
        val now = data["steps"].asJsonArray[(step / 10800 % 8).toInt()].asJsonObject["main"].asJsonObject["temp"].asInt
        // Index 0 is the current temperature, 2 the city, and 3 and 4 the first hourly time and
        // temperature; index 1 is checked against the weekly card below.
        assertEquals(listOf("$now°", "Lisbon", utc("h a", step), "$now°"), listOf(today[0], today[2], today[3], today[4]))
        // Three leading texts, then six hourly time and temperature pairs.
        assertEquals(3 + 6 * 2, today.size)

        // The second card is served from the cache: one request in all.
        addFlowWidget(home, feeds, WidgetsService.WEATHER_WEEKLY_WIDGET_ID)
        val weekly = waitForCard(feeds, WidgetsService.WEATHER_WEEKLY_WIDGET_ID) { "Lisbon" in it }
        assertEquals(listOf("TODAY", "$now°", today[1], "Lisbon"), weekly.take(4))
        // The service's 40 steps reach four or five days past today.
        val days = (0 until 40).map { (step + it * 10800L) / 86_400 }.distinct().drop(1).take(5)
        // Each weekly row is a pair whose first text is the upper-case weekday.
        assertEquals(days.map { utc("EEE", it * 86_400).uppercase() }, weekly.drop(4).chunked(2).map { it[0] })
        // A single request for both cards, carrying the coordinates setLocation put in place.
        assertEquals(listOf("/forecast?lat=38.72&lon=-9.14&units=metric&appid=YOUR_OPENWEATHER_API_KEY"), forecasts(AppStart.servers))
    }

    @Test
    fun aFailingServiceShowsUnavailableAndNoPermissionShowsThePromptThatAsksForIt() {
        val (home, feeds) = startFeeds(location = false)
        // No weather.json here, so its forecast read throws and it answers 500.
        val broken = StubServer(Files.createTempDirectory("none").toFile()).start().also { own.add(it) } // no weather.json
        addFlowWidget(home, feeds, WidgetsService.WEATHER_WIDGET_ID)
        addFlowWidget(home, feeds, WidgetsService.WEATHER_WEEKLY_WIDGET_ID)
        for (card in listOf(WidgetsService.WEATHER_WIDGET_ID, WidgetsService.WEATHER_WEEKLY_WIDGET_ID)) {
            val texts = waitForCard(feeds, card) { "Grant Permission" in it }
            assertTrue(texts.toString(), "Location access needed" in texts)
        }
        // Without the permission no forecast is requested at all.
        assertTrue(forecasts(AppStart.servers).isEmpty())

        // Robolectric answers the request at once: refused, the prompt stays; allowed, the weather
        // loads, and the failing service leaves both cards unavailable.
        clickText(cardView(feeds, WidgetsService.WEATHER_WIDGET_ID), "Grant Permission")
        // Robolectric records the request; only coarse location is asked for.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(Flow.sharedPreferencesHelper(home).getLocationPermissionAsked())
        // The refused request leaves the other card's prompt in place too.
        assertTrue("Grant Permission" in composeTexts(cardView(feeds, WidgetsService.WEATHER_WEEKLY_WIDGET_ID)))
        setLocation(true)
        // Permission is granted before the second click, and the request goes to the failing
        // server.
        WeatherApiService.baseUrl = broken.url
        clickText(cardView(feeds, WidgetsService.WEATHER_WEEKLY_WIDGET_ID), "Grant Permission")
        assertEquals(listOf("--°", "Partly Cloudy", "Unavailable"), waitForCard(feeds, WidgetsService.WEATHER_WIDGET_ID) { "Unavailable" in it })
        assertEquals(listOf("TODAY", "--°", "Partly Cloudy", "Unavailable"), waitForCard(feeds, WidgetsService.WEATHER_WEEKLY_WIDGET_ID) { "Unavailable" in it })
        // Both cards share one failed request.
        assertEquals(1, forecasts(broken).size)
    }

    @Test
    fun forecastIsCachedForHalfAnHourAndAStaleCacheStandsInWhenTheServiceFails() {
        val app = AppStart.install()
        val prefs = Flow.sharedPreferencesHelper(app)
        val repository = WeatherRepository(WeatherApiService(), LocationProvider(app), prefs)
        runBlocking {
            // Before setLocation there is no permission and nothing cached.
            assertNull(repository.getWeatherData()) // no permission, nothing cached
            setLocation(true)
            val server = serve(800, "01d", 7200)
            val first = repository.getWeatherData()!!
            // The first hourly time is shifted by the city's 7200 s offset; a 09:00 UTC step shows
            // as 11 AM.
            assertEquals(utc("h a", step + 7200), first.hourlyForecasts[0].time)
            assertEquals(WeatherCondition.CLEAR, first.condition)
            // New data on the same server, but the cache is under half an hour old, so it must not
            // be read.
            serve(801, "02n", 7200, server)
            assertEquals(first, repository.getWeatherData())
            assertEquals(1, forecasts(server).size)

            // A cache 31 minutes old is stale, so the next call asks again.
            age(app, 31)
            val fresh = repository.getWeatherData()!!
            assertEquals(2, forecasts(server).size)
            assertEquals(WeatherCondition.NIGHT_CLOUDY, fresh.condition)

            age(app, 31)
            // Without the file the server answers 500; the stale cached forecast is returned, yet
            // a request is still made.
            File(server.data, "weather.json").delete()
            assertEquals(fresh, repository.getWeatherData())
            assertEquals(3, forecasts(server).size)
        }
    }

    /**
     * Formats in the default locale but in UTC, seconds turned into milliseconds.
     */
    private fun utc(pattern: String, seconds: Long) =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(seconds * 1000))

    /**
     * commit writes synchronously, so the next repository call sees the backdated timestamp.
     */
    private fun age(app: Context, minutes: Int) = app.getSharedPreferences("com.flow.launcher", Context.MODE_PRIVATE).edit()
        .putLong("cached_weather_timestamp", System.currentTimeMillis() - minutes * 60_000L).commit()

    private fun setLocation(granted: Boolean) {
        // AppStart.install is called even when nothing is granted.
        val app = AppStart.install()
        if (!granted) return
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider must be enabled and hold a last known location, at the coordinates
        // the forecast query is expected to carry.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 38.72; longitude = -9.14; time = System.currentTimeMillis()
        })
    }

    /** Onboarded home with the feeds page; a user who kept only the Events card. */
    private fun startFeeds(location: Boolean): Pair<HomeActivity, MyFeedsFragment> {
        val app = AppStart.install()
        val prefs = Flow.sharedPreferencesHelper(app)
        prefs.setIsOnBoardingCompleted(true)
        // Calendar and usage-stats access are granted before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        setLocation(location)
        // Waits until the default selection of three widgets is saved, then replaces it with the
        // Events card alone.
        waitFor { prefs.getSelectedAppWidgetsSync().size == 3 }
        prefs.updateWidgetList(listOf(WidgetModel(WidgetsService.EVENTS_WIDGET_ID)))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs pending main-thread work so the feeds fragment is attached before it is looked up.
        ShadowLooper.idleMainLooper()
        return home to home.supportFragmentManager.fragments.filterIsInstance<MyFeedsFragment>().first()
    }

    /** Footer "add widgets" → Flow widgets tab → the card with this id. */
    private fun addFlowWidget(home: HomeActivity, feeds: MyFeedsFragment, id: Int) {
        val list = feeds.requireView().findViewById<RecyclerView>(R.id.feeds_recycler_view)
        // The footer holding the add-widgets button is the feed's last item.
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<View>(R.id.add_widgets).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<WidgetsListingDialog>().single()
        sheet.requireView().findViewById<View>(R.id.flow_widgets_tv).performClick()
        ShadowLooper.idleMainLooper()
        val flowList = sheet.requireView().findViewById<RecyclerView>(R.id.widget_app_list)
        // Position is the id's index in this order; -2 gives position 1.
        val position = listOf(-1, -2, -5, -3, -4, -6, -7).indexOf(id) // the tab's order of ids
        flowList.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        flowList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Done once the sheet has closed and the new card can be found in the feed.
        waitFor { home.supportFragmentManager.fragments.none { it is WidgetsListingDialog } && cardOrNull(feeds, id) != null }
    }

    /**
     * Scrolls to each position in turn because only laid-out items have view holders; cards are
     * matched by title, and any id other than WEATHER_WIDGET_ID is looked up as the weekly card.
     */
    private fun cardOrNull(feeds: MyFeedsFragment, id: Int): View? {
        val list = feeds.requireView().findViewById<RecyclerView>(R.id.feeds_recycler_view)
        val title = if (id == WidgetsService.WEATHER_WIDGET_ID) "Weather Today" else "Weather Weekly"
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            ShadowLooper.idleMainLooper()
            val view = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (view.findViewById<android.widget.TextView>(R.id.widget_name_tv)?.text == title) return view
        }
        return null
    }

    private fun cardView(feeds: MyFeedsFragment, id: Int) = cardOrNull(feeds, id)!!

    private fun waitForCard(feeds: MyFeedsFragment, id: Int, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        // Keeps the texts of the last poll so the caller gets the ones that satisfied done.
        waitFor { texts = cardOrNull(feeds, id)?.let(::composeTexts).orEmpty(); done(texts) }
        return texts
    }

    /**
     * Walks the view tree and collects every Compose root inside it.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unmerged semantics nodes, so each text of the card is its own entry, in tree order.
     */
    private fun composeTexts(view: View) = roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun clickText(view: View, text: String) {
        // The first node showing exactly this text has its click action run, then the main looper
        // is idled.
        roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Idles the main looper and checks every 50 ms; after 15 seconds the test fails with "timed
     * out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }
}
