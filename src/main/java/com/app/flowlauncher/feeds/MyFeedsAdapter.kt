/*
 * Feeds a RecyclerView of home-screen feed cards: each MyFeedsItem maps to one of ten view types,
 * and that type picks a binding layout and the inner ViewHolder that draws it. Hosted app widgets,
 * a date/time-and-tasks card, events, screen time, a habit grid, year progress and two weather
 * cards all share this one adapter, and their clicks go out through the constructor callbacks.
 * Data arrives through setters such as updateMeetings or totalScreenTime. Each setter stores its
 * data in an adapter field and calls notifyItemChanged for every matching item, so the holders
 * read the field again when they rebind. String payloads let the caller show or hide drag and
 * resize handles without a full bind, and the shared resizingWidgetId links the resize gestures in
 * the holders to those partial binds. Heights set by resizing are saved per widget id in
 * SharedPreferencesHelper and read back on bind.
 */
package com.app.flowlauncher.feeds

import android.annotation.SuppressLint
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.LinearLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Constants
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.databinding.AddMoreWidgetLayoutBinding
import com.app.flowlauncher.databinding.AppWidgetLayoutBinding
import com.app.flowlauncher.databinding.CalenderWidgetLayoutBinding
import com.app.flowlauncher.databinding.DateTimeWidgetLayoutBinding
import com.app.flowlauncher.databinding.HeaderTextLayoutBinding
import com.app.flowlauncher.databinding.ScreentimeWidgetLayoutBinding
import com.app.flowlauncher.databinding.WeatherWeeklyWidgetLayoutBinding
import com.app.flowlauncher.databinding.WeatherWidgetLayoutBinding
import com.app.flowlauncher.databinding.YearProgressWidgetLayoutBinding
import com.app.flowlauncher.databinding.YearlyGridWidgetLayoutBinding
import com.app.flowlauncher.habitTracker.GridWidgetAdapter
import com.app.flowlauncher.habitTracker.Habit
import com.app.flowlauncher.habitTracker.HabitManager
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity
import com.app.flowlauncher.weather.WeatherUiState
import com.app.flowlauncher.weather.WeatherViewModel
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * feedsItems is replaced in place by setData, so the list object passed in and the one this
 * adapter reads stay the same instance. weatherViewModel and lifecycleOwner default to null; when
 * either is missing, the two weather cards show only their loading shimmer.
 */
