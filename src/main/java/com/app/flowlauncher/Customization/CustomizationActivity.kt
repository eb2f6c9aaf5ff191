/*
 * Builds a settings screen that loads home-screen options from SharedPreferencesHelper into
 * switches and four RecyclerView adapters, and writes each change back. Most options are gated by
 * isPremiumUser(). When the user is not premium, the switch is reset to off, its stored flag is
 * cleared, and PremiumActivityV2 is started with a "source" extra that names the feature. The
 * double-tap lock also needs LockAccessibilityService to be enabled, and that is checked again in
 * onResume. Icon-shape changes and work-app changes make AllAppsProvider rebuild its cached icons
 * or app list.
 */
package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityCustomizationBinding
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode
import com.app.flowlauncher.hideApps.SecurityQuestionActivity
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes
import com.app.flowlauncher.settings.HomeNavIconsProvider
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Each premium-gated choice follows the same pattern: the free option is saved straight away, and
 * any other option is routed to a set* method that checks premium status before saving.
 */
class CustomizationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityCustomizationBinding

    /**
     * sharedPreferencesHelper is the only store for these settings, and onCreate and onResume read
     * it directly, so it must be assigned before super.onCreate returns. Otherwise lateinit access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    /**
     * These adapters are lateinit because their own click lambdas refer back to them to call
     * notifyDataSetChanged and read the selection. That works because the lambdas only run after
     * assignment.
     */
    private lateinit var iconShapeAdapter: IconShapeAdapter
    private lateinit var homeNavIconAdapter: HomeNavIconAdapter
    private lateinit var homeCalWellBeingWidgetAdapter: HomeCalWellBeingWidgetAdapter
    private lateinit var homeAlignmentAdapter: HomeAlignmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.habitTrackerEntry.card.setOnClickListener {
            val intent = Intent(this, HabitTrackerActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            mixpanel.track("Habit Tracker Clicked")
        }
        // Gives the habit tracker card a three-colour diagonal background from getGradient.
        binding.habitTrackerEntry.constraintLayout
            .setBackground(
                getGradient()
            )


        // The initial states are set before the change listeners are attached further down. As a
        // result, these assignments do not start any premium or accessibility flow.
        binding.swipeDownSwitch.isChecked = sharedPreferencesHelper.getSwipeDownGesture()
        binding.hideAppIconSwitch.isChecked = sharedPreferencesHelper.getHideAppIconsStatus()
        binding.tenFavSwitch.isChecked = sharedPreferencesHelper.isTenFavAllowed()
        binding.workAppsSwitch.isChecked = sharedPreferencesHelper.isWorkAndClonedAppsAllowed()
        // The switch shows on only when both conditions hold. For example, a stored true with the
        // service disabled in system settings shows off, while the stored flag itself stays
        // unchanged.
        binding.doubleTapSwitch.isChecked = sharedPreferencesHelper.getIsDoubleTapEnabled()
                && isAccessibilityServiceEnabled(this)

        // The order matters, because the adapter reports a list position and setIconShape stores
        // that position. For example, index 2 means "Teardrop top left". The last entry reuses
        // drawables from two earlier shapes.
        val iconShapeList = listOf(
            IconShapeModel(R.drawable.twitter, R.drawable.chrome, "Rounded"),
            IconShapeModel(
                R.drawable.tor_squicircle,
                R.drawable.twitter_squicircle,
                "Squicircle"
            ),
            IconShapeModel(
                R.drawable.twitter_teardrop_top_left,
                R.drawable.zen_teardrop_top_left,
                "Teardrop top left"
            ),
            IconShapeModel(
                R.drawable.chrome_teardop_top_right,
                R.drawable.tor_teardrop_top_right,
                "Teardrop top right"
            ),
            IconShapeModel(
                R.drawable.twitter_teardrop_bottom_left,
                R.drawable.tor_teardrop_bottom_left,
                "Teardrop bottom left"
            ),
            IconShapeModel(
                R.drawable.chrome_teardop_top_right,
                R.drawable.tor_teardrop_bottom_left,
                "Teardrop random"
            ),
        )

        // The callback argument is a list position. Position 0 ("Rounded") is free. Any other
        // position goes to setCustomIcons, which saves the adapter's iconShapeSelected rather than
        // this argument.
        iconShapeAdapter = IconShapeAdapter(
            iconShapeList,
            sharedPreferencesHelper.getIconShape()
        ) {
            //check if user is allowed to use this or not
            if (it == 0) {
                // The new shape is saved before updateIcons runs, so the icon cache rebuilds with
                // the new shape.
                sharedPreferencesHelper.setIconShape(it)

                //rebuild and refresh apps so that new icon shapes are loaded
                updateIcons()
                iconShapeAdapter.notifyDataSetChanged()
            } else
                setCustomIcons()
        }

        homeNavIconAdapter = HomeNavIconAdapter(
            HomeNavIconsProvider.iconMap,
            HomeNavIconsProvider.iconBgMap,
            sharedPreferencesHelper.getHomeNavIcon()
        ) {
            // Position 0 is the free navigation icon. Other positions need premium and are saved
            // from homeNavIconAdapter.navIconSelected.
            if (it == 0) {
                sharedPreferencesHelper.setHomeNavIcon(it)
                homeNavIconAdapter.notifyDataSetChanged()
            } else
                setHomeNavIcons()
        }

        // The initial selection is the ordinal of the stored enum name. valueOf throws
        // IllegalArgumentException if the stored string matches no HomeEventWellBeingWidgetTypes
        // constant.
        homeCalWellBeingWidgetAdapter = HomeCalWellBeingWidgetAdapter(
            HomeEventWellBeingWidgetTypes.values().toList(),
            HomeEventWellBeingWidgetTypes.valueOf(sharedPreferencesHelper.getHomeEventWellBeingWidgetType()).ordinal,
        ) {
            // Here the callback receives the enum name instead of a position. "OUTLINE" is the
            // free style, and every other style goes through setHomeCalWidget.
            if (it == "OUTLINE") {
                sharedPreferencesHelper.setHomeEventWellBeingWidgetType(it)
                homeCalWellBeingWidgetAdapter.notifyDataSetChanged()
            } else
                setHomeCalWidget()
        }

        val homeAlignments = listOf(
            HomeAlignmentModel("left", "Left", R.drawable.ic_left_align),
            HomeAlignmentModel("center", "Center", R.drawable.ic_center_align),
            HomeAlignmentModel("right", "Right", R.drawable.ic_right_align)
        )

        val savedAlignment = sharedPreferencesHelper.getHomeAlignment()
        // indexOfFirst returns -1 when nothing matches. For example, a stored value of "justify"
        // gives -1, and takeIf turns that into the fallback 0, "left".
        val selectedIndex = homeAlignments.indexOfFirst { it.alignmentType == savedAlignment }
            .takeIf { it >= 0 } ?: 0 // Default to 0 if not found

        // Alignment is not premium-gated. The alignmentType string is stored, not the index, so
        // reordering the list does not change saved choices.
        homeAlignmentAdapter = HomeAlignmentAdapter(homeAlignments, selectedIndex) { index ->
            val selectedAlignment = homeAlignments[index]
            sharedPreferencesHelper.setHomeAlignment(selectedAlignment.alignmentType)
            homeAlignmentAdapter.notifyDataSetChanged()
        }

        binding.chooseIconShapeRecycler.adapter = iconShapeAdapter
        binding.homeNavIconRecycler.adapter = homeNavIconAdapter
        binding.homeCalWidgetRecyclerView.adapter = homeCalWellBeingWidgetAdapter
        binding.homeAlignmentRecyclerView.adapter = homeAlignmentAdapter

        binding.headerLayout.header.text = "Customize"

        binding.wallpapersTv.setOnClickListener {
            startActivity(Intent(this, WallpaperIntroActivity::class.java))
        }

        binding.iconPackTv.setOnClickListener {
            showIconPackSelection()
        }
        binding.iconPackDesc.setOnClickListener {
            showIconPackSelection()
        }

        binding.iconPackIv.setOnClickListener {
            showIconPackSelection()
        }

        binding.wallIv.setOnClickListener {
            startActivity(Intent(this, WallpaperIntroActivity::class.java))
        }

        binding.wallpaperDesc.setOnClickListener {
            startActivity(Intent(this, WallpaperIntroActivity::class.java))
        }

        // The listeners are attached only after the initial isChecked values are in place, for the
        // reason given above.
        binding.swipeDownSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferencesHelper.setSwipeDownGesture(isChecked)
        }

        binding.hideAppIconSwitch.setOnCheckedChangeListener { _, isChecked ->
            setHideIcons(isChecked)
        }

        binding.tenFavSwitch.setOnCheckedChangeListener { _, isChecked ->
            //check if user is allowed to use this or not
            setTenFavAppsAccess(isChecked)
        }

        binding.doubleTapSwitch.setOnCheckedChangeListener { _, isChecked ->
            setDoubleTapToLock(isChecked)
        }

        binding.workAppsSwitch.setOnCheckedChangeListener { _, isChecked ->
            setWorkAndCloned(isChecked)
        }

        binding.hiddenAppsTv.setOnClickListener {
            setHideAppsFlow()
        }

        binding.hideAppsDec.setOnClickListener {
            setHideAppsFlow()
        }
    }

    /**
     * Both paths write the setting, so the preference never keeps true for a non-premium user.
     */
    private fun setWorkAndCloned(workAppsLastStatus: Boolean) {
        if (!isPremiumUser()) {
            binding.workAppsSwitch.isChecked = false
            sharedPreferencesHelper.setWorkAndClonedApps(false)

            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "work_apps")
            startActivity(intent)
        } else {
            sharedPreferencesHelper.setWorkAndClonedApps(workAppsLastStatus)
            // The app list is rebuilt after the flag is saved, so that work and cloned apps are
            // added or removed to match the new value.
            AllAppsProvider(packageManager, this).retrieveAndSaveAllApps()
        }
    }

    private fun setHomeCalWidget() {
        if (!isPremiumUser()) {
            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "home_cal_widget")
            startActivity(intent)
        } else {
            // The saved value is looked up from the adapter's selectedWidgetPos. That position
            // must be a valid index into values(), or the lookup throws
            // ArrayIndexOutOfBoundsException.
            sharedPreferencesHelper.setHomeEventWellBeingWidgetType(
                HomeEventWellBeingWidgetTypes.values()[homeCalWellBeingWidgetAdapter.selectedWidgetPos].name
            )
            homeCalWellBeingWidgetAdapter.notifyDataSetChanged()
        }
    }

    private fun setHomeNavIcons() {
        if (!isPremiumUser()) {
            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "home_nav_icons")
            startActivity(intent)
        } else {
            sharedPreferencesHelper.setHomeNavIcon(homeNavIconAdapter.navIconSelected)
            homeNavIconAdapter.notifyDataSetChanged()
        }
    }

    /**
     * There are two gates in order: premium first, then the accessibility service. The preference
     * is written only when both pass.
     */
    private fun setDoubleTapToLock(isChecked: Boolean) {
        if (!isPremiumUser()) {
            binding.doubleTapSwitch.isChecked = false
            sharedPreferencesHelper.setIsDoubleTapEnabled(false)

            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "double_tap_lock")
            startActivity(intent)
        } else {
            // If the service is off, the switch is forced back to off and nothing is saved.
            // DoubleTapDialog is shown instead, and onResume later reflects whether the user
            // enabled the service.
            if (!isAccessibilityServiceEnabled(this)) {
                binding.doubleTapSwitch.isChecked = false
                DoubleTapDialog().show(supportFragmentManager, "")
            } else
                sharedPreferencesHelper.setIsDoubleTapEnabled(isChecked)
        }
    }

    private fun setCustomIcons() {
        if (!isPremiumUser()) {
            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "custom_icons")
            startActivity(intent)
        } else {
            // The adapter's current selection is saved before updateIcons, so the refreshed cache
            // uses the chosen shape.
            sharedPreferencesHelper.setIconShape(iconShapeAdapter.iconShapeSelected)
            updateIcons()
            iconShapeAdapter.notifyDataSetChanged()
        }
    }

    private fun setTenFavAppsAccess(isChecked: Boolean) {
        if (!isPremiumUser()) {
            binding.tenFavSwitch.isChecked = false
            sharedPreferencesHelper.setIsTenFavAllowed(false)

            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "ten_fav_apps")
            startActivity(intent)
        } else {
            sharedPreferencesHelper.setIsTenFavAllowed(isChecked)
        }
    }

    /**
     * Premium users continue into the passcode flow in redirectToHideAppsFlow. Other users only
     * see the premium screen.
     */
    private fun setHideAppsFlow() {
        if (isPremiumUser())
            redirectToHideAppsFlow()
        else {
            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "hide_apps")
            startActivity(intent)
        }
    }

    private fun setHideIcons(isChecked: Boolean) {
        if (isPremiumUser())
            sharedPreferencesHelper.setHideAppIcons(isChecked)
        else {
            binding.hideAppIconSwitch.isChecked = false
            sharedPreferencesHelper.setHideAppIcons(false)

            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "hide_icons")
            startActivity(intent)
        }
    }

    /**
     * The check and navigation run in a lifecycleScope coroutine, so the work is cancelled if the
     * activity is destroyed before it runs.
     */
    private fun showIconPackSelection() {
        lifecycleScope.launch {
            if (isPremiumUser())
                IconPackListingDialog()
                    .show(supportFragmentManager, "")
            else {
                val intent = Intent(this@CustomizationActivity, PremiumActivityV2::class.java)
                intent.putExtra("source", "icon_pack")
                startActivity(intent)
            }
        }
    }

    /**
     * The listener is detached while the state is restored, so setting isChecked here does not
     * call setDoubleTapToLock. This covers returning from system accessibility settings with the
     * service newly enabled or disabled.
     */
    override fun onResume() {
        super.onResume()
        binding.doubleTapSwitch.setOnCheckedChangeListener(null)
        binding.doubleTapSwitch.isChecked = sharedPreferencesHelper.getIsDoubleTapEnabled()
                && isAccessibilityServiceEnabled(this)
        binding.doubleTapSwitch.setOnCheckedChangeListener { _, isChecked ->
            setDoubleTapToLock(isChecked)
        }
    }

    /**
     * The application context is used, so the AllAppsProvider that rebuilds the icon cache does
     * not hold this activity.
     */
    private fun updateIcons() {
        val context = application.applicationContext
        val packageManager = context.packageManager
        val allAppsProvider = AllAppsProvider(packageManager, context)
        allAppsProvider.refreshIconsCache()
    }


    /**
     * Returns a rectangle with a linear gradient from top-left to bottom-right through three dark
     * colours.
     */
    private fun getGradient(): GradientDrawable {
        val gd = GradientDrawable()
        // set gradient shape
        gd.shape = GradientDrawable.RECTANGLE
        gd.colors = intArrayOf(
            Color.parseColor("#3c1e10"), // start color
            Color.parseColor("#2d151b"), // middle color
            Color.parseColor("#140913") // end color
        )
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        gd.orientation = GradientDrawable.Orientation.TL_BR
        return gd
    }

    private fun redirectToHideAppsFlow() {
        // A stored passcode of -1 means no passcode has been set yet, so the user is sent to
        // choose one.
        if (sharedPreferencesHelper.getPrivacyPasscode() == -1)
            startActivity(
                Intent(
                    this@CustomizationActivity,
                    ChoosePrivacyPasscodeActivity::class.java
                )
            )
        else if (!sharedPreferencesHelper.getRecoveryQuestion()
            .isNullOrEmpty() && !sharedPreferencesHelper.getRecoveryQuestion()
                .isNullOrBlank()
        )
            startActivity(
                Intent(
                    this@CustomizationActivity,
                    EnterPrivacyPasscode::class.java
                )
            )
        else
            startActivity(
                Intent(
                    this@CustomizationActivity,
                    SecurityQuestionActivity::class.java
                )
            )

        // This slide transition applies to whichever of the three activities was just started.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Scans every enabled accessibility service. FEEDBACK_ALL_MASK includes all feedback types, so
     * the lock service is found whatever feedback type it declares.
     */
    private fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)

        for (enabledService in enabledServices) {
            val serviceInfo = enabledService.resolveInfo.serviceInfo
            // Both the package name and the class name must match. A service with the same class
            // name in another app does not count.
            if (serviceInfo.packageName == context.packageName &&
                serviceInfo.name == LockAccessibilityService::class.java.name
            ) {
                return true
            }
        }
        return false
    }
}
