/*
 * Robolectric tests drive the launcher's feeds page end to end. Each test prepares an onboarded
 * app with chosen widgets and faked system data (usage events, a calendar provider, an app widget
 * service, a fixed clock), opens HomeActivity on its second page, and then reads and taps the card
 * views in the feeds RecyclerView. Lookups go through holder(), which scrolls a position into view
 * and idles the main looper before fetching the bound item, so card(), titles() and the rest see
 * freshly bound views. waitFor() polls a condition while draining the looper, because some card
 * contents arrive later. onboarded() must run before any helper that reads prefs, and close()
 * tears down every HomeActivity built by openFeeds().
 */
package com.app.flowlauncher.feeds

import android.Manifest
import android.app.*
import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.appwidget.*
import android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID
import android.content.*
import android.content.pm.*
import android.database.MatrixCursor
import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Instances
import android.provider.Settings
import android.text.format.DateFormat
import android.view.*
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.widget.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.internal.appwidget.IAppWidgetService
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.MyFeedsFragment
import com.app.flowlauncher.widgets.*
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FeedsTest {
    /**
     * Every HomeActivity built by openFeeds(), kept so close() can tear each one down; last() is
     * the one on screen.
     */
    private val started = mutableListOf<ActivityController<HomeActivity>>()
    private lateinit var prefs: SharedPreferencesHelper
    private lateinit var home: HomeActivity
    /**
     * The MyFeedsFragment of the latest home, found again on each openFeeds().
     */
    private lateinit var feeds: MyFeedsFragment

    /**
     * Captured when the test instance is built, so close() can undo the Berlin zone that at()
     * sets.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun close() {
        // Each teardown is wrapped so a controller that fails mid-lifecycle doesn't stop the
        // others; the looper is then drained so nothing they posted runs in the next test.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowLooper.idleMainLooper()
        TimeZone.setDefault(zone)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun defaultCardsTodosAddedEditedTickedRemovedAndCardsAddedRemovedMovedAcrossARestart() {
        val app = onboarded()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        // Each triple is a package and the minutes ago it was resumed and then paused: maps 8 to 4
        // gives 4m, notes 3 to 2 gives 1m, so the card's total is 5m.
        for ((pkg, from, to) in listOf(Triple("com.example.maps", 8, 4), Triple("com.example.notes", 3, 2))) {
            usage.addEvent(pkg, now - from * 60_000, ACTIVITY_RESUMED)
            usage.addEvent(pkg, now - to * 60_000, ACTIVITY_PAUSED)
        }
        openFeeds()
        // With no widgets passed to onboarded(), the three default cards appear in this order.
        assertEquals(listOf("Events", "Tasks", "Screen Time"), titles())
        waitFor { text(card("Screen Time"), R.id.screentime_text) == "5m" }
        assertEquals(listOf("com.example.maps", "4m", "com.example.notes", "1m"),
            listOf(R.id.app_name_1, R.id.duration1, R.id.app_name_2, R.id.duration2).map { text(card("Screen Time"), it) })

        // Tasks: + opens AddTodoDialog; a long press edits a task, a tick marks it done, a swipe removes it.
        assertTrue(card("Tasks").findViewById<View>(R.id.no_items_text).isShown)
        // Types the text into the newest AddTodoDialog and saves; used both for adding a task and
        // for the long-press edit.
        fun save(text: String) = dialog<AddTodoDialog>().requireView().run {
            findViewById<EditText>(R.id.notes_edit_text).setText(text)
            click(R.id.save_button)
        }
        for (task in listOf("Buy milk", "Call mom")) {
            card("Tasks").click(R.id.todo_add_btn)
            save(task)
        }
        // Each row is its text paired with whether it is struck through, which marks a ticked
        // task.
        waitFor { todos() == listOf("Buy milk" to false, "Call mom" to false) }
        todoRow(1).performLongClick()
        assertEquals("Buy milk", text(dialog<AddTodoDialog>().requireView(), R.id.notes_edit_text))
        save("Buy oat milk")
        waitFor { todos() == listOf("Buy oat milk" to false, "Call mom" to false) }
        todoRow(2).click(R.id.selectable_checkbox_view)
        waitFor { todos() == listOf("Buy oat milk" to false, "Call mom" to true) }
        // Swipes the first row left in 20-pixel steps and stops after 20 steps, 400 pixels in all.
        drag(card("Tasks").findViewById(R.id.todo_list_recycler), todoRow(1), -20f, 0f) { it == 20 }
        waitFor { todos() == listOf("Call mom" to true) }
        // The removal is saved, not just hidden: the stored list holds only the ticked task.
        assertEquals(listOf(Todo("Call mom", true)), prefs.getTodayTodoList())

        // A card's title opens WidgetEditDialog: Add widgets → Flow widgets → Year Progress. Unpaid
        // users get the nudge towards the paywall instead of a fifth card.
        editSheet("Screen Time").click(R.id.add_widgets_container)
        // Position 2 of the Flow widgets list adds Year Progress as a fourth card.
        flowWidget(2).performClick()
        waitFor { titles() == listOf("Events", "Tasks", "Screen Time", "Year Progress") }
        addWidgets()
        // Position 5 is gated for this unpaid user: the nudge dialog appears, and its upgrade
        // button starts PremiumActivityV2 with source "widgets".
        flowWidget(5).performClick()
        dialog<WidgetPremiumNudgeDialog>().click(R.id.upgrade)
        val paywall = shadowOf(home).nextStartedActivity
        assertEquals(PremiumActivityV2::class.java.name to "widgets", paywall.component!!.className to paywall.getStringExtra("source"))
        // Removing Screen Time leaves the other cards in their order.
        editSheet("Screen Time").click(R.id.remove_container)
        waitFor { titles() == listOf("Events", "Tasks", "Year Progress") }

        // Move Widget shows the Events card's handle; dragged below Tasks, it keeps its new place.
        editSheet("Events").click(R.id.resize_container)
        val handle = card("Events").findViewById<View>(R.id.drag_handle)
        assertTrue(handle.isShown)
        val items = (list().adapter as MyFeedsAdapter).feedsItems
        // Drags the handle down 10 pixels a step until adapter position 1, the first card, holds
        // the Tasks widget.
        drag(list(), handle, 0f, 10f) { items[1] is MyFeedsItem.TodoFlowWidget }
        // The saved widget ids follow the new card order, so the move is persisted.
        waitFor { ids() == listOf(-2, -1, -5) }
        // A new HomeActivity reads the saved order back.
        openFeeds()
        assertEquals(listOf("Tasks", "Events", "Year Progress"), titles())
    }

    @Test
    fun anAppWidgetIsListedBoundConfiguredThroughHomeShownAndResizedOrReleasedWhenCancelled() {
        val pkg = "com.example.clock"
        val system: Context = (RuntimeEnvironment.getActivityThread() as ActivityThread).systemContext
        val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Clock" }
        val main = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = appInfo }
        // Registers a launcher activity for the Clock package with the LauncherApps of the system
        // context, building LauncherActivityInfo by reflection.
        shadowOf(system.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java, ClassParameter.from(Context::class.java, system),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(main, null, Process.myUserHandle()))))
        // Starts from the Events card alone, so the new widget becomes the second card.
        val app = onboarded(WidgetsService.EVENTS_WIDGET_ID)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
        shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.GRAY))
        // The configure component makes the home ask for configuration after binding; minHeight
        // 200 is the card's starting height, checked after adding.
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName(pkg, "$pkg.Widget"); configure = ComponentName(pkg, "$pkg.Configure"); minHeight = 200
            providerInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Widget"; applicationInfo = appInfo }
        }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), info)
        // The widget service: it hands out the configure screen and notes the ids released.
        val released = mutableListOf<Int>()
        // Proxy for the widget service. createAppWidgetConfigIntentSender returns an IntentSender
        // that starts the configure activity, deleteAppWidgetId records its second argument (the
        // id), and every other call returns null.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAppWidgetService::class.java)) { _, method, args ->
            when (method.name) {
                "createAppWidgetConfigIntentSender" -> PendingIntent.getActivity(app, 0, Intent().setComponent(info.configure), PendingIntent.FLAG_IMMUTABLE).intentSender
                "deleteAppWidgetId" -> released.add(args!![1] as Int).let { null }
                else -> null
            }
        }
        // Installed as AppWidgetHost's static service so the host talks to the proxy; the finally
        // block clears it so later tests don't inherit it.
        ReflectionHelpers.setStaticField(AppWidgetHost::class.java, "sService", service)
        // Adds a widget through the UI: presets the id the host will allocate, picks the only app
        // and its first widget, answers the bind request, then reports the configure result as the
        // given code.
        fun add(id: Int, configured: Int) {
            val shadow = shadowOf(home)
            shadowOf(home.widgetsService.widgetsHost).setAppWidgetIdToAllocate(id)
            addWidgets()
            val apps = dialog<WidgetsListingDialog>().requireView().findViewById<RecyclerView>(R.id.widget_app_list)
            waitFor { apps.adapter?.itemCount == 1 }
            assertEquals("1 widget", text(holder(apps, 0), R.id.widget_count_tv))
            holder(apps, 0).performClick()
            val details = dialog<WidgetDetailsDialog>().requireView()
            assertEquals("Clock", text(details, R.id.widget_app_name))
            holder(details.findViewById(R.id.widget_details_recycler), 0).performClick()
            // Binding is asked of the user; the system binds the id and answers.
            var bind: Intent? = null
            // Drains activities started for result until one is the bind request, since other
            // starts may come before it.
            waitFor { generateSequence { shadow.nextStartedActivityForResult?.intent }
                .firstOrNull { it.action == AppWidgetManager.ACTION_APPWIDGET_BIND }?.also { bind = it } != null }
            assertEquals(id, bind!!.getIntExtra(EXTRA_APPWIDGET_ID, 0))
            // The widget is recorded as bound before the result comes back, so the manager knows
            // its provider when the home reads it.
            widgets.addBoundWidget(id, info)
            shadow.receiveResult(bind, Activity.RESULT_OK, Intent().putExtra(EXTRA_APPWIDGET_ID, id))
            // After binding, the home launches the configure screen through the proxy's
            // IntentSender with REQUEST_WIDGET_CONFIGURE.
            waitFor { shadow.lastIntentSenderRequest?.requestCode == WidgetsService.REQUEST_WIDGET_CONFIGURE }
            shadow.callOnActivityResult(WidgetsService.REQUEST_WIDGET_CONFIGURE, configured, Intent().putExtra(EXTRA_APPWIDGET_ID, id))
            ShadowLooper.idleMainLooper()
        }
        try {
            openFeeds()
            add(7, Activity.RESULT_OK)
            waitFor { titles() == listOf("Events", "Clock") }
            val container = card("Clock").findViewById<ViewGroup>(R.id.widget_container)
            assertEquals(7, (container.getChildAt(0) as WidgetView).appWidgetId)
            // The Events card's id stays first, and the new widget's id 7 is saved after it.
            assertEquals(listOf(-1, 7), ids())
            // A first-time dialog follows the first widget added.
            assertEquals(1, home.supportFragmentManager.fragments.count { it is WidgetFtuxDialog })

            // Resize: the handle under the widget drags its height, which a new home keeps.
            editSheet("Clock").click(R.id.resize_container)
            val handle = card("Clock").findViewById<View>(R.id.resize_handle)
            // 200 here is the provider's minHeight.
            assertEquals(200, container.height)
            assertTrue(handle.isShown && handle.height > 0)
            // Drags the handle 150 pixels down: 200 plus 150 gives the 350 saved for id 7.
            for ((action, y) in listOf(ACTION_DOWN to 0f, ACTION_MOVE to 150f, ACTION_UP to 150f))
                handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
            waitFor { !handle.isShown }
            assertEquals(350, prefs.getWidgetHeight(7))
            // A new home lays the card out at the saved height.
            openFeeds()
            assertEquals(350, card("Clock").findViewById<View>(R.id.widget_container).height)

            // A cancelled configuration releases its id; removing the card releases the other.
            add(8, Activity.RESULT_CANCELED)
            assertEquals(listOf(8), released)
            assertEquals(listOf(-1, 7), ids())
            // No first-time dialog is shown on this home for a cancelled add.
            assertTrue(home.supportFragmentManager.fragments.none { it is WidgetFtuxDialog })
            editSheet("Clock").click(R.id.remove_container)
            waitFor { titles() == listOf("Events") }
            // Removing the card releases id 7, after the earlier 8.
            assertEquals(listOf(8, 7), released)
        } finally {
            ReflectionHelpers.setStaticField(AppWidgetHost::class.java, "sService", null)
        }
    }

    /** The calendar provider as the Events card reads it: the events inserted, as today's instances. */
    class CalendarProvider : ContentProvider() {
        /**
         * Every inserted row, in order; a row's id is its position plus 1.
         */
        private val events = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Appends the values and returns the uri with the new count as its id, so the first insert
         * gets id 1.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, events.apply { add(values!!) }.size.toLong())
        /**
         * Ignores selection, arguments and order, so every inserted event is returned.
         * Instances.BEGIN and END are read from DTSTART and DTEND, EVENT_ID is the 1-based index,
         * and any other column is read by its own name, null if it wasn't inserted.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply {
                val columns = mapOf(Instances.BEGIN to Events.DTSTART, Instances.END to Events.DTEND)
                events.forEachIndexed { i, e -> addRow(projection!!.map { if (it == Instances.EVENT_ID) i + 1 else e.get(columns[it] ?: it) }) }
            }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun calendarEventsShowOnTheEventsCardAndOpenTheEvent() {
        val app = onboarded()
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        val now = System.currentTimeMillis()
        // Both events span one minute either side of now; Holiday is all-day and Standup isn't.
        for ((title, allDay) in listOf("Holiday" to 1, "Standup" to 0)) app.contentResolver.insert(Events.CONTENT_URI, ContentValues().apply {
            put(Events.TITLE, title); put(Events.DTSTART, now - 60_000); put(Events.DTEND, now + 60_000)
            put(Events.DISPLAY_COLOR, Color.BLUE); put(Events.ALL_DAY, allDay)
        })
        openFeeds()
        val format = DateFormat.getTimeFormat(app)
        // Timed events show start and end in the device's time format.
        val times = "${format.format(Date(now - 60_000))} - ${format.format(Date(now + 60_000))}"
        waitFor { meetings().map { text(it, R.id.meeting_name) to text(it, R.id.meeting_date) } == listOf("Holiday" to "All day", "Standup" to times) }
        assertTrue(!card("Events").findViewById<View>(R.id.no_items_text).isShown)
        // Discards activities started earlier, so the next one read is the one the click starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        meetings()[1].performClick()
        val open = shadowOf(home).nextStartedActivity
        // Standup was inserted second, so the provider gave it id 2 and the click opens that
        // event's uri.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("content://com.android.calendar/events/2"), open.action to open.data)
    }

    @Test
    fun theDateCardShowsTheTimeAsTheDeviceClockDoes() {
        val app = onboarded(WidgetsService.TODO_WIDGET_ID)
        // With no 12/24 setting stored, both times show in 12-hour form; a narrow no-break space
        // the formatter may put before AM/PM is turned into a plain space.
        for ((time, shown) in listOf("12:30" to "12:30 PM", "16:46" to "4:46 PM")) at("2026-12-18T$time") {
            openFeeds()
            assertEquals(shown, text(card("Tasks"), R.id.time_text).replace('\u202f', ' '))
        }
        // Setting the system 12/24 preference to 24 switches the card to 24-hour time.
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        at("2026-12-18T16:46") {
            openFeeds()
            assertEquals("16:46", text(card("Tasks"), R.id.time_text))
        }
    }

    @Test
    fun theYearCardCountsTheDaysOfTheYearUpToAllDotsOnTheLastDay() {
        val app = onboarded(WidgetsService.YEAR_PROGRESS_WIDGET_ID)
        // Filled dots are told apart from empty ones by sharing this drawable's constant state.
        val filled = app.getDrawable(R.drawable.year_progress_dot_filled)!!.constantState
        // Late in the year, 50 of the 52 dots are filled at 96%; on the last day all 52 are filled
        // and the card shows 100%.
        for ((day, percent, dots) in listOf(Triple("2026-12-18", "96%", 50), Triple("2026-12-31", "100%", 52))) at("${day}T16:46") {
            openFeeds()
            val card = card("Year Progress")
            assertEquals(percent, text(card, R.id.year_progress_percentage))
            val all = listOf(R.id.row1, R.id.row2, R.id.row3, R.id.row4).map { card.findViewById<ViewGroup>(it) }
                .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            assertEquals(52 to dots, all.size to all.count { it.background.constantState == filled })
        }
    }

    @Test
    fun theScreenTimeCardShowsTheSecondAndThirdAppsAgainWhenUsageGrows() {
        val app = onboarded(WidgetsService.SCREEN_TIME_WIDGET_ID)
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Logs one session of the given minutes ending a second before now.
        fun use(pkg: String, minutes: Int) {
            val now = System.currentTimeMillis()
            usage.addEvent(pkg, now - minutes * 60_000 - 1000, ACTIVITY_RESUMED)
            usage.addEvent(pkg, now - 1000, ACTIVITY_PAUSED)
        }
        val cards = listOf(R.id.app1_card, R.id.app2_card, R.id.app3_card)
        use("com.example.maps", 3)
        openFeeds()
        waitFor { text(card("Screen Time"), R.id.app_name_1) == "com.example.maps" }
        // With one app used, only the first of the three app cards is shown.
        assertEquals(listOf(true, false, false), cards.map { card("Screen Time").findViewById<View>(it).isShown })
        use("com.example.notes", 2)
        use("com.example.chat", 1)
        // Pausing and resuming the latest home makes the card read usage again.
        started.last().pause().resume()
        waitFor { text(card("Screen Time"), R.id.app_name_3) == "com.example.chat" }
        assertEquals(listOf(true, true, true), cards.map { card("Screen Time").findViewById<View>(it).isShown })
    }

    /** Runs [block] in Berlin's time zone with the clock that Calendar.getInstance() reads fixed at [time] there. */
    private fun at(time: String, block: () -> Unit) = Mockito.mockStatic(Calendar::class.java, Mockito.CALLS_REAL_METHODS).use { clock ->
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        // ZoneId.systemDefault() follows the default TimeZone set just above, so the wall time is
        // read in Berlin.
        val fixed = LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Only getInstance() is stubbed; other Calendar statics run for real through
        // CALLS_REAL_METHODS, and each call gets its own calendar at the fixed instant. use()
        // closes the static mock after the block, but the time zone stays until close() restores
        // it.
        clock.`when`<Calendar> { Calendar.getInstance() }.thenAnswer { GregorianCalendar().apply { timeInMillis = fixed } }
        block()
    }

    /**
     * Installs the app, marks onboarding done, grants calendar and usage access, and waits until
     * the three default widgets are saved; when widgets are given, that list then replaces them.
     * Must run before ids() or anything else that reads prefs.
     */
    private fun onboarded(vararg widgets: Int): Flow {
        val app = AppStart.install()
        prefs = Flow.sharedPreferencesHelper(app)
        prefs.setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        waitFor { ids().size == 3 }
        if (widgets.isNotEmpty()) prefs.updateWidgetList(widgets.map { WidgetModel(it) })
        return app
    }

    /** HomeActivity as the launcher starts it, swiped to its second page. */
    private fun openFeeds() {
        // Each call builds a new home; earlier ones stay in started for teardown.
        started.add(Robolectric.buildActivity(HomeActivity::class.java).setup())
        home = started.last().get()
        ShadowLooper.idleMainLooper()
        // Goes to page 1 without smooth scrolling, so no page animation is left to run.
        home.findViewById<ViewPager2>(R.id.home_view_pager).setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        feeds = home.supportFragmentManager.fragments.filterIsInstance<MyFeedsFragment>().single()
        // The page is ready once the footer, the adapter's last item, has bound its add-widgets
        // button.
        waitFor { footer().findViewById<View>(R.id.add_widgets) != null }
    }

    private fun ids() = prefs.getSelectedAppWidgetsSync().map { it.widgetId }

    private fun list() = feeds.requireView().findViewById<RecyclerView>(R.id.feeds_recycler_view)

    /**
     * Scrolls the position into view and idles so the RecyclerView binds it; throws
     * NullPointerException if still no holder is bound there.
     */
    private fun holder(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun footer() = holder(list(), list().adapter!!.itemCount - 1)

    /**
     * Cards are the adapter positions from 1 up to, but not including, the footer; position 0 is
     * skipped.
     */
    private fun cards() = (1 until list().adapter!!.itemCount - 1).map { holder(list(), it) }

    private fun titles() = cards().map { text(it, R.id.widget_name_tv) }

    /**
     * Returns the first card with this title and throws NoSuchElementException if there is none,
     * which waitFor treats as not yet.
     */
    private fun card(title: String) = cards().first { text(it, R.id.widget_name_tv) == title }

    private fun Fragment.click(id: Int) = requireView().click(id)

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun todoRow(position: Int) = holder(card("Tasks").findViewById(R.id.todo_list_recycler), position)

    private fun todos() = (1 until card("Tasks").findViewById<RecyclerView>(R.id.todo_list_recycler).adapter!!.itemCount)
        .map { todoRow(it).findViewById<TextView>(R.id.todo_text) }.map { it.text.toString() to (it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0) }

    /**
     * Every row of the Events card's inner list, each scrolled into view before it is read.
     */
    private fun meetings() = card("Events").findViewById<RecyclerView>(R.id.meetings_recycler).let { inner ->
        (0 until inner.adapter!!.itemCount).map { holder(inner, it) }
    }

    /**
     * Idles first so a dialog just requested is attached, then takes the newest instance of T.
     */
    private inline fun <reified T : Fragment> dialog(): T {
        ShadowLooper.idleMainLooper()
        return home.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /**
     * Tapping a card's title opens its WidgetEditDialog.
     */
    private fun editSheet(title: String): WidgetEditDialog {
        card(title).click(R.id.widget_name_tv)
        return dialog()
    }

    private fun addWidgets() = footer().click(R.id.add_widgets)

    /** The open WidgetsListingDialog's Flow widgets tab, the page at this position. */
    private fun flowWidget(position: Int): View {
        val sheet = dialog<WidgetsListingDialog>()
        // Switches the open listing to the Flow widgets tab before its list is read.
        sheet.click(R.id.flow_widgets_tv)
        ShadowLooper.idleMainLooper()
        return holder(sheet.requireView().findViewById(R.id.widget_app_list), position)
    }

    /** A finger down on [target] in [list], moved by (dx, dy) a step until [done] (given the steps taken), then lifted. */
    private fun drag(list: RecyclerView, target: View, dx: Float, dy: Float, done: (Int) -> Boolean) {
        // The target's bounds in the list's coordinates; touches start at their centre.
        val at = Rect().also { target.getDrawingRect(it); list.offsetDescendantRectToMyCoords(target, it) }
        var (x, y) = at.exactCenterX() to at.exactCenterY()
        fun touch(action: Int) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
            // Each event advances the looper 20 ms, so time-based gesture detection sees the drag
            // progress.
            ShadowLooper.idleMainLooper(20, MILLISECONDS)
        }
        touch(ACTION_DOWN)
        var steps = 0
        // At most 200 moves; done is asked before each one with the count so far.
        while (!done(steps) && steps++ < 200) { x += dx; y += dy; touch(ACTION_MOVE) }
        touch(ACTION_UP)
        // A second of looper time lets the release animation and any update it triggers finish.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS)
    }

    /**
     * Polls the condition every 50 ms and drains the looper before each try; an exception counts
     * as false, and after 15 seconds of wall time the assertion fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (runCatching(condition).getOrDefault(false)) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }
}
