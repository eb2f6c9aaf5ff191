/*
 * The home page (vertical page 0): the clock and date, the "next event / screen time" chip, the
 * favourite apps, the call and message shortcuts in the chosen nav-icon set, the focus button and
 * the running pomodoro card. Favourites follow the alignment and hide-icons settings live; a tap
 * opens the app and a long press opens its options. Touches on the page feed HomeGestureListener
 * (swipe down for notifications, double tap to lock).
 */
package com.app.flowlauncher.homeScreen

import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Constants
import com.app.flowlauncher.Customization.HomeGestureListener
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.databinding.FragmentHomeBinding
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.feeds.TodayMeetings
import com.app.flowlauncher.focusMode.FocusStartActivity
import com.app.flowlauncher.settings.HomeNavIconsProvider
import com.app.flowlauncher.settings.PomodoroDialog
import com.app.flowlauncher.settings.PomodoroStopBottomSheet
import com.app.flowlauncher.usageStatsHelper.AccurateScreenTimeCalculator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeScreenFragment : BaseFragment(), AppsListUpdatedInterface {

    @Inject
    lateinit var mUsageStatsManager: UsageStatsManager

    @Inject
    lateinit var homeGestureListener: HomeGestureListener

    @Inject
    lateinit var homeEventWidgetProvider: HomeEventWidgetProvider

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    private lateinit var appsAdapter: HomeScreenAppsAdapter

    /**
     * PomodoroTimerService's "FLOW_ZONE" broadcasts: the seconds left on each tick, and the status
     * when the timer starts or stops.
     */
    private val pomodoroReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (_binding == null) return
            if (intent.hasExtra("TIME_REMAINING")) {
                val seconds = intent.getLongExtra("TIME_REMAINING", 0L)
                binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimer.text =
                    String.format("%02d : %02d", seconds / 60, seconds % 60)
            }
            updatePomodoroCard()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appsAdapter = HomeScreenAppsAdapter(
            favsList = mutableListOf(),
            hideAppIcons = sharedPreferencesHelper.getHideAppIconsStatus(),
            alignment = sharedPreferencesHelper.getHomeAlignment(),
            appClickListener = { app ->
                canLaunchApp(app.applicationInfoPackageName, app.name, app.userHandle, app.labelName)
            },
            appLongClickListener = { label, packageName ->
                AppOptionsDialog.newInstance(packageName, label, "home").show(parentFragmentManager, "appOptionsDialog")
            }
        )
        binding.favoritesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.favoritesRecycler.adapter = appsAdapter

        binding.addFavoritesBtn.setOnClickListener {
            startActivity(Intent(requireContext(), FavoritesActivity::class.java))
        }

        // The detector needs every event of a gesture, so the page keeps the whole sequence.
        // ViewGestureListener keeps a downward drag from the vertical pager (the shade) and hands
        // upward and sideways drags to the pagers (drawer, feeds).
        val pageGestures = ViewGestureListener(requireContext(), binding.rootLayout)
        binding.rootLayout.setOnTouchListener { v, event ->
            homeGestureListener.onTouch(event)
            pageGestures.onTouch(v, event)
            true
        }

        val navLayout = binding.homeScreenPomodoroCallMessagesLayout
        navLayout.callIv.setOnClickListener { startSafely(Intent(Intent.ACTION_DIAL)) }
        navLayout.messageIv.setOnClickListener {
            startSafely(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING))
        }
        navLayout.focusBtn.setOnClickListener {
            sharedPreferencesHelper.setFocusModeFtuxPlayed()
            binding.focusFtuxGroup.visibility = View.GONE
            startActivity(Intent(requireContext(), FocusStartActivity::class.java))
        }
        // A long press offers the classic pomodoro timer (PomodoroDialog starts it on HomeActivity).
        navLayout.focusBtn.setOnLongClickListener {
            PomodoroDialog().show(parentFragmentManager, "pomodoroDialog")
            true
        }
        navLayout.stopPomodoroIcon.setOnClickListener {
            PomodoroStopBottomSheet().show(parentFragmentManager, "pomodoroStop")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedPreferencesHelper.observeHomeAlignment().collect { appsAdapter.updateAlignment(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedPreferencesHelper.getHideIconsLive().collect { hide ->
                if (appsAdapter.hideAppIcons != hide) {
                    appsAdapter.hideAppIcons = hide
                    appsAdapter.notifyDataSetChanged()
                }
            }
        }
        // Emits the current style first, so the chip is built once here and again on each change.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedPreferencesHelper.observeHomeWidgetChanges().collect {
                try {
                    homeEventWidgetProvider.inflateCalAndScreenTimeWidgets(
                        binding.calendarViewLayout.rootLayout, binding.screenTimeViewLayout.rootLayout
                    )
                    refreshChip()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ContextCompat.registerReceiver(
            requireContext(), pomodoroReceiver, IntentFilter("FLOW_ZONE"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        requireContext().unregisterReceiver(pomodoroReceiver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.dateText.text = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, d MMMM"))
        val (_, messageIcon, callIcon) = HomeNavIconsProvider.getIcons(sharedPreferencesHelper.getHomeNavIcon())
        binding.homeScreenPomodoroCallMessagesLayout.messageIv.setImageResource(messageIcon)
        binding.homeScreenPomodoroCallMessagesLayout.callIv.setImageResource(callIcon)
        binding.focusFtuxGroup.visibility =
            if (sharedPreferencesHelper.getFocusModeFtuxPlayed()) View.GONE else View.VISIBLE
        updatePomodoroCard()
        appsListUpdates()
        refreshChip()
    }

    /**
     * Reloads the favourites in their saved order, each with the usage time of its entry in the
     * saved app list. With no favourites the "add favourites" prompt shows instead of the list.
     */
    override fun appsListUpdates() {
        if (_binding == null) return
        val allApps = sharedPreferencesHelper.getAllAppsList()
        val favourites: List<AppInfoModel> = sharedPreferencesHelper.getFavoritesApps().map { fav ->
            allApps.firstOrNull {
                it.activityInfoPackageName == fav.activityInfoPackageName && it.name == fav.name &&
                        it.userHandle?.serial == fav.userHandle?.serial
            }?.let { fav.copy(usageTime = it.usageTime, usageTimeInMS = it.usageTimeInMS) } ?: fav
        }
        appsAdapter.setData(favourites)
        binding.favoritesRecycler.visibility = if (favourites.isEmpty()) View.GONE else View.VISIBLE
        binding.favoritesGroup.visibility = if (favourites.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun updateShared(changedPackageName: String) {
        appsListUpdates()
    }

    /**
     * The chip shows today's next (or current) timed event; when there is none it shows today's
     * screen time. Both are read off the main thread.
     */
    private fun refreshChip() {
        val context = context ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val (meeting, screenTime) = withContext(Dispatchers.IO) {
                val next = TodayMeetings.load(context).firstOrNull { it.time != "All day" }
                val total = if (next != null) 0L else try {
                    AccurateScreenTimeCalculator(context, mUsageStatsManager)
                        .getTodayAppScreenTimes(listOf(Constants.findLauncher(context))).values.sum()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    0L
                }
                next to Constants.formatTotalTime(0L, total, false)
            }
            if (meeting != null) {
                homeEventWidgetProvider.setCalendarText(meeting)
            } else {
                homeEventWidgetProvider.setScreenTimeText(screenTime.ifEmpty { "0m" })
            }
        }
    }

    private fun updatePomodoroCard() {
        val running = sharedPreferencesHelper.getPomodoroStatus() != "POMODORO_STOPPED"
        binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimerCardView.visibility =
            if (running) View.VISIBLE else View.GONE
    }

    private fun startSafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
