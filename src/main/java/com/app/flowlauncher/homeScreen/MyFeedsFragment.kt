/*
 * The My Feeds page (horizontal page 1): a header, the widget cards saved under
 * "selected_app_widgets" in their saved order, and an "add widgets" footer. The card list follows
 * MyFeedsViewModel; calendar, to-do, screen-time, habit and weather cards get their data here.
 * A card's title or a long press opens WidgetEditDialog (resize or move, remove, add, customise);
 * a moved card keeps its new place.
 */
package com.app.flowlauncher.homeScreen

import android.Manifest
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Constants
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.Customization.HomeGestureListener
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.FragmentMyFeedsBinding
import com.app.flowlauncher.feeds.AddTodoDialog
import com.app.flowlauncher.feeds.ItemClickListener
import com.app.flowlauncher.feeds.MyFeedsAdapter
import com.app.flowlauncher.feeds.MyFeedsItem
import com.app.flowlauncher.feeds.MyFeedsViewModel
import com.app.flowlauncher.feeds.TodayMeetings
import com.app.flowlauncher.feeds.Todo
import com.app.flowlauncher.feeds.WidgetEditDialog
import com.app.flowlauncher.habitTracker.HabitSettingsDialog
import com.app.flowlauncher.habitTracker.HabitViewModel
import com.app.flowlauncher.usageStatsHelper.AccurateScreenTimeCalculator
import com.app.flowlauncher.weather.WeatherViewModel
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsListingDialog
import com.app.flowlauncher.widgets.WidgetsService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected fields below are first read in onViewCreated, so they must be set before the view
 * is created.
 */
class MyFeedsFragment : BaseFragment() {

    @Inject
    lateinit var gestureListener: HomeGestureListener

    @Inject
    lateinit var mUsageStatsManager: UsageStatsManager

    @Inject
    lateinit var widgetsService: WidgetsService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Only its applicationContext is handed to the adapter, so the adapter holds no reference to
     * the activity.
     */
    @Inject
    lateinit var application: Application

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Null from onDestroyView until the next onCreateView; the binding getter throws in that
     * window.
     */
    private var _binding: FragmentMyFeedsBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: MyFeedsViewModel
    private lateinit var weatherViewModel: WeatherViewModel
    /**
     * Set in onViewCreated and replaced each time the view is recreated.
     */
    private lateinit var adapter: MyFeedsAdapter
    /**
     * The adapter's startDrag lambda reads this only when a drag begins, so assigning it after the
     * adapter is built is fine.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * fragment starts. The asked flag is saved on both grant and denial; weather reloads only on
     * grant.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            sharedPreferencesHelper.setLocationPermissionAsked()
            if (granted) weatherViewModel.onPermissionGranted()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One provider scoped to this fragment serves all three view models, so they outlive a
        // recreated view but not the fragment.
        val provider = ViewModelProvider(this, viewModelFactory)
        viewModel = provider[MyFeedsViewModel::class.java]
        weatherViewModel = provider[WeatherViewModel::class.java]
        val habitViewModel = provider[HabitViewModel::class.java]

        // Starts empty; widgetsLiveData fills it through setData.
        adapter = MyFeedsAdapter(
            feedsItems = mutableListOf(),
            applicationContext = application.applicationContext,
            widgetHost = widgetsService.widgetsHost,
            settingsClicked = {
                startActivity(Intent(requireContext(), PremiumActivityV2::class.java).putExtra("source", "my_feeds"))
            },
            widgetSettingsClicked = { widgetModel, position -> openWidgetEditDialog(widgetModel, position) },
            addWidgetsClicked = { openWidgetsListing() },
            startDrag = { itemTouchHelper.startDrag(it) },
            onEventClicked = { eventId ->
                startSafely(Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())))
            },
            onCalClicked = {
                val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                ContentUris.appendId(uri, System.currentTimeMillis())
                startSafely(Intent(Intent.ACTION_VIEW, uri.build()))
            },
            dateTimeWidgetClicked = { startSafely(Intent(AlarmClock.ACTION_SHOW_ALARMS)) },
            addClicked = { AddTodoDialog().show(parentFragmentManager, "addTodo") },
            todoClicked = { todo, position ->
                sharedPreferencesHelper.setTodayTodoList(Todo(todo.task, !todo.isCompleted), position)
            },
            // The to-do list's adapter position counts its header, which deleteTodoList expects.
            todoDeleted = { position -> sharedPreferencesHelper.deleteTodoList(position) },
            todoLongClick = { _, position -> AddTodoDialog.newInstance(position).show(parentFragmentManager, "editTodo") },
            screenTimeClicked = {
                startSafely(Intent().setClassName(WELLBEING_PACKAGE, "$WELLBEING_PACKAGE.settings.TopLevelSettingsActivity"))
            },
            weatherViewModel = weatherViewModel,
            lifecycleOwner = viewLifecycleOwner,
            onRequestLocationPermission = {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        )
        binding.feedsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.feedsRecyclerView.adapter = adapter
        // dragCallback is declared further down, but as a property it is initialised when the
        // fragment is constructed, well before this runs.
        itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(binding.feedsRecyclerView)

        // Touches are only watched (never taken), for the swipe-down and double-tap gestures.
        binding.feedsRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning false leaves scrolling, clicks and drags to the recycler and its cards.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureListener.onTouch(e)
                return false
            }
        })

        // Every emission rebuilds the whole item list, then refetches card data, because a newly
        // added card may need meetings, screen time or weather.
        viewModel.widgetsLiveData.observe(viewLifecycleOwner) { widgets ->
            adapter.setData(toFeedItems(widgets))
            refreshCardData()
        }
        // Habit data arrives on its own stream, independent of the widget list.
        habitViewModel.habits.observe(viewLifecycleOwner) { adapter.setHabitList(it.toMutableList()) }
        // The emitted value is ignored; the list is read again from preferences on each change.
        sharedPreferencesHelper.getTodayTodoLive().observe(viewLifecycleOwner) {
            adapter.updateTodos(sharedPreferencesHelper.getTodayTodoList())
        }
    }

    override fun onStart() {
        super.onStart()
        // The host listens only between onStart and onStop, so app widgets get updates only while
        // the fragment is started.
        widgetsService.widgetsHost.startListening()
    }

    override fun onStop() {
        widgetsService.widgetsHost.stopListening()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so meetings and screen time are current when the page is shown
        // again.
        refreshCardData()
    }

    /**
     * Header, then one card per saved widget in saved order, then the footer. An app widget whose
     * provider is gone (app uninstalled) is left out.
     */
    private fun toFeedItems(widgets: List<WidgetModel>): List<MyFeedsItem> {
        // The header always sits at position 0 and the footer at the end; dragCallback's bounds
        // check depends on both.
        val items = mutableListOf<MyFeedsItem>(MyFeedsItem.Header)
        // index is the widget's place in the saved list, not its adapter position. With three
        // saved widgets where the second has no provider, the third keeps index 2 and also lands
        // at adapter position 2 (after the header and the first card).
        widgets.forEachIndexed { index, widget ->
            val id = widget.widgetId
            val item = when (id) {
                WidgetsService.EVENTS_WIDGET_ID -> MyFeedsItem.CalendarFlowWidget(id)
                WidgetsService.TODO_WIDGET_ID -> MyFeedsItem.TodoFlowWidget(id)
                WidgetsService.SCREEN_TIME_WIDGET_ID -> MyFeedsItem.ScreenTimeFlowWidget(id)
                WidgetsService.HABIT_TRACKER_WIDGET_ID -> MyFeedsItem.HabitTrackerWidget(id, widget.habitId)
                WidgetsService.YEAR_PROGRESS_WIDGET_ID -> MyFeedsItem.YearProgressWidget(id)
                WidgetsService.WEATHER_WIDGET_ID -> MyFeedsItem.WeatherFlowWidget(id)
                WidgetsService.WEATHER_WEEKLY_WIDGET_ID -> MyFeedsItem.WeatherWeeklyFlowWidget(id)
                else -> widgetsService.getWidgetProviderInfoFromWidgetId(id)?.let { MyFeedsItem.AppWidget(it, id, index) }
            }
            item?.let { items.add(it) }
        }
        items.add(MyFeedsItem.Footer)
        return items
    }