class MyFeedsAdapter(
    var feedsItems: MutableList<MyFeedsItem>,
    var applicationContext: Context,
    val widgetHost: WidgetHost,
    private val settingsClicked: () -> Unit,
    private val widgetSettingsClicked: (WidgetModel, Int) -> Unit,
    private val addWidgetsClicked: () -> Unit,
    private val startDrag: (RecyclerView.ViewHolder) -> Unit,
    private val onEventClicked: (String) -> Unit,
    private val onCalClicked: () -> Unit,
    private val dateTimeWidgetClicked: () -> Unit,
    private val addClicked: () -> Unit,
    private val todoClicked: (todo: Todo, pos: Int) -> Unit,
    val todoDeleted: (pos: Int) -> Unit,
    private val todoLongClick: (todo: Todo, pos: Int) -> Unit,
    private val screenTimeClicked: () -> Unit,
    private val weatherViewModel: WeatherViewModel? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val onRequestLocationPermission: () -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The view-type ints are used only inside this adapter and only need to be distinct. The
    // payload strings are public so a caller can pass them to notifyItemChanged(position, payload)
    // and reach the partial bind.
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_APP_WIDGET = 1
        private const val VIEW_TYPE_FOOTER = 2
        private const val VIEW_TYPE_CALENDAR = 3
        private const val VIEW_TYPE_DATE = 4
        private const val VIEW_TYPE_SCREENTIME = 5
        private const val VIEW_TYPE_HABIT_TRACKER = 6
        private const val VIEW_TYPE_YEAR_PROGRESS = 7
        private const val VIEW_TYPE_WEATHER = 8
        private const val VIEW_TYPE_WEATHER_WEEKLY = 9

        /**
         * Shows the drag handle on the card at the notified position.
         */
        const val PAYLOAD_SHOW_DRAG = "payload_show_drag"
        /**
         * Hides the drag handle. For app-widget and habit-tracker holders it also hides the resize
         * group and clears resizingWidgetId.
         */
        const val POSITION_UPDATED = "pos_updated"
        /**
         * Shows the resize group and drag handle, with the choice of holder type taken from
         * resizingWidgetId.
         */
        const val PAYLOAD_UPDATE_VIEW = "update_view"
    }

    // Day-over-day change for the screen-time card; its sign picks the arrow and its absolute
    // value is printed.
    private var percentageImprovement: Int = 0
    // Set by the most recent DateWidgetViewHolder.bind. updateTodos checks that it is initialized;
    // update uses it directly.
    private lateinit var todoAdapter: TodoAdapter
    // Preformatted total shown as-is on the screen-time card; it stays empty until totalScreenTime
    // is called.
    private var mTotalScreenTime: String = ""
    // Name and usage value per app, in the order given; only sizes 1 to 3 are drawn.
    private var topThreeUsedApps = mutableListOf<Pair<String, Long>>()
    // Filled by updateMeetings and handed to a new MeetingsWidgetAdapter on each calendar bind.
    private val meetingsList = mutableListOf<MeetingModel>()
    // Replaced by setHabitList; habit holders look up their habit in it by id.
    private var habitList = mutableListOf<Habit>()

    // Id of the widget whose resize handles are showing, or -1 for none. A holder sets it when a
    // resize touch starts, and it is reset when the touch ends or by hideDragButton. Both bind and
    // PAYLOAD_UPDATE_VIEW compare against it.
    var resizingWidgetId: Int = -1

    var onWidgetViewScrollListener: OnWidgetViewScrollListener? = null

    // Stores the habits and rebinds every habit-tracker card. Each card then finds its own habit
    // by id, so one list serves any number of habit cards.
    fun setHabitList(list:List<Habit>){
        this.habitList = list as MutableList<Habit>
        for (i in feedsItems.indices) {
            val item = feedsItems[i]
            if (item is MyFeedsItem.HabitTrackerWidget) {
                notifyItemChanged(i)
            }
        }
    }

    // Stores the preformatted total and rebinds only the screen-time items. The other setters
    // follow the same loop pattern, each for its own item type.
    fun totalScreenTime(time: String) {
        mTotalScreenTime = time
        for (i in feedsItems.indices) {
            val item = feedsItems[i]
            if (item is MyFeedsItem.ScreenTimeFlowWidget) {
                notifyItemChanged(i)
            }
        }
    }

    // clear plus addAll copies the entries into the adapter's own list, so later changes to the
    // caller's list are not seen; then screen-time cards are rebound.
    fun setTopThreeSortedApps(apps: List<Pair<String, Long>>) {
        topThreeUsedApps.clear()
        topThreeUsedApps.addAll(apps)
        for (i in feedsItems.indices) {
            val item = feedsItems[i]
            if (item is MyFeedsItem.ScreenTimeFlowWidget) {
                notifyItemChanged(i)
            }
        }
    }

    // A positive value shows the up arrow; zero or a negative value shows the down arrow.
    fun setTotalPercentageImprovement(percentage: Int) {
        percentageImprovement = percentage
        for (i in feedsItems.indices) {
            val item = feedsItems[i]
            if (item is MyFeedsItem.ScreenTimeFlowWidget) {
                notifyItemChanged(i)
            }
        }
    }


    // Refills meetingsList in place and rebinds calendar cards, which then build a fresh inner
    // adapter over the refilled list.
    fun updateMeetings(meetings: List<MeetingModel>) {
        meetingsList.clear()
        meetingsList.addAll(meetings)
        for (i in feedsItems.indices) {
            val item = feedsItems[i]
            if (item is MyFeedsItem.CalendarFlowWidget) {
                notifyItemChanged(i)
            }
        }
    }


    fun updateTodos(list: List<Todo>) {
        if (::todoAdapter.isInitialized) {
            todoAdapter.setTodos(list)
            for (i in feedsItems.indices) {
                val item = feedsItems[i]
                if (item is MyFeedsItem.TodoFlowWidget) {
                    notifyItemChanged(i)
                }
            }
        }
    }


    // The diff is computed on snapshot copies taken before the list is replaced, so it compares
    // the old contents with the new. The shared list is then refilled in place before
    // dispatchUpdatesTo, so the notifications RecyclerView receives already match feedsItems and
    // getItemCount. calculateDiff runs on the calling thread.
    fun setData(newList: List<MyFeedsItem>) {
        val diffResult = DiffUtil.calculateDiff(FeedsDiffCallback(feedsItems.toList(), newList.toList()))
        feedsItems.clear()
        feedsItems.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                HeaderViewHolder(
                    HeaderTextLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_APP_WIDGET -> {
                AppWidgetViewHolder(
                    AppWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_FOOTER -> {
                FooterViewHolder(
                    AddMoreWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_CALENDAR -> {
                CalenderWidgetViewHolder(
                    CalenderWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_DATE -> {
                DateWidgetViewHolder(
                    DateTimeWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_SCREENTIME -> {
                ScreenTimeWidgetViewHolder(
                    ScreentimeWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_HABIT_TRACKER -> {
                HabitTrackerWidgetViewHolder(
                    YearlyGridWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_YEAR_PROGRESS -> {
                YearProgressWidgetViewHolder(
                    YearProgressWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_WEATHER -> {
                WeatherWidgetViewHolder(
                    WeatherWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_WEATHER_WEEKLY -> {
                WeatherWeeklyWidgetViewHolder(
                    WeatherWeeklyWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // Left-pads to two digits: 7 gives "07", and 12 stays "12".
    fun pad(input: Int): String {
        return if (input >= 10) input.toString() else "0$input"
    }

    // Full bind. It first writes a breadcrumb naming the item and position to the Crashlytics log,
    // so a later crash report lists the last cards bound. It then casts the holder to the type
    // onCreateViewHolder made for that item type and binds it from the item and the adapter
    // fields.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = feedsItems[position]
        // Every MyFeedsItem subtype needs a case here, in the bind below, in getItemViewType and
        // in onCreateViewHolder.
        val itemName = when (item) {
            is MyFeedsItem.Header -> "Header"
            is MyFeedsItem.AppWidget -> "AppWidget(id=${item.widgetId})"
            is MyFeedsItem.Footer -> "Footer"
            is MyFeedsItem.CalendarFlowWidget -> "CalendarFlowWidget"
            is MyFeedsItem.TodoFlowWidget -> "TodoFlowWidget"
            is MyFeedsItem.ScreenTimeFlowWidget -> "ScreenTimeFlowWidget"
            is MyFeedsItem.HabitTrackerWidget -> "HabitTrackerWidget"
            is MyFeedsItem.YearProgressWidget -> "YearProgressWidget"
            is MyFeedsItem.WeatherFlowWidget -> "WeatherFlowWidget"
            is MyFeedsItem.WeatherWeeklyFlowWidget -> "WeatherWeeklyFlowWidget"
        }
        // Crashlytics keeps these log lines and attaches them to the next crash report rather than
        // sending them on their own.
        FirebaseCrashlytics.getInstance().log("MyFeedsAdapter: Binding $itemName at position $position")

        when (item) {
            is MyFeedsItem.Header -> (holder as HeaderViewHolder).bind()
            is MyFeedsItem.AppWidget -> {
                // A second breadcrumb for app widgets, since creating the host view calls into the
                // provider's package.
                FirebaseCrashlytics.getInstance().log("MyFeedsAdapter: Creating AppWidget view for widget ${item.widgetId}")
                (holder as AppWidgetViewHolder).bind(item.appWidgetProviderInfo,item.widgetId)
            }

            is MyFeedsItem.Footer -> (holder as FooterViewHolder).bind()
            is MyFeedsItem.CalendarFlowWidget -> (holder as CalenderWidgetViewHolder).bind()
            is MyFeedsItem.TodoFlowWidget -> (holder as DateWidgetViewHolder).bind()
            is MyFeedsItem.ScreenTimeFlowWidget -> (holder as ScreenTimeWidgetViewHolder).bind()
            is MyFeedsItem.HabitTrackerWidget -> {
                (holder as HabitTrackerWidgetViewHolder).bind(item.widgetId,item.habitId)
            }
            is MyFeedsItem.YearProgressWidget -> (holder as YearProgressWidgetViewHolder).bind(item.widgetId)
            is MyFeedsItem.WeatherFlowWidget -> (holder as WeatherWidgetViewHolder).bind(item.widgetId)
            is MyFeedsItem.WeatherWeeklyFlowWidget -> (holder as WeatherWeeklyWidgetViewHolder).bind(item.widgetId)
        }
    }

    // Partial bind for the three string payloads. Only payloads[0] is read, so if several payloads
    // are merged for one bind, the rest are ignored. A recognised payload returns after touching
    // just the handles. An empty list, a non-string payload or an unknown string reaches super,
    // which RecyclerView.Adapter turns into the two-argument full bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        try {
            if (payloads.isNotEmpty() && payloads[0] is String) {
                when (payloads[0] as String) {
                    PAYLOAD_SHOW_DRAG -> {
                        // A position beyond the list skips the change but still returns without
                        // binding.
                        if (position < feedsItems.size) {
                            // Habit-tracker, app-widget, task, header and footer items fall to the
                            // else cast. For a holder that is not a DateWidgetViewHolder, that
                            // cast throws, and the catch below ends in a full bind.
                            when(val item = feedsItems[position]) {
                                is MyFeedsItem.CalendarFlowWidget -> (holder as CalenderWidgetViewHolder).showDrag()
                                is MyFeedsItem.ScreenTimeFlowWidget -> (holder as ScreenTimeWidgetViewHolder).showDrag()
                                is MyFeedsItem.YearProgressWidget -> (holder as YearProgressWidgetViewHolder).showDrag()
                                is MyFeedsItem.WeatherFlowWidget -> (holder as WeatherWidgetViewHolder).showDrag()
                                is MyFeedsItem.WeatherWeeklyFlowWidget -> (holder as WeatherWeeklyWidgetViewHolder).showDrag()
                                else -> (holder as DateWidgetViewHolder).showDrag()
                            }
                        }
                        // Returning here stops the call before super, so none of the card's
                        // content is redrawn.
                        return
                    }
                    POSITION_UPDATED -> {
                        if (position < feedsItems.size) {
                            // Here the else branch covers app widgets; header and footer holders
                            // throw on the cast and get a full bind instead.
                            when(val item = feedsItems[position]) {
                                is MyFeedsItem.CalendarFlowWidget -> (holder as CalenderWidgetViewHolder).hideDrag()
                                is MyFeedsItem.ScreenTimeFlowWidget -> (holder as ScreenTimeWidgetViewHolder).hideDrag()
                                is MyFeedsItem.TodoFlowWidget -> (holder as DateWidgetViewHolder).hideDrag()
                                is MyFeedsItem.HabitTrackerWidget -> (holder as HabitTrackerWidgetViewHolder).hideDragButton()
                                is MyFeedsItem.YearProgressWidget -> (holder as YearProgressWidgetViewHolder).hideDragButton()
                                is MyFeedsItem.WeatherFlowWidget -> (holder as WeatherWidgetViewHolder).hideDragButton()
                                is MyFeedsItem.WeatherWeeklyFlowWidget -> (holder as WeatherWeeklyWidgetViewHolder).hideDragButton()
                                else -> (holder as AppWidgetViewHolder).hideDragButton()
                            }
                        }
                        return
                    }
                    PAYLOAD_UPDATE_VIEW -> {
                        // The holder type is chosen by the shared id, not by the item at this
                        // position. When the id equals the habit tracker id, the holder is cast to
                        // HabitTrackerWidgetViewHolder; otherwise it is cast to
                        // AppWidgetViewHolder. The value passed is resizingWidgetId itself, so the
                        // check inside showResizeHandle passes. A holder of any other type throws
                        // and gets a full bind.
                        val id = resizingWidgetId
                        if (id == WidgetsService.HABIT_TRACKER_WIDGET_ID) {
                            (holder as HabitTrackerWidgetViewHolder).showResizeHandle(id)
                        } else {
                            (holder as AppWidgetViewHolder).showResizeHandle(id)
                        }
                        return
                    }
                }
            }
        } catch (e: ClassCastException) {
            // Holder did not match the item type; fall back to a full bind
        }
        // Reached for empty or unrecognised payloads and after a failed cast.
        super.onBindViewHolder(holder, position, payloads)
    }

    // Must agree with onCreateViewHolder and with the casts in both binds, because the holder type
    // chosen here is the one onBindViewHolder casts to.
    override fun getItemViewType(position: Int): Int {
        return when (feedsItems[position]) {
            is MyFeedsItem.Header -> VIEW_TYPE_HEADER
            is MyFeedsItem.AppWidget -> VIEW_TYPE_APP_WIDGET
            is MyFeedsItem.Footer -> VIEW_TYPE_FOOTER
            is MyFeedsItem.CalendarFlowWidget -> VIEW_TYPE_CALENDAR
            is MyFeedsItem.TodoFlowWidget -> VIEW_TYPE_DATE
            is MyFeedsItem.ScreenTimeFlowWidget -> VIEW_TYPE_SCREENTIME
            is MyFeedsItem.HabitTrackerWidget -> VIEW_TYPE_HABIT_TRACKER
            is MyFeedsItem.YearProgressWidget -> VIEW_TYPE_YEAR_PROGRESS
            is MyFeedsItem.WeatherFlowWidget -> VIEW_TYPE_WEATHER
            is MyFeedsItem.WeatherWeeklyFlowWidget -> VIEW_TYPE_WEATHER_WEEKLY
        }
    }

    // Every entry in feedsItems is one row, header and footer included.
    override fun getItemCount(): Int {
        return feedsItems.size
    }

    // Fixed title plus a settings icon that is hidden for premium users; tapping the icon calls
    // settingsClicked.
    inner class HeaderViewHolder(private val binding: HeaderTextLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind() {
            binding.apply {
                header.text = "My Feeds"
                settingsIv.visibility = if (PremiumStatusManager.isPremiumUser()) GONE else VISIBLE
                settingsIv.setOnClickListener {
                    settingsClicked()
                }
            }
        }
    }

    // Holds one AppWidgetHostView, placed in widgetContainer, and lets the user drag the card or
    // change its height with a resize handle. The height is saved per widget id.
    inner class AppWidgetViewHolder(
        private val binding: AppWidgetLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Heights are keyed by widget id, so a recycled holder reads the value for whichever
         * widget it is bound to now.
         */
        private val sharedPreferencesHelper = SharedPreferencesHelper(applicationContext)
        private var appWidgetHostView: android.appwidget.AppWidgetHostView? = null
        /**
         * Resize state: it is set on ACTION_DOWN and read by MOVE and UP, so a MOVE without a DOWN
         * on this handle is ignored.
         */
        private var isResizing = false
        /**
         * Raw screen coordinates at ACTION_DOWN. Raw values keep the delta independent of the
         * handle's own position, which moves as the card grows.
         */
        private var initialTouchX = 0f
        private var initialTouchY = 0f
        /**
         * Container size at ACTION_DOWN. Each MOVE adds the total finger delta to this value, not
         * to the last applied size.
         */
        private var initialWidth = 0
        private var initialHeight = 0

        /**
         * Shows the resize group and drag handle only when resizingWidgetId equals the given id;
         * otherwise it hides both.
         */
        fun showResizeHandle(widgetId: Int) {
            if (resizingWidgetId == widgetId) {
                binding.resizeGroup.visibility = VISIBLE
                binding.dragHandle.visibility = VISIBLE
            } else {
                binding.resizeGroup.visibility = GONE
                binding.dragHandle.visibility = GONE
            }
        }
        /**
         * Clears the shared resize id as well as hiding both handles, so a later bind of any
         * holder does not show them.
         */
        fun hideDragButton() {
            resizingWidgetId = -1
            binding.resizeGroup.visibility = GONE
            binding.dragHandle.visibility = GONE
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(appWidgetProviderInfo: AppWidgetProviderInfo, widgetId:Int) {
            // Any exception from createView is logged to Logcat and Crashlytics and leaves the
            // host view null. A null view skips the whole let block below, so the container,
            // height, name and handle listeners are not set.
            appWidgetHostView = try {
                widgetHost?.createView(
                    applicationContext,
                    widgetId,
                    appWidgetProviderInfo
                )
            } catch (e: SecurityException) {
                Log.e("MyFeedsAdapter", "SecurityException creating widget $widgetId: ${e.message}")
                FirebaseCrashlytics.getInstance().apply {
                    // The provider's package name is logged so the report shows which app's widget
                    // failed.
                    log("Widget $widgetId from ${appWidgetProviderInfo.provider.packageName} failed with SecurityException")
                    recordException(e)
                }
                null
            } catch (e: Exception) {
                Log.e("MyFeedsAdapter", "Error creating widget $widgetId: ${e.message}")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

            // Visibility follows the shared resize id on every bind. This is how the rebind after
            // a finished resize hides the handles.
            if (resizingWidgetId == widgetId) {
                binding.resizeGroup.visibility = VISIBLE
                binding.dragHandle.visibility = VISIBLE
            } else {
                binding.resizeGroup.visibility = GONE
                binding.dragHandle.visibility = GONE
            }
            // Tap and long-press on the name both open widget settings, with the position read at
            // the moment of the touch.
            binding.widgetNameTv.apply {
                setOnClickListener {
                    widgetSettingsClicked(WidgetModel(widgetId), adapterPosition)
                }
                setOnLongClickListener {
                    Utils.vibrate(it)
                    widgetSettingsClicked(WidgetModel(widgetId), adapterPosition)
                    true
                }
            }

            // The long-press on the widget itself opens the same settings as the name.
            appWidgetHostView?.let { widget ->
                widget.setOnLongClickListener {
                    Utils.vibrate(it)
                    widgetSettingsClicked(WidgetModel(widgetId), adapterPosition)
                    true
                }
                // The container's old children are removed before the new host view is added, so
                // a rebind of the same holder without recycling does not append another host view.
                binding.widgetContainer.removeAllViews()
                // The holder field is added here; it was just set to the same view the let
                // received.
                binding.widgetContainer.addView(appWidgetHostView)

                // A saved height takes priority; with none saved, the container starts at the
                // provider's minHeight.
                val savedHeight = sharedPreferencesHelper.getWidgetHeight(widgetId)
                binding.widgetContainer.layoutParams.height = savedHeight ?: appWidgetProviderInfo.minHeight
                binding.widgetContainer.requestLayout()

                val resizeHandle = binding.resizeHandle
                val packageManager = applicationContext.packageManager
                val providerComponent = appWidgetProviderInfo.provider
                // The label is the owning app's name; if the package cannot be found, the
                // provider's own widget label is used instead.
                val appName = try {
                    val appInfo = packageManager.getApplicationInfo(providerComponent.packageName, 0)
                    packageManager.getApplicationLabel(appInfo).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    appWidgetProviderInfo.loadLabel(packageManager).toString()
                }
                binding.widgetNameTv.text = appName


                // Returning true consumes the whole touch stream on the handle, so the widget
                // underneath receives none of it.
                binding.dragHandle.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Starting the drag is left to the startDrag callback, with this holder as
                        // the one to move.
                        startDrag(this@AppWidgetViewHolder)
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Lifting the finger hides the handle even if no drag followed.
                        binding.dragHandle.visibility = GONE
                    }
                    true
                }

                // Height-only resize. On DOWN, the start values are recorded and this widget is
                // marked in resizingWidgetId. On MOVE, initialHeight plus the vertical delta is
                // applied when it is at least minHeight. For example, starting at 300px with a
                // minHeight of 200, dragging down 80 gives 380, while dragging up 150 gives 150,
                // so the last applied height stays.
                resizeHandle.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Stops the RecyclerView and other ancestors from treating the gesture
                            // as a scroll while resizing.
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            isResizing = true
                            resizingWidgetId = widgetId
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            initialWidth = binding.widgetContainer.width
                            initialHeight = binding.widgetContainer.height
                        }
                        MotionEvent.ACTION_MOVE -> {
                            if (isResizing) {
                                v.parent.requestDisallowInterceptTouchEvent(true)
                                val newWidth = initialWidth + (event.rawX - initialTouchX).toInt()
                                val newHeight = initialHeight + (event.rawY - initialTouchY).toInt()
                                if (newHeight >= appWidgetProviderInfo.minHeight) {
                                    binding.widgetContainer.layoutParams.height = newHeight
                                    binding.widgetContainer.requestLayout()
                                }
                            }
                        }
                        // CANCEL is handled like UP, so an interrupted gesture still saves the
                        // height reached and clears the shared id.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (isResizing) {
                                binding.resizeGroup.visibility = GONE
                                // Only the height is persisted
                                sharedPreferencesHelper.setWidgetHeight(widgetId, binding.widgetContainer.layoutParams.height)
                                isResizing = false
                                resizingWidgetId = -1
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                // The rebind runs bind again; with resizingWidgetId now -1, the
                                // drag handle is hidden there as well.
                                notifyItemChanged(adapterPosition)
                            }
                        }
                    }
                    true
                }
            }
        }

        /**
         * Called from onViewRecycled. It drops the host view reference and empties the container,
         * so a recycled holder does not keep another widget's view.
         */
        fun unbind() {
            appWidgetHostView = null
            binding.widgetContainer.removeAllViews()
        }
    }

    // Screen-time card showing the total, the change from yesterday and up to three top apps, all
    // read from adapter fields that the setters refresh.
    inner class ScreenTimeWidgetViewHolder(private val binding: ScreentimeWidgetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showDrag() {
            binding.dragHandle.visibility = VISIBLE
        }

        fun hideDrag() {
            binding.dragHandle.visibility = GONE
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind() {
            binding.root.setOnClickListener {
                screenTimeClicked()
            }
            binding.widgetNameTv.text = "Screen Time"
            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.SCREEN_TIME_WIDGET_ID), adapterPosition)
            }

            binding.root.setOnLongClickListener {
                Utils.vibrate(it)
                widgetSettingsClicked(WidgetModel(WidgetsService.SCREEN_TIME_WIDGET_ID), adapterPosition)
                true
            }

            // This handle only starts the drag; it stays visible until POSITION_UPDATED hides it.
            binding.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this@ScreenTimeWidgetViewHolder)
                }
                true
            }

            // Shown exactly as passed to totalScreenTime; no formatting happens here.
            binding.screentimeText.text = mTotalScreenTime
            // abs drops the sign: +12 and -12 both read "12% from yesterday", and only the arrow
            // shows the direction.
            binding.screenTimeDifferenceText.text = "${abs(percentageImprovement)}% from yesterday"
            val imageId = if (percentageImprovement > 0) R.drawable.ic_arrow_up_light else R.drawable.ic_arrow_down_light
            binding.screenTimeDifferenceText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                imageId, 0, 0, 0
            )

            // When there are fewer than three apps, the unused cards are hidden; each branch sets
            // all three, so a rebound holder shows them again. With no apps at all, the card
            // contents are left untouched.
            when(topThreeUsedApps.size) {
                // Rows follow the list order, so the caller decides which app appears first.
                3 -> {
                    binding.app2Card.visibility = VISIBLE
                    binding.app3Card.visibility = VISIBLE

                    binding.appName1.text = topThreeUsedApps[0].first
                    binding.appName2.text = topThreeUsedApps[1].first
                    binding.appName3.text = topThreeUsedApps[2].first

                    binding.duration1.text = Constants.formatTotalTime(0, topThreeUsedApps[0].second, false)
                    binding.duration2.text = Constants.formatTotalTime(0, topThreeUsedApps[1].second, false)
                    binding.duration3.text = Constants.formatTotalTime(0, topThreeUsedApps[2].second, false)

                }
                2 -> {
                    binding.app2Card.visibility = VISIBLE
                    binding.app3Card.visibility = GONE

                    binding.appName1.text = topThreeUsedApps[0].first
                    binding.appName2.text = topThreeUsedApps[1].first

                    binding.duration1.text = Constants.formatTotalTime(0, topThreeUsedApps[0].second, false)
                    binding.duration2.text = Constants.formatTotalTime(0, topThreeUsedApps[1].second, false)
                }
                1 -> {
                    binding.app2Card.visibility = GONE
                    binding.app3Card.visibility = GONE

                    binding.appName1.text = topThreeUsedApps[0].first
                    binding.duration1.text = Constants.formatTotalTime(0, topThreeUsedApps[0].second, false)
                }
                else -> {
                    return
                }
            }
        }
    }

    inner class CalenderWidgetViewHolder(
        private val binding: CalenderWidgetLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun showDrag() {
            binding.dragHandle.visibility = VISIBLE
        }

        fun hideDrag() {
            binding.dragHandle.visibility = GONE
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind() {

            // A new inner adapter is created on every bind over meetingsList; tapping an event
            // passes that adapter's string to onEventClicked.
            val adapter = MeetingsWidgetAdapter(meetingsList) {
                onEventClicked(it)
            }

            // The handle only starts a drag; hiding it is left to the POSITION_UPDATED payload.
            binding.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this@CalenderWidgetViewHolder)
                }
                true
            }

            binding.meetingsRecycler.adapter = adapter

            // The empty message replaces the list when there are no meetings.
            if (meetingsList.isEmpty()) {
                binding.meetingsRecycler.visibility = GONE
                binding.noItemsText.visibility = VISIBLE
            } else {
                binding.meetingsRecycler.visibility = VISIBLE
                binding.noItemsText.visibility = GONE
            }

            // Tapping the card body calls onCalClicked, while a long-press opens the events widget
            // settings.
            binding.rootLayout.setOnClickListener {
                onCalClicked()
            }

            binding.widgetNameTv.text = "Events"
            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.EVENTS_WIDGET_ID), adapterPosition)
            }

            binding.rootLayout.setOnLongClickListener {
                Utils.vibrate(it)
                widgetSettingsClicked(WidgetModel(WidgetsService.EVENTS_WIDGET_ID), adapterPosition)
                true
            }
            // This touch listener is removed before it is added again, so rebinding the same
            // holder keeps a single listener.
            binding.meetingsRecycler.removeOnItemTouchListener(Utils.mScrollTouchListener)
            binding.meetingsRecycler.addOnItemTouchListener(Utils.mScrollTouchListener)

            // DayOfWeek names are upper case, so this shows values such as "MON". Both fields are
            // read at bind time and change only on a rebind.
            binding.weekdayText.text = LocalDate.now().dayOfWeek.name.substring(0, 3)
            binding.dateText.text = LocalDate.now().dayOfMonth.toString()
        }
    }

    inner class DateWidgetViewHolder(private val binding: DateTimeWidgetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the previous swipe helper can be detached before a new one is attached on
         * rebind.
         */
        private var todoItemTouchHelper: ItemTouchHelper? = null

        fun showDrag() {
            binding.dragHandle.visibility = VISIBLE
        }

        fun hideDrag() {
            binding.dragHandle.visibility = GONE
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind() {

            binding.widgetNameTv.text = "Tasks"
            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.TODO_WIDGET_ID), adapterPosition)
            }

            binding.todoCard.setOnLongClickListener {
                Utils.vibrate(it)
                widgetSettingsClicked(WidgetModel(WidgetsService.TODO_WIDGET_ID), adapterPosition)
                true
            }

            binding.dateTimeCard.setOnLongClickListener {
                Utils.vibrate(it)
                widgetSettingsClicked(WidgetModel(WidgetsService.TODO_WIDGET_ID), adapterPosition)
                true
            }

            binding.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this@DateWidgetViewHolder)
                }
                true
            }

            val calendar = Calendar.getInstance()
            // The time as the device's clock shows it (12- or 24-hour).
            val formattedTime = DateFormat.getTimeFormat(binding.root.context).format(calendar.time)
            // Like the date fields below, the time is read once per bind and does not tick on its
            // own.
            binding.timeText.text = formattedTime
            // Enum names are upper case; lowercasing with Locale.ROOT and then capitalizing turns
            // MONDAY into Monday, and the month on the next line is handled the same way.
            binding.weekdayText.text = LocalDate.now().dayOfWeek.name.lowercase(Locale.ROOT).capitalize()
            binding.dateText.text = "${LocalDate.now().dayOfMonth} ${LocalDate.now().month.toString().lowercase(Locale.ROOT).capitalize()}"
            binding.yearText.text = LocalDate.now().year.toString()

            // A tap on the clock card calls dateTimeWidgetClicked, while a long-press opens the
            // Tasks settings.
            binding.dateTimeCard.setOnClickListener {
                dateTimeWidgetClicked()
            }

            binding.todoAddBtn.setOnClickListener {
                addClicked()
            }

            // Same single-listener pattern as the events card.
            binding.todoListRecycler.removeOnItemTouchListener(Utils.mScrollTouchListener)
            binding.todoListRecycler.addOnItemTouchListener(Utils.mScrollTouchListener)

            // Today's list from preferences decides whether the list or the empty text shows; it
            // is read again below for the adapter size and the first-run hint.
            if (SharedPreferencesHelper(binding.root.context).getTodayTodoList().isEmpty()) {
                binding.todoListRecycler.visibility = GONE
                binding.noItemsText.visibility = VISIBLE
            } else {
                binding.todoListRecycler.visibility = VISIBLE
                binding.noItemsText.visibility = GONE
            }

            todoAdapter = TodoAdapter(SharedPreferencesHelper(binding.root.context).getTodayTodoList().size, todoClicked, todoLongClick)
            binding.todoListRecycler.adapter = todoAdapter

            val isTodoFtuxShown = SharedPreferencesHelper(binding.root.context).getTodoFtuxShown()
            // The first-run hint shows only when there is at least one task and the flag is not
            // yet stored. 5000 ms later it is hidden and the flag is set, so later binds skip it.
            if (SharedPreferencesHelper(binding.root.context).getTodayTodoList().isNotEmpty() && !isTodoFtuxShown) {
                binding.todoFtuxGroup.visibility = VISIBLE
                Handler().postDelayed({
                    binding.todoFtuxGroup.visibility = GONE
                    SharedPreferencesHelper(binding.root.context).setTodoFtuxShown()
                }, 5000)
            }

            // Swiping a todo deletes it
            val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
                // Reordering is not allowed here: the drag flags are 0 and onMove returns false,
                // so only left and right swipes are handled.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean = false

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    todoDeleted(viewHolder.adapterPosition)
                }
            }
            // Detaching first leaves a rebound holder with one swipe helper on its list instead of
            // one per bind.
            todoItemTouchHelper?.attachToRecyclerView(null)
            val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
            todoItemTouchHelper = itemTouchHelper
            itemTouchHelper.attachToRecyclerView(binding.todoListRecycler)
        }
    }

    // Habit card showing one habit's yearly grid of completed dates, styled by the habit's theme
    // and category, with the same drag and height-resize gestures as app widgets.
    inner class HabitTrackerWidgetViewHolder(
        private val binding: YearlyGridWidgetLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Heights are saved under the item's widgetId, in the same store the app-widget holder
         * uses.
         */
        private val sharedPreferencesHelper = SharedPreferencesHelper(applicationContext)
        private var isResizing = false
        private var initialTouchX = 0f
        private var initialTouchY = 0f
        private var initialWidth = 0
        private var initialHeight = 0

        /**
         * Same rule as AppWidgetViewHolder.showResizeHandle.
         */
        fun showResizeHandle(widgetId: Int) {
            if (widgetId == resizingWidgetId) {
                binding.resizeGroup.visibility = VISIBLE
                binding.dragHandle.visibility = VISIBLE
            } else {
                binding.resizeGroup.visibility = GONE
                binding.dragHandle.visibility = GONE
            }
        }

        /**
         * Also clears the shared resize id, like the app-widget version.
         */
        fun hideDragButton() {
            resizingWidgetId = -1
            binding.resizeGroup.visibility = GONE
            binding.dragHandle.visibility = GONE
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(widgetId:Int, habitId: Long) {
            binding.widgetNameTv.text = "Habit Tracker"

            binding.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this@HabitTrackerWidgetViewHolder)
                }
                true
            }

            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.HABIT_TRACKER_WIDGET_ID, habitId = habitId), adapterPosition)
            }

            binding.widgetParent.setOnLongClickListener {
                Utils.vibrate(it)
                widgetSettingsClicked(WidgetModel(WidgetsService.HABIT_TRACKER_WIDGET_ID, habitId = habitId), adapterPosition)
                true
            }
            if (widgetId == resizingWidgetId) {
                binding.resizeGroup.visibility = VISIBLE
                binding.dragHandle.visibility = VISIBLE
            } else {
                binding.resizeGroup.visibility = GONE
                binding.dragHandle.visibility = GONE
            }
            // A habit id missing from habitList gives null. The name is then null text, both icons
            // get no bitmap, and the grid gets an empty date list with the default green colour
            // resources.
            val habit = habitList.firstOrNull { it.id == habitId }
            binding.habitName.text = habit?.name

            // The theme and category are matched by the habit's ids. Without a theme, neither the
            // background nor the icon is drawn; the icon also needs a category.
            val savedTheme = HabitManager.themes.firstOrNull { it.id == habit?.themeId }
            val category = HabitManager.habitCategories.firstOrNull { it.id == habit?.habitCategoryId }
            val bgDrawable = savedTheme?.let { Utils.getTintedDrawable(binding.root.context, R.drawable.squicircle, it.iconBgTint) }
            binding.iconBg.setImageBitmap(bgDrawable?.toBitmap())

            val iconDrawable = savedTheme?.let { theme -> category?.let { Utils.getTintedDrawable(binding.root.context, it.icon, theme.iconTint) } }
            binding.iconIv.setImageBitmap(iconDrawable?.toBitmap())


            // The outline tint is applied only on API 31 (S) and above, and only when the theme
            // has an outline colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                savedTheme?.widgetOutlineColor?.let {
                    binding.widgetBackground.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, it))
                }
            }

            // Tapping a grid cell or the card opens the habit tracker screen.
            binding.yearlyGrid.onItemClickListener = OnItemClickListener { view, _, _, _ ->
                binding.root.context.startActivity(Intent(view.context, HabitTrackerHomeActivity::class.java))
            }
            binding.widgetParent.setOnClickListener {
                binding.root.context.startActivity(Intent(it.context, HabitTrackerHomeActivity::class.java))
            }
            val gridAdapter = GridWidgetAdapter(
                binding.root.context,
                habit?.completedDates ?: emptyList<String>(),
                savedTheme?.widgetCheckedColor ?: R.color.green_checked,
                savedTheme?.widgetUncheckedColor ?: R.color.green_unchecked,
                habitId
            )
            binding.yearlyGrid.adapter = gridAdapter
            // Only a saved height is applied here; the resize handle below is what writes it.
            sharedPreferencesHelper.getWidgetHeight(widgetId)?.let {
                binding.widgetBackground.layoutParams.height = it
            }

            // Replaces the drag listener set earlier in this bind, adding hide-on-release.
            binding.dragHandle.setOnTouchListener {  _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this@HabitTrackerWidgetViewHolder)
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.dragHandle.visibility = GONE
                }
                true
            }

            // Same gesture flow as the app-widget resize, applied to widgetBackground.
            binding.resizeHandle.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        isResizing = true
                        resizingWidgetId = widgetId
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        initialWidth = binding.widgetBackground.width
                        initialHeight = binding.widgetBackground.height
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (isResizing) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            val newWidth = initialWidth + (event.rawX - initialTouchX).toInt()
                            val newHeight = initialHeight + (event.rawY - initialTouchY).toInt()
                            // Unlike app widgets, the height here is not bounded by a provider
                            // minimum; only a positive height is applied, and that is what is saved.
                            if (newHeight > 0) {
                                binding.widgetBackground.layoutParams.height = newHeight
                                binding.widgetBackground.requestLayout()
                            }

                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (isResizing) {
                            binding.resizeGroup.visibility = GONE
                            sharedPreferencesHelper.setWidgetHeight(widgetId, binding.widgetBackground.layoutParams.height)
                            isResizing = false
                            resizingWidgetId = -1
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            notifyItemChanged(adapterPosition)
                        }
                    }
                }
                true
            }
        }
    }

    // Holds only the add-widgets button, which calls addWidgetsClicked.
    inner class FooterViewHolder(
        private val binding: AddMoreWidgetLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.addWidgets.setOnClickListener {
                addWidgetsClicked()
            }
        }
    }

    // Year-progress card: a percentage and a grid of 52 dots in four rows of 13, one dot per week,
    // recomputed from the current date on each bind.
    inner class YearProgressWidgetViewHolder(
        private val binding: YearProgressWidgetLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun showDrag() {
            binding.dragHandle.visibility = VISIBLE
        }

        fun hideDragButton() {
            binding.dragHandle.visibility = GONE
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(widgetId: Int) {
            binding.widgetNameTv.text = "Year Progress"

            binding.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this@YearProgressWidgetViewHolder)
                }
                true
            }

            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.YEAR_PROGRESS_WIDGET_ID), adapterPosition)
            }

            binding.widgetCard.setOnLongClickListener {
                Utils.vibrate(it)
                widgetSettingsClicked(WidgetModel(WidgetsService.YEAR_PROGRESS_WIDGET_ID), adapterPosition)
                true
            }

            val calendar = Calendar.getInstance()
            // Progress is the day of the year over the year's length, and the 52 dots are filled
            // up to the same position. For example, 18 December 2026 is day 352 of 365, so 96%.
            val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
            val daysInYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            // Integer division in both lines rounds down. For day 100 of a 365-day year,
            // currentWeek is 5200 / 365 = 14 and the percentage is 10000 / 365 = 27.
            val currentWeek = dayOfYear * 52 / daysInYear
            val progressPercentage = (dayOfYear * 100 / daysInYear)

            // Like the dots, the text changes only when the card is rebound.
            binding.yearProgressPercentage.text = "$progressPercentage%"

            populateYearProgressDots(binding,currentWeek)
        }

        /**
         * The dot size depends on the container width, so the dots are built only after layout.
         */
        private fun populateYearProgressDots(binding: YearProgressWidgetLayoutBinding,currentWeek:Int) {
            val context = binding.root.context
            val rows = listOf(binding.row1, binding.row2, binding.row3, binding.row4)
            val marginRatio = 1f
            val totalViewNeedInOneRow = 13

            // post runs after the view has been measured. If the width is still 0, the rows are
            // not rebuilt and keep any earlier dots.
            binding.yearProgressGridContainer.post {
                val containerWidth = binding.yearProgressGridContainer.width
                if (containerWidth <= 0) return@post

                // There are 13 dots and 12 gaps, each gap one dot wide (a marginRatio of 1). For example, a width of 500 gives 500 / 25 = 20px dots with 20px
                // margins.
                val sizePx = (containerWidth / (totalViewNeedInOneRow + (totalViewNeedInOneRow - 1) * marginRatio)).toInt()
                val marginPx = (marginRatio * sizePx).toInt()

                // Each row is cleared first, so a rebind replaces its dots instead of adding 13
                // more.
                for ((rowIndex, row) in rows.withIndex()) {
                    row.removeAllViews()
                    for (j in 0 until totalViewNeedInOneRow) {
                        // Dots are numbered 1 to 52 across the rows; four rows of 13 reach exactly
                        // 52, so the break marks the limit rather than shortening any row.
                        val dotIndex = rowIndex * totalViewNeedInOneRow + j + 1
                        if (dotIndex > 52) break

                        val dot = View(context)
                        val params = LinearLayout.LayoutParams(sizePx, sizePx)
                        // The last dot in a row has no end margin, which matches the 12 gaps in
                        // the size formula. Truncating to int can leave a few pixels unused at the
                        // row's end.
                        params.marginEnd = if (j < totalViewNeedInOneRow - 1) marginPx else 0
                        dot.layoutParams = params

                        // Dots up to currentWeek are filled: with currentWeek 14, dots 1 to 14 are
                        // filled and 15 to 52 stay empty.
                        dot.background = if (dotIndex <= currentWeek) {
                            ContextCompat.getDrawable(context, R.drawable.year_progress_dot_filled)
                        } else {
                            ContextCompat.getDrawable(context, R.drawable.year_progress_dot_empty)
                        }
                        row.addView(dot)
                    }
                }
            }
        }
    }

    // Today's weather card, drawn with Compose inside composeView and driven by the view model's
    // weatherState LiveData.
    inner class WeatherWidgetViewHolder(
        private val binding: WeatherWidgetLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The observer this holder registered last, kept so a rebind can remove it before adding
         * another.
         */
        private var currentObserver: Observer<WeatherUiState>? = null

        fun showDrag() {
            binding.dragHandle.visibility = VISIBLE
        }

        fun hideDragButton() {
            binding.dragHandle.visibility = GONE
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(widgetId: Int) {
            binding.widgetNameTv.text = "Weather Today"

            binding.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this@WeatherWidgetViewHolder)
                }
                true
            }

            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.WEATHER_WIDGET_ID), adapterPosition)
            }

            binding.widgetCard.setOnLongClickListener {
                Utils.vibrate(it)
                widgetSettingsClicked(WidgetModel(WidgetsService.WEATHER_WIDGET_ID), adapterPosition)
                true
            }

            // With this strategy the composition is disposed when the view tree's lifecycle is
            // destroyed, not when the view is detached, so recycling the row does not tear it
            // down.
            binding.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The shimmer is set first on each bind and stays until the observer receives a
            // non-loading state.
            binding.composeView.setContent {
                WeatherWidgetShimmerContent()
            }

            // Both values are null by default; without either one, the card keeps the shimmer and
            // no observer is registered.
            val owner = lifecycleOwner ?: return
            val vm = weatherViewModel ?: return

            // Without this, each rebind would add another observer writing into the same
            // composeView.
            currentObserver?.let { vm.weatherState.removeObserver(it) }

            // Loading keeps whatever is showing; Success, Error and PermissionRequired each
            // replace the content.
            val observer = Observer<WeatherUiState> { state ->
                when (state) {
                    is WeatherUiState.Loading -> { }
                    is WeatherUiState.Success -> {
                        binding.composeView.setContent {
                            WeatherWidgetContent(
                                state.data.temperature,
                                state.data.condition,
                                state.data.city,
                                state.data.hourlyForecasts
                            )
                        }
                    }
                    is WeatherUiState.Error -> {
                        binding.composeView.setContent {
                            WeatherWidgetErrorContent()
                        }
                    }
                    is WeatherUiState.PermissionRequired -> {
                        binding.composeView.setContent {
                            WeatherPermissionContent(onRequestLocationPermission)
                        }
                    }
                }
            }
            currentObserver = observer
            // LiveData delivers the current value at once when the owner is at least started, and
            // removes the observer when the owner is destroyed.
            vm.weatherState.observe(owner, observer)
        }
    }

    // Weekly weather card with the same flow as WeatherWidgetViewHolder, except that Success shows
    // the daily forecasts.
    inner class WeatherWeeklyWidgetViewHolder(
        private val binding: WeatherWeeklyWidgetLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var currentObserver: Observer<WeatherUiState>? = null

        fun showDrag() {
            binding.dragHandle.visibility = VISIBLE
        }

        fun hideDragButton() {
            binding.dragHandle.visibility = GONE
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(widgetId: Int) {
            binding.widgetNameTv.text = "Weather Weekly"

            binding.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startDrag(this@WeatherWeeklyWidgetViewHolder)
                }
                true
            }

            binding.widgetNameTv.setOnClickListener {
                widgetSettingsClicked(WidgetModel(WidgetsService.WEATHER_WEEKLY_WIDGET_ID), adapterPosition)
            }

            binding.widgetCard.setOnLongClickListener {
                Utils.vibrate(it)
                widgetSettingsClicked(WidgetModel(WidgetsService.WEATHER_WEEKLY_WIDGET_ID), adapterPosition)
                true
            }

            binding.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            binding.composeView.setContent {
                WeeklyWeatherShimmerContent()
            }

            val owner = lifecycleOwner ?: return
            val vm = weatherViewModel ?: return

            currentObserver?.let { vm.weatherState.removeObserver(it) }

            val observer = Observer<WeatherUiState> { state ->
                when (state) {
                    is WeatherUiState.Loading -> { }
                    is WeatherUiState.Success -> {
                        binding.composeView.setContent {
                            WeatherWidgetWeeklyContent(
                                state.data.temperature,
                                state.data.condition,
                                state.data.city,
                                state.data.dailyForecasts
                            )
                        }
                    }
                    is WeatherUiState.Error -> {
                        binding.composeView.setContent {
                            WeatherWeeklyErrorContent()
                        }
                    }
                    is WeatherUiState.PermissionRequired -> {
                        binding.composeView.setContent {
                            WeatherWeeklyPermissionContent(onRequestLocationPermission)
                        }
                    }
                }
            }
            currentObserver = observer
            vm.weatherState.observe(owner, observer)
        }
    }

    // Only app-widget holders are emptied when recycled; other holders keep their views until the
    // next bind overwrites them.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is AppWidgetViewHolder) {
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }



    // Declared as a fun interface, so a Kotlin lambda can be assigned to
    // onWidgetViewScrollListener.
    fun interface OnWidgetViewScrollListener {
        fun onWidgetViewScroll(isScrollable: Boolean)
    }

    fun update(position: Int) {
        todoAdapter.notifyItemChanged(position + 1)
    }
}
