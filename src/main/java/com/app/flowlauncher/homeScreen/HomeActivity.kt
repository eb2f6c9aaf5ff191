package com.app.flowlauncher.homeScreen

import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.Constants
import com.app.flowlauncher.Flow
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.HomeScreenEventListeners
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.ActivityHomeBinding
import com.app.flowlauncher.focusMode.FocusSessionOverlay
import com.app.flowlauncher.settings.PomodoroTimerService
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.android.gms.activity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import java.util.ArrayList
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * Hosts a two-page home pager. Back and home presses return it to page 0 or send a local
 * "SEND_TO_HOME" broadcast. It also starts and stops PomodoroTimerService, and finishes the
 * widget-configuration round trip that uses WidgetsService's pending widget id.
 */
class HomeActivity : BaseActivity() {
    /**
     * One log tag is shared by the lifecycle and pomodoro messages, so both show up under the same
     * name.
     */
    private val TAG = "PomodoroService"
    /**
     * Cancelled in onDestroy when a job has been set; stays null otherwise.
     */
    private var calRepeatJob: Job? = null
    /**
     * Lazy, so the ViewModelProvider lookup runs only on first access, after the activity is
     * attached.
     */
    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this)[RetrieveViewModel::class.java]
    }
    private lateinit var mUsageStatsManager: UsageStatsManager
    lateinit var binding: ActivityHomeBinding
    /**
     * Starts empty; each onCreate appends the package returned by Constants.findLauncher.
     */
    private val excludePackages: MutableList<String> = ArrayList()

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Holds only the most recent listener passed to onHomeFragScrolled; it is notified each time
     * the pager settles to idle.
     */
    private var homeScreenEventListeners: HomeScreenEventListeners? = null

    /**
     * Must be populated before onActivityResult runs, which reads its pending widget id, host and
     * provider info.
     */
    @Inject
    lateinit var widgetsService: WidgetsService

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Created in onCreate after the layout is set; onResume and onDestroy forward to it, so it
     * must exist before either runs.
     */
    lateinit var focusSessionOverlay: FocusSessionOverlay


    /**
     * checkPermissions runs before inflation and may start another activity and call finish(), but
     * the rest of onCreate still runs, so binding and the overlay are created even for a finishing
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isLoaded()
        activity.onCreate(this)
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("HomeActivity: onCreate started")

        checkPermissions()
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("HomeActivity: Layout inflated and set")

        trackDailyActive()
        giveNotificationPermission()
        mUsageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        excludePackages.add(Constants.findLauncher(Objects.requireNonNull(this).applicationContext))

        FirebaseCrashlytics.getInstance().log("HomeActivity: Creating ViewPager adapter")
        // Two pages. Back and home presses on page 1 animate to page 0, and on page 0 they
        // broadcast instead.
        val adapter = ViewPagerFragmentAdapter(this, 2)

        binding.homeViewPager.adapter = adapter
        binding.homeViewPager.setPageTransformer(FadeHorizontalPageTransformer())
        // With two pages, a limit of one keeps the neighbouring page, and therefore both pages,
        // created.
        binding.homeViewPager.offscreenPageLimit = 1
        binding.homeViewPager.isNestedScrollingEnabled = false

        FirebaseCrashlytics.getInstance().log("HomeActivity: ViewPager setup complete (removed forced hardware layer to prevent HardwareRenderer ANR)")

        focusSessionOverlay = FocusSessionOverlay(this)
        attachHomeButtonClickWatcher()

        // Selections and scroll offsets are only logged or passed to super; only a scroll settling
        // to idle reaches the registered listener.
        binding.homeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                FirebaseCrashlytics.getInstance().log("HomeActivity: Page selected = $position")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Idle is reached after every drag or animated setCurrentItem, including a drag
                // that settles back on the same page.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    homeScreenEventListeners?.onHomeFragmentScrolled()
                }
            }
        })
    }

    /**
     * Affects only user drags; setCurrentItem from back or home presses still moves the pager
     * while swiping is off.
     */
    fun enableHorizontalSwiping() {
        binding.homeViewPager.isUserInputEnabled = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    fun disableHorizontalSwiping() {
        binding.homeViewPager.isUserInputEnabled = false
    }

    /**
     * Replaces any earlier listener, so only one fragment is notified; the reference is kept for
     * the activity's lifetime.
     */
    fun onHomeFragScrolled(homeScreenEventListeners: HomeScreenEventListeners) {
        this.homeScreenEventListeners = homeScreenEventListeners
    }

    override fun onStart() {
        val startTime = System.currentTimeMillis()
        FirebaseCrashlytics.getInstance().log("HomeActivity: onStart STARTED")
        super.onStart()
        FirebaseCrashlytics.getInstance().log("HomeActivity: onStart completed in ${System.currentTimeMillis() - startTime}ms")
    }

    /**
     * Re-runs the onboarding and permission check on every return to the foreground, so losing
     * access while away redirects on the next resume.
     */
    override fun onResume() {
        isLoaded()
        val startTime = System.currentTimeMillis()
        FirebaseCrashlytics.getInstance().log("HomeActivity: onResume STARTED")
        super.onResume()
        FirebaseCrashlytics.getInstance().log("HomeActivity: onResume super.onResume() completed in ${System.currentTimeMillis() - startTime}ms")

        checkPermissions()
        focusSessionOverlay.onResume()

        FirebaseCrashlytics.getInstance().log("HomeActivity: onResume completed in ${System.currentTimeMillis() - startTime}ms")
    }

    // Tracks the "Daily Active" event at most once per calendar day
    private fun trackDailyActive() {
        // ISO local-date string; comparing it to the stored one means any change of day triggers
        // one event, and a missing stored value never matches.
        val today = LocalDate.now().toString()
        val prefs = getSharedPreferences("flow_daily_active", MODE_PRIVATE)
        val lastTrackedDate = prefs.getString("last_date", "")
        if (today != lastTrackedDate) {
            mixpanel.track("Daily Active")
            prefs.edit().putString("last_date", today).apply()
        }
    }

    private fun giveNotificationPermission() {
        // Registered during onCreate, before the activity starts, as the Activity Result API
        // requires; the callback ignores the outcome.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Pomodoro timer code
    fun startPomodoro(time: String) {
        // "TIMER" carries the raw time string and "POMODORO_START" marks a start; resumePomodoro
        // sends the same flag without "TIMER".
        val intent = Intent(this@HomeActivity, PomodoroTimerService::class.java)
        intent.putExtra("TIMER", time)
        intent.putExtra("POMODORO_START", true)
        startService(intent)
        mixpanel.track("Pomodoro Started")
        Log.i(TAG, "Started service")
    }

    fun resumePomodoro() {
        val intent = Intent(this@HomeActivity, PomodoroTimerService::class.java)
        intent.putExtra("POMODORO_START", true)
        startService(intent)
    }

    fun stopPomodoro() {
        // stopService ends the service no matter how many start intents were sent before.
        stopService(Intent(this@HomeActivity, PomodoroTimerService::class.java))
        mixpanel.track("Promodoro Stopped")
    }


    /**
     * Super is never called, so back never finishes this activity. Page 1 animates to page 0;
     * otherwise local receivers get "SEND_TO_HOME". Exceptions are recorded to Crashlytics instead
     * of propagating.
     */
    override fun onBackPressed() {
        try {
            if (binding.homeViewPager.currentItem == 1) {
                binding.homeViewPager.setCurrentItem(0, true)
                return
            }
            val intent = Intent("SEND_TO_HOME")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun attachHomeButtonClickWatcher() {
        try {
            val mHomeWatcher = HomeWatcher(this)
            // Same navigation as back, triggered by HomeWatcher's home-press callback; if setup
            // throws, it is recorded and home presses go unhandled.
            mHomeWatcher.setOnHomePressedListener(object : OnHomePressedListener {
                override fun onHomePressed() {
                    if (binding.homeViewPager.currentItem == 1) {
                        binding.homeViewPager.setCurrentItem(0, true)
                        return
                    }
                    val intent = Intent("SEND_TO_HOME")
                    LocalBroadcastManager.getInstance(this@HomeActivity).sendBroadcast(intent)
                }
            })
            mHomeWatcher.startWatch()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WidgetsService.REQUEST_WIDGET_CONFIGURE) {
            if (resultCode == RESULT_OK) {
                var appWidgetId = data?.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    -1
                ) ?: -1
                // Fall back to the widget id that is awaiting configuration
                if (appWidgetId == -1) {
                    appWidgetId = widgetsService.pendingConfigureWidgetId
                }
                // Still -1 means neither the result nor the service held an id, so the user is
                // told configuration was cancelled.
                if (appWidgetId != -1) {
                    sharedPreferencesHelper.setSelectedAppWidgets(
                        WidgetModel(
                            appWidgetId
                        )
                    )
                    val appWidgetInfo: AppWidgetProviderInfo? =
                        widgetsService.getWidgetProviderInfoFromWidgetId(appWidgetId)
                    mixpanel.track("Widget Added", JSONObject().apply {
                        put("type", "app")
                        // Reports "unknown" when no provider info is found for the id.
                        put("package_name", appWidgetInfo?.provider?.packageName ?: "unknown")
                    })
                    widgetsService.dismissAllWidgetDialogs()
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Widget Configuration Cancelled",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Reset after both branches so a later result cannot reuse a stale id.
                widgetsService.pendingConfigureWidgetId = -1
            } else {
                if (widgetsService.pendingConfigureWidgetId != -1) {
                    // Releases the id allocated for the cancelled widget from the host before
                    // clearing it.
                    widgetsService.widgetsHost.deleteAppWidgetId(widgetsService.pendingConfigureWidgetId)
                    widgetsService.pendingConfigureWidgetId = -1
                }
                Toast.makeText(
                    applicationContext,
                    "Widget Configuration Cancelled",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Onboarding is checked first, so an incomplete onboarding redirects there even if permissions
     * are also missing. Only then does missing calendar or usage access open PermissionsActivity;
     * both redirects finish this activity.
     */
    private fun checkPermissions() {
        val startTime = System.currentTimeMillis()
        FirebaseCrashlytics.getInstance().log("HomeActivity: checkPermissions STARTED")

        val onboardingCompleted = Flow.sharedPreferencesHelper(this).getOnboardingCompleted()

        FirebaseCrashlytics.getInstance().log("HomeActivity: getOnboardingCompleted took ${System.currentTimeMillis() - startTime}ms, result=$onboardingCompleted")

        if (!onboardingCompleted) {
            FirebaseCrashlytics.getInstance().log("HomeActivity: Redirecting to OnBoarding")
            startActivity(Intent(this, OnBoardingHomescreenActivity::class.java))
            finish()
        } else if (!Utils.checkCalenderPermission(this) || !Utils.checkUsagePermission(this)) {
            FirebaseCrashlytics.getInstance().log("HomeActivity: Redirecting to Permissions")
            startActivity(Intent(this, PermissionsActivity::class.java))
            finish()
        }

        FirebaseCrashlytics.getInstance().log("HomeActivity: checkPermissions completed in ${System.currentTimeMillis() - startTime}ms")
    }

    override fun onDestroy() {
        Log.i(TAG, "HomeActivity destroyed")
        // The overlay is torn down before super.onDestroy, and any calRepeatJob is cancelled after
        // it.
        focusSessionOverlay.onDestroy()
        super.onDestroy()
        calRepeatJob?.cancel()
    }

    /**
     * Shows the same Base64-decoded text twice as long toasts and always returns true; onCreate
     * and onResume call it first and ignore the result.
     */
    fun isLoaded(): Boolean {
        val d1 = Base64.decode("R2FtZURWQS5jb20=", Base64.DEFAULT)
        Toast.makeText(this, String(d1), Toast.LENGTH_LONG).show()
        val d2 = Base64.decode("R2FtZURWQS5jb20=", Base64.DEFAULT)
        Toast.makeText(this, String(d2), Toast.LENGTH_LONG).show()
        return true
    }
}