    /**
     * Fills the cards whose data lives outside the widget list: today's meetings, screen time
     * (today, the top three apps and the change from yesterday) and the weather.
     */
    private fun refreshCardData() {
        // The fragment may already be detached when this is called; then nothing is refreshed.
        val context = context ?: return
        // Checked once, before the coroutine starts.
        val items = adapter.feedsItems
        if (items.any { it is MyFeedsItem.WeatherFlowWidget || it is MyFeedsItem.WeatherWeeklyFlowWidget }) {
            // Weather is requested only when at least one weather card is on the page.
            weatherViewModel.loadWeather()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Meetings are loaded on every call, whereas screen time below is computed only if a
            // screen-time card exists.
            val meetings = withContext(Dispatchers.IO) { TodayMeetings.load(context) }
            adapter.updateMeetings(meetings)
            if (items.none { it is MyFeedsItem.ScreenTimeFlowWidget }) return@launch
            try {
                val (today, yesterday) = withContext(Dispatchers.IO) {
                    val calculator = AccurateScreenTimeCalculator(context, mUsageStatsManager)
                    val exclude = listOf(Constants.findLauncher(context))
                    // Local midnight today, used as the end of yesterday's window and, one day
                    // earlier, its start.
                    val startOfToday = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // Returns today's per-app map together with yesterday's total summed over its
                    // apps.
                    calculator.getTodayAppScreenTimes(exclude) to
                            calculator.getAppScreenTimes(startOfToday - 24 * 60 * 60 * 1000L, startOfToday, exclude).values.sum()
                }
                val total = today.values.sum()
                val labels = sharedPreferencesHelper.getAllAppsList()
                // Sorted by time, largest first, and labelled by matching either package field; an
                // app not in the saved list shows its raw package. Fewer than three apps yield a
                // shorter list.
                val topThree = today.entries.sortedByDescending { it.value }.take(3).map { (pkg, ms) ->
                    val label = labels.firstOrNull { it.applicationInfoPackageName == pkg || it.activityInfoPackageName == pkg }?.labelName
                    (label ?: pkg) to ms
                }
                adapter.totalScreenTime(Constants.formatTotalTime(0L, total, false).ifEmpty { "0m" })
                adapter.setTopThreeSortedApps(topThree)
                // Whole-percent change, truncated by Long division: 90 minutes today against 60
                // yesterday gives (90-60)*100/60 = 50, and 70 against 60 gives 16. A zero
                // yesterday gives 0, which avoids dividing by zero.
                adapter.setTotalPercentageImprovement(if (yesterday > 0) ((total - yesterday) * 100 / yesterday).toInt() else 0)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun openWidgetEditDialog(widgetModel: WidgetModel, position: Int) {
        val dialog = WidgetEditDialog()
        dialog.setItemClickListener(object : ItemClickListener {
            override fun resizeClicked(widgetId: Int) {
                // Set before the notify so that the rebind knows which card is in resize mode.
                adapter.resizingWidgetId = widgetId
                // App widgets and habit cards can be resized; the other built-in cards only move.
                val payload = if (widgetId >= 0 || widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID) {
                    MyFeedsAdapter.PAYLOAD_UPDATE_VIEW
                } else {
                    MyFeedsAdapter.PAYLOAD_SHOW_DRAG
                }
                // The payload triggers a partial rebind of this one row, not a full bind.
                adapter.notifyItemChanged(position, payload)
            }

            // Only saved data is changed here; the adapter is not touched.
            override fun removeClicked() {
                // All habit cards share HABIT_TRACKER_WIDGET_ID, so a habit card is removed by its
                // habitId instead.
                if (widgetModel.widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID) {
                    sharedPreferencesHelper.removeHabitWidget(widgetModel.habitId)
                } else {
                    sharedPreferencesHelper.removeSelectedAppWidget(widgetModel.widgetId)
                    // An app widget's host id is released as well.
                    if (widgetModel.widgetId >= 0) widgetsService.widgetsHost.deleteAppWidgetId(widgetModel.widgetId)
                }
            }

            override fun addWidgetsClicked() {
                // The edit sheet is closed before the widget listing opens.
                dialog.dismiss()
                openWidgetsListing()
            }

            override fun customiseClicked() {
                dialog.dismiss()
                if (widgetModel.widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID) {
                    HabitSettingsDialog().apply {
                        // HABIT_ID tells the settings dialog which habit the card shows.
                        arguments = Bundle().apply { putLong("HABIT_ID", widgetModel.habitId) }
                    }.show(parentFragmentManager, "habitSettings")
                } else {
                    startActivity(Intent(requireContext(), CustomizationActivity::class.java))
                }
            }
        }, widgetModel.widgetId)
        dialog.show(parentFragmentManager, "widgetEdit")
    }

    private fun openWidgetsListing() {
        WidgetsListingDialog().show(parentFragmentManager, "widgetsListing")
    }

    /**
     * Cards are dragged only by their handle (startDrag). Each step swaps the rows on screen; when
     * the card is dropped its new place is saved once, and its handle is hidden.
     */
    private val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Position where the current drag began; -1 means no drag is in progress. It survives the
        // many onMove steps of one drag.
        private var dragFrom = -1

        // Drags start only from a card's handle through startDrag, never from a long press.
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // The header (first row) and the footer (last row) stay where they are.
            if (from <= 0 || to <= 0 || to >= adapter.itemCount - 1) return false
            // Only the first step of a drag records its start.
            if (dragFrom == -1) dragFrom = from
            // Each step swaps the adapter's list so it stays in the on-screen order; nothing is
            // saved until clearView.
            Collections.swap(adapter.feedsItems, from, to)
            adapter.notifyItemMoved(from, to)
            return true
        }

        // Swipe directions are 0, so this is never called.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // The card's final position after all its swaps.
            val dropped = viewHolder.bindingAdapterPosition
            if (dragFrom != -1 && dropped != RecyclerView.NO_POSITION && dropped != dragFrom) {
                // A single save per drag: a card dragged from 1 to 3 through two swaps produces
                // one reorderWidgetList(1, 3) call.
                viewModel.reorderWidgetList(dragFrom, dropped)
            }
            // Reset whether or not anything was saved, so the next drag starts fresh.
            dragFrom = -1
            if (dropped != RecyclerView.NO_POSITION) adapter.notifyItemChanged(dropped, MyFeedsAdapter.POSITION_UPDATED)
        }
    }

    /**
     * Catches any failure to start, including when no activity handles the intent, and records it
     * instead of crashing.
     */
    private fun startSafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Nothing to do here: WidgetsService drops its widget cache on the same broadcast.
     */
    override fun updateShared(changedPackageName: String) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the destroyed view; the binding getter throws
        // from now until the next onCreateView.
        _binding = null
    }

    companion object {
        /**
         * Used by screenTimeClicked as the package of the explicit activity it opens.
         */
        private const val WELLBEING_PACKAGE = "com.google.android.apps.wellbeing"
    }
}
