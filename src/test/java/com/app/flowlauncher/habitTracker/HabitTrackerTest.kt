/*
 * Drives the habit tracker through real activities under Robolectric: the customisation onboarding
 * with its paywall, naming and categorising a habit, adding a habit card to the home feeds,
 * toggling today's completion, deleting through the settings sheet, and the repository's toggle
 * and delete against the real Room database. Each test begins from reset(), which clears the
 * cached database instance and turns premium off. The helpers share one pattern. An action is
 * performed and the main looper is idled. Background work is polled with waitFor until its visible
 * effect appears, and next() and start() then hand the started intent to a freshly built activity.
 */
package com.app.flowlauncher.habitTracker

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.MyFeedsFragment
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsListingDialog
import com.app.flowlauncher.widgets.WidgetsService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * LazyLoad.ON defers the Application, so each test calls AppStart.install() itself before touching
 * app state.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class HabitTrackerTest {
    /**
     * JUnit builds a new instance per test, so this is computed once per test in the yyyy-MM-dd
     * form that completedDates holds, letting plain string comparison work.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** The database and the premium state are process-wide; each test starts without them. */
    @Before
    fun reset() {
        // INSTANCE is private and static, so it is opened by reflection and set with a null
        // receiver.
        HabitTrackerDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Premium starts off so the first test meets the paywall before it flips the flag.
        setPremium(false)
    }

    @Test
    fun customisationLeadsPastThePremiumStepToNamingAHabitWhichIsListed() {
        AppStart.install()
        val custom = start<CustomizationActivity>(null)
        // The click goes to the inner card view of the entry, not to the entry itself.
        custom.findViewById<View>(R.id.habit_tracker_entry).findViewById<View>(R.id.card).performClick()
        // The intro is started synchronously, so its intent is read directly; steps started from
        // background work go through next(), which polls.
        val intro = start<HabitTrackerActivity>(shadowOf(custom).nextStartedActivity)
        intro.findViewById<View>(R.id.play_button).performClick()
        val cards = start<HabitTrackerCards>(next(intro))
        cards.findViewById<View>(R.id.next_btn).performClick()
        val widgets = start<HabitTrackerWidgets>(shadowOf(cards).nextStartedActivity)
        widgets.findViewById<View>(R.id.next_btn).performClick()
        // Without premium the widgets screen's next button leads to the paywall, tagged with the
        // source habit_tracker.
        val paywall = next(widgets)
        assertEquals(PremiumActivityV2::class.java.name, paywall.component!!.className)
        assertEquals("habit_tracker", paywall.getStringExtra("source"))
        setPremium(true)
        // After premium is switched on, the same button is clicked again and now leads to the
        // habit home.
        widgets.findViewById<View>(R.id.next_btn).performClick()
        val home = start<HabitTrackerHomeActivity>(next(widgets))
        val list = home.findViewById<RecyclerView>(R.id.habits_list_recycler_view)
        // With no habits the list has two rows: row 0 shows the no-habits message and row 1 opens
        // name entry, which the clicks below rely on.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, holder(list, 0).findViewById<View>(R.id.no_habits_found).visibility)

        holder(list, 1).performClick()
        val name = start<EnterHabitNameActivity>(shadowOf(home).nextStartedActivity)
        fun submit(text: String) {
            name.findViewById<EditText>(R.id.habit_name_edit_text).setText(text)
            name.findViewById<View>(R.id.next_play_btn).performClick()
        }
        // A whitespace-only name is refused as empty.
        submit("   ")
        assertEquals("Enter Habit name", ShadowToast.getTextOfLatestToast())
        // 21 characters exceed the limit: the toast refuses it while the counter reads 21/20.
        submit("a".repeat(21))
        assertEquals("Habit name should be less than 20 chars", ShadowToast.getTextOfLatestToast())
        assertEquals("21/20", name.findViewById<TextView>(R.id.counter_tv).text.toString())
        // Surrounding spaces are trimmed, so the next screen shows Read and the name screen
        // finishes.
        submit(" Read ")
        assertTrue(name.isFinishing)
        val select = start<SelectHabitCategoryActivity>(shadowOf(name).nextStartedActivity)
        assertEquals("Read", select.findViewById<TextView>(R.id.put_name_to_habit).text.toString())
        // Category row 2 is picked; the assertion below expects it to be saved as habitCategoryId
        // 3.
        holder(select.findViewById(R.id.category_recycler_view), 2).performClick()
        val back = start<HabitTrackerHomeActivity>(next(select))
        assertTrue(select.isFinishing)
        val habits = back.findViewById<RecyclerView>(R.id.habits_list_recycler_view)
        // One habit makes three rows, with the new habit at position 1.
        waitFor { habits.adapter!!.itemCount == 3 }
        assertEquals("Read", holder(habits, 1).findViewById<TextView>(R.id.habit_name).text.toString())
        // single() also checks that exactly one habit was saved; its theme is expected to be the
        // first of HabitManager.themes.
        val saved = runBlocking { HabitTrackerDatabase.getDatabase(back).habitDao().getAllHabitsFlow().first() }.single()
        assertEquals(3, saved.habitCategoryId)
        assertEquals(HabitManager.themes[0].id, saved.themeId)

        // Once the home has been seen, a paid user's intro goes straight to it.
        val again = start<HabitTrackerActivity>(null)
        // A second intro, built without an intent, now skips the cards and widgets screens because
        // the home has been seen and premium is on.
        again.findViewById<View>(R.id.play_button).performClick()
        assertEquals(HabitTrackerHomeActivity::class.java.name, next(again).component!!.className)
    }

    /**
     * Adds a habit card to the feeds through the widget chooser, opens the habit home from that
     * card, toggles today on and off, then deletes the habit through its settings sheet.
     */
    @Test
    fun todayIsToggledOnTheHomeShownOnTheFeedsHabitCardAndDeletingRemovesHabitAndCard() {
        val app = AppStart.install()
        val prefs = Flow.sharedPreferencesHelper(app)
        // Onboarding, calendar permission and usage-stats access are set before HomeActivity is
        // built, so it opens onto the feeds page the test drives.
        prefs.setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The three default widgets are written in the background; waiting for them keeps that
        // write from landing after the list set on the next line.
        waitFor { prefs.getSelectedAppWidgetsSync().size == 3 }
        prefs.updateWidgetList(listOf(WidgetModel(WidgetsService.TODO_WIDGET_ID)))
        val dao = HabitTrackerDatabase.getDatabase(app).habitDao()
        // insertHabit returns the new row id, which the widget link and the later lookups use.
        val id = runBlocking { dao.insertHabit(Habit(name = "Read", themeId = 2, habitCategoryId = 8)) }

        // The feeds page: Add widgets → Flow widgets → Habit Tracker → pick "Read".
        val homeScreen = start<HomeActivity>(null)
        val feeds = homeScreen.supportFragmentManager.fragments.filterIsInstance<MyFeedsFragment>().first()
        val feedList = feeds.requireView().findViewById<RecyclerView>(R.id.feeds_recycler_view)
        // The last feeds row holds the Add widgets button.
        holder(feedList, feedList.adapter!!.itemCount - 1).findViewById<View>(R.id.add_widgets).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = homeScreen.supportFragmentManager.fragments.filterIsInstance<WidgetsListingDialog>().single()
        sheet.requireView().findViewById<View>(R.id.flow_widgets_tv).performClick()
        ShadowLooper.idleMainLooper()
        // Position 4 of the Flow widgets list is the Habit Tracker entry, as the widget id in the
        // chooser intent confirms.
        holder(sheet.requireView().findViewById(R.id.widget_app_list), 4).performClick()
        val chooser = shadowOf(homeScreen).nextStartedActivity
        // With a default of 0, a missing extra fails the comparison.
        assertEquals(WidgetsService.HABIT_TRACKER_WIDGET_ID, chooser.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val choose = start<ChooseHabitForWidgetActivity>(chooser)
        val choices = choose.findViewById<RecyclerView>(R.id.habits_list_recycler_view)
        waitFor { choices.adapter?.itemCount == 1 }
        holder(choices, 0).performClick()
        assertTrue(choose.isFinishing)
        // Choosing the habit appends a habit tracker widget carrying that habit's id to the saved
        // widget list.
        assertEquals(WidgetModel(WidgetsService.HABIT_TRACKER_WIDGET_ID, habitId = id), prefs.getSelectedAppWidgetsSync().last())
        // The new card sits at feeds position 2 and must show the habit's name before it is
        // clicked.
        waitFor { feedList.adapter!!.itemCount == 4 && holder(feedList, 2).findViewById<TextView>(R.id.habit_name)?.text == "Read" }

        // Its card opens the habit home, where tapping today marks it done and again clears it.
        holder(feedList, 2).findViewById<View>(R.id.widget_parent).performClick()
        val home = start<HabitTrackerHomeActivity>(shadowOf(homeScreen).nextStartedActivity)
        val habits = home.findViewById<RecyclerView>(R.id.habits_list_recycler_view)
        waitFor { habits.adapter!!.itemCount == 3 }
        fun tapToday() {
            // Row 1 is the habit. Position 6 in its dates strip is the cell the test treats as
            // today, and the wait below confirms this by reading completedDates.
            holder(holder(habits, 1).findViewById(R.id.dates_recycler_view), 6).performClick()
        }
        tapToday()
        // The condition reads the database itself, so the wait ends once the toggle is stored, not
        // merely drawn.
        waitFor { runBlocking { dao.getHabitById(id) }.completedDates.contains(today) }
        // The yearly grid puts today in cell 312 (Utils.generateGridArray).
        val todayCell = {
            val grid = holder(feedList, 2).findViewById<GridView>(R.id.yearly_grid)
            grid.adapter.getView(312, null, grid).findViewById<ImageView>(R.id.grid_iv).colorFilter
        }
        // The feeds card redraws from the stored state, and today's cell is expected to carry a
        // purple_checked SRC_ATOP filter.
        waitFor { todayCell() == PorterDuffColorFilter(ContextCompat.getColor(app, R.color.purple_checked), android.graphics.PorterDuff.Mode.SRC_ATOP) }
        // A second tap on the same cell clears today again.
        tapToday()
        waitFor { !runBlocking { dao.getHabitById(id) }.completedDates.contains(today) }

        // A long press opens the habit's settings: its widget link explains the card, delete
        // removes the habit and its feeds card.
        fun openSettings(): HabitSettingsDialog {
            // The long press goes to the row's parent view; idling lets the dialog fragment be
            // added before it is looked up.
            holder(habits, 1).findViewById<View>(R.id.parent).performLongClick()
            ShadowLooper.idleMainLooper()
            // last() takes the most recently added sheet.
            return home.supportFragmentManager.fragments.filterIsInstance<HabitSettingsDialog>().last()
        }
        // The widget option of the sheet starts WidgetExplanationActivity.
        openSettings().requireView().findViewById<View>(R.id.widget_options).performClick()
        assertEquals(WidgetExplanationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val settings = openSettings()
        // The view with id telegram_title is the delete action here, as the waits below show.
        settings.requireView().findViewById<View>(R.id.telegram_title).performClick()
        // Deletion counts as done once the habit row is gone, leaving two rows, and the sheet is
        // no longer added.
        waitFor { habits.adapter!!.itemCount == 2 && !settings.isAdded }
        assertEquals(listOf(WidgetModel(WidgetsService.TODO_WIDGET_ID)), prefs.getSelectedAppWidgetsSync())
        waitFor { feedList.adapter!!.itemCount == 3 }
    }

    /**
     * A habit whose category id matches no category (99) must still be listed with its name.
     */
    @Test
    fun theWidgetsHabitChooserListsAHabitWhoseCategoryIsUnknown() {
        val app = AppStart.install()
        runBlocking { HabitTrackerDatabase.getDatabase(app).habitDao().insertHabit(Habit(name = "Walk", themeId = 1, habitCategoryId = 99)) }
        // The chooser is started directly with the widget id extra, skipping the feeds flow.
        val choose = start<ChooseHabitForWidgetActivity>(Intent(app, ChooseHabitForWidgetActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WidgetsService.HABIT_TRACKER_WIDGET_ID))
        val choices = choose.findViewById<RecyclerView>(R.id.habits_list_recycler_view)
        waitFor { choices.adapter?.itemCount == 1 }
        assertEquals("Walk", holder(choices, 0).findViewById<TextView>(R.id.habit_title).text.toString())
    }

    @Test
    fun toggleThroughTheRealDatabaseAddsThenRemovesOnlyThatHabitsDate() {
        val app = AppStart.install()
        val prefs = Flow.sharedPreferencesHelper(app)
        // The repository gets the real DAO and the preferences helper, which deleting a habit uses
        // to drop its widget cards.
        val repository = HabitRepository(HabitTrackerDatabase.getDatabase(app).habitDao(), prefs)
        runBlocking {
            var ids = listOf<Long>()
            for (habit in listOf(Habit(name = "Read", themeId = 1, habitCategoryId = 8), Habit(name = "Run", themeId = 2, habitCategoryId = 2))) {
                // addHabit reports each new id through its callback; the test relies on ids
                // holding Read first and Run second.
                repository.addHabit(habit) { ids = ids + it }
            }
            // A new habit starts with no completed dates.
            assertEquals(emptyList<String>(), repository.getHabitById(ids[0])!!.completedDates)
            // Toggling an absent date adds it. The other habit also gets today, to show that
            // toggles stay per habit.
            repository.toggleDateCompletion(ids[0], "2024-01-01")
            repository.toggleDateCompletion(ids[0], today)
            repository.toggleDateCompletion(ids[1], today)
            assertTrue(repository.getHabitById(ids[0])!!.completedDates.containsAll(listOf("2024-01-01", today)))
            // Toggling today again removes it, while the 2024-01-01 entry stays.
            repository.toggleDateCompletion(ids[0], today)
            assertTrue(repository.getHabitById(ids[0])!!.completedDates.let { "2024-01-01" in it && today !in it })
            assertTrue(today in repository.getHabitById(ids[1])!!.completedDates)
            // The name survives the toggles, so the updates keep the habit's other fields.
            assertEquals("Read", repository.getHabitById(ids[0])!!.name)

            // Deleting reports the rows removed and drops only that habit's card.
            prefs.updateWidgetList(ids.map { WidgetModel(WidgetsService.HABIT_TRACKER_WIDGET_ID, habitId = it) })
            var deleted = -1
            // The callback receives the number of rows deleted: 1 the first time and 0 once the
            // habit is already gone.
            repository.deleteHabit(ids[0]) { deleted = it }
            assertEquals(1, deleted)
            repository.deleteHabit(ids[0]) { deleted = it }
            assertEquals(0, deleted)
            // Only the deleted habit's card leaves the saved widget list.
            assertEquals(listOf(ids[1]), prefs.getSelectedAppWidgetsSync().map { it.habitId })
            assertEquals(listOf("Run"), repository.getAllHabitsFlow().first().map { it.name })
        }
    }

    /**
     * Writes the static isPremium flag by reflection, so premium checks see the given value
     * without a purchase.
     */
    private fun setPremium(paid: Boolean) =
        PremiumStatusManager::class.java.getDeclaredField("isPremium").apply { isAccessible = true }.setBoolean(null, paid)

    /**
     * setup() drives the activity to resumed and visible; idling the main looper then runs the
     * work it posted while starting.
     */
    private inline fun <reified T : Activity> start(intent: Intent?): T {
        val activity = (if (intent == null) Robolectric.buildActivity(T::class.java) else Robolectric.buildActivity(T::class.java, intent)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The activity this one starts from a background step. */
    private fun next(activity: Activity): Intent {
        // peek leaves the intent in place while polling, and nextStartedActivity then takes it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun holder(list: RecyclerView, position: Int): View {
        // Scrolling puts the position on screen and idling lays it out, so a view holder exists
        // for it; !! fails the test if it still does not.
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Polls for up to 15 seconds, idling the main looper each round so posted results reach the
     * views. A condition that throws counts as not yet true, which lets it read views or adapters
     * that are still null.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (runCatching(condition).getOrDefault(false)) return
            // Once the deadline has passed, the test fails with timed out.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }
}
