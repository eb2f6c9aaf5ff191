/*
 * Base of the launcher's screens. It injects the activity through dagger.android before
 * super.onCreate, so @Inject fields of a subclass are ready in its onCreate, and it supplies what
 * the screens share: Mixpanel, the premium check, the app-wide wallpaper helper, the visible (not
 * hidden) app list and the habit tracker's first-run navigation.
 */
package com.app.flowlauncher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.hiddenFilteredApps
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.habitTracker.HabitTrackerCards
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.app.flowlauncher.wallpaper.WallpaperHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.AndroidInjection

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The project's Mixpanel instance, created on first use. Screens read it as `mixpanel` or
     * call getMixpanel().
     */
    @get:JvmName("mixpanelInstance")
    val mixpanel: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(this, AnalyticsConstants.MIXPANEL_TOKEN, true)
    }

    /**
     * The application's WallpaperHelper; null until Flow has built it in the background.
     */
    @get:JvmName("wallpaperHelperInstance")
    val wallpaperHelper: WallpaperHelper?
        get() = Flow.getApplication(this).wallpaperHelper

    /**
     * Every stored app except the hidden ones, in stored (alphabetical) order. The result is a
     * fresh mutable list on each read.
     */
    val hiddenFilteredAllApps: List<AppInfoModel>
        get() = hiddenFilteredApps(Flow.sharedPreferencesHelper(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    fun getMixpanel(): MixpanelAPI = mixpanel

    /**
     * A wallpaper screen (a WallpaperHelperListener) becomes the helper's listener when it asks
     * for it, so the helper reports the wallpapers to the screen showing them.
     */
    fun getWallpaperHelper(): WallpaperHelper? =
        wallpaperHelper?.also { if (this is WallpaperHelperListener) it.listener = this }

    /**
     * Mirrors RevenueCat's "premium" entitlement, as last reported to PremiumStatusManager.
     */
    fun isPremiumUser(): Boolean = PremiumStatusManager.isPremiumUser()

    /**
     * First run of the habit tracker: the explainer cards, which lead on to the widgets step.
     */
    fun showHabitTrackerFtux() {
        startActivity(Intent(this, HabitTrackerCards::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * A premium user who has finished the first run goes straight to the habit list.
     */
    fun showHabitTrackerFtuxPremium() {
        startActivity(Intent(this, HabitTrackerHomeActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The widgets step passed by a premium user: opens the habit list, where habits and their
     * widgets are added.
     */
    fun openPremiumWidgets(activity: Activity) {
        activity.startActivity(Intent(activity, HabitTrackerHomeActivity::class.java))
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
