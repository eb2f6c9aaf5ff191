/*
 * The mindful-delay screen LockAccessibilityService puts over an app that an active detox profile
 * blocks. For five seconds it only shows the breathing animation, so the user notices they are
 * opening a distracting app; then it shows how often they tried to open it today, the hours it
 * took over the last week and what that adds up to in a year, with a choice to open it anyway
 * (through UsageLimitActivity, which grants a few minutes) or to go back home.
 */
package com.app.flowlauncher.digitalDetox

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.LayoutGeometricVisualisationBinding
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DetoxAwareActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private lateinit var binding: LayoutGeometricVisualisationBinding

    private val showChoice = Runnable {
        binding.visualisationGraph.visibility = View.VISIBLE
        binding.analyticsLayout.visibility = View.VISIBLE
        binding.acceptAppOpen.visibility = View.VISIBLE
        binding.rejectAppOpen.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutGeometricVisualisationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back counts as "don't open": going back would only return to the blocked app.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goHome()
        })
        showBlockedApp()
    }

    /** singleTask: a second blocked app arriving while this screen is up restarts the delay. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showBlockedApp()
    }

    private fun showBlockedApp() {
        val targetPackage = intent.getStringExtra(DetoxConstants.EXTRA_PACKAGE_NAME) ?: return finish()
        val appName = intent.getStringExtra(DetoxConstants.EXTRA_APP_NAME) ?: targetPackage
        val profile = intent.getStringExtra(DetoxConstants.EXTRA_PROFILE_ID)
            ?.let { DetoxProfileManager.getInstance(this).getProfileById(it) }

        binding.blockedAppName.text = appName
        binding.blockedInfo.text = profile?.let { "is blocked by ${it.name}" } ?: "is on your detox list"
        binding.takeADeepBreath.text = "Take a deep breath"
        binding.breatheSubtitle.text = "You are about to open a distracting app"

        val attempts = countOpenAttempt(targetPackage)
        binding.attemptsTv.text = attempts.toString()
        binding.attemptsDetails.text = if (attempts == 1) "attempt to open today" else "attempts to open today"

        val weekMillis = foregroundMillisLastWeek(targetPackage)
        val weekHours = weekMillis / TimeUnit.HOURS.toMillis(1).toFloat()
        binding.hoursTv.text = String.format("%.1f", weekHours)
        binding.hourDetails.text = "hours in the last 7 days"
        // A week's usage kept up for 52 weeks, in whole days.
        val yearDays = (weekHours * 52 / 24).toInt()
        binding.yearForecast.text = "At this pace, $appName takes $yearDays days of your year"

        binding.acceptAppOpen.text = "Open anyway"
        binding.rejectAppOpen.text = "Not now"
        binding.acceptAppOpen.setOnClickListener {
            startActivity(
                Intent(this, UsageLimitActivity::class.java)
                    .putExtra(DetoxConstants.EXTRA_PACKAGE_NAME, targetPackage)
                    .putExtra(DetoxConstants.EXTRA_APP_NAME, appName)
            )
            finish()
        }
        binding.rejectAppOpen.setOnClickListener { goHome() }

        // The choice stays hidden for the mindful pause while the animation plays.
        binding.root.removeCallbacks(showChoice)
        binding.visualisationGraph.visibility = View.GONE
        binding.analyticsLayout.visibility = View.GONE
        binding.acceptAppOpen.visibility = View.GONE
        binding.rejectAppOpen.visibility = View.GONE
        binding.animation.setAnimation("geometric_visualisation.json")
        binding.animation.playAnimation()
        binding.root.postDelayed(showChoice, DetoxConstants.MINDFUL_DELAY_MILLIS)
    }

    /**
     * Adds this attempt to the app's open counter and returns today's count. A counter last
     * touched on another day starts again at 1.
     */
    private fun countOpenAttempt(targetPackage: String): Int {
        val today = LocalDate.now().toString()
        val counters = sharedPreferencesHelper.getAppOpenCounterList().toMutableList()
        val counter = counters.firstOrNull { it.packageName == targetPackage }
            ?: AppCounterModel(targetPackage, 0, today).also { counters.add(it) }
        if (counter.lastOpenedDate != today) counter.timesOpened = 0
        counter.timesOpened++
        counter.lastOpenedDate = today
        sharedPreferencesHelper.setAppOpenCounterList(counters)
        return counter.timesOpened
    }

    private fun foregroundMillisLastWeek(targetPackage: String): Long {
        val usm = getSystemService(USAGE_STATS_SERVICE) as? UsageStatsManager ?: return 0L
        val now = System.currentTimeMillis()
        return try {
            usm.queryAndAggregateUsageStats(now - TimeUnit.DAYS.toMillis(7), now)[targetPackage]
                ?.totalTimeInForeground ?: 0L
        } catch (e: SecurityException) {
            0L
        }
    }

    private fun goHome() {
        startActivity(
            Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }

    override fun onDestroy() {
        binding.root.removeCallbacks(showChoice)
        super.onDestroy()
    }
}
