/*
 * Bottom sheet built by newInstance, which stores the package name, label and source in the
 * fragment arguments; onViewCreated reads them back and wires each option row through setItem.
 * setItem fills a row's icon, title and subtitle, and wraps its action so that any exception goes
 * to Crashlytics and the sheet is dismissed either way. The favourites, settings and rate rows log
 * an analytics event tagged with the source before starting their screen, while app info and
 * uninstall act on the stored package through "package:" URIs.
 */
package com.app.flowlauncher.homeScreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.AppOptionsDialogBinding
import com.app.flowlauncher.databinding.AppOptionsItemLayoutBinding
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.settings.SettingsActivityV2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Long-press options for one app (from the drawer or the home screen): its system app info, edit
 * favourites, the launcher's settings, rate the launcher, and uninstall. Each choice closes the
 * sheet.
 */
class AppOptionsDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and first read in onViewCreated, so nothing may use it before the
     * view exists.
     */
    private lateinit var binding: AppOptionsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the dialog attaches it
        // itself.
        binding = AppOptionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null, so the URIs below are still
        // built.
        val packageName = requireArguments().getString(KEY_PACKAGE_NAME).orEmpty()
        val source = requireArguments().getString(KEY_SOURCE).orEmpty()
        binding.appNameTag.text = requireArguments().getString(KEY_APP_NAME)

        setItem(binding.appInfoLayout, R.drawable.ic_info_light, "App info", "Permissions, storage and notifications") {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        }
        setItem(binding.editFavoritesLayout, R.drawable.round_edit_24, "Edit favourites", "Choose the apps on your home screen") {
            logEvent(AnalyticsConstants.Events.EDIT_FAVORITES, source)
            startActivity(Intent(requireContext(), FavoritesActivity::class.java))
        }
        setItem(binding.launcherSettingsLayout, R.drawable.round_settings_24, "Launcher settings", "Customise Flow launcher") {
            logEvent(AnalyticsConstants.Events.SETTINGS, source)
            startActivity(Intent(requireContext(), SettingsActivityV2::class.java))
        }
        setItem(binding.rateUsLayout, R.drawable.round_star_rate_24, "Rate us", "Tell us what you think on the Play Store") {
            logEvent(AnalyticsConstants.Events.RATE_US, source)
            // This is the launcher's own package, not the package of the long-pressed app.
            val ownPackage = requireContext().packageName
            try {
                // The market scheme needs a store app; without one, ActivityNotFoundException
                // sends the user to the web page below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$ownPackage")))
            } catch (e: ActivityNotFoundException) {
                // If this fallback also fails, the exception reaches setItem's catch and is
                // recorded.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$ownPackage")))
            }
        }
        setItem(binding.uninstallLayout, R.drawable.dust_bin, "Uninstall", "Remove this app from your phone") {
            // ACTION_DELETE only asks the system to uninstall; the user still confirms in the
            // system's own dialog.
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
        }
    }

    /**
     * Fills one option row; a choice that no activity can handle is recorded and the sheet still
     * closes.
     */
    private fun setItem(item: AppOptionsItemLayoutBinding?, icon: Int, title: String, desc: String, action: () -> Unit) {
        // A null row binding is left unfilled and gets no click listener.
        item ?: return
        item.iconIv.setImageResource(icon)
        item.title.text = title
        item.desc.text = desc
        item.root.setOnClickListener {
            try {
                action()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Runs after the try and catch, so the sheet closes whether the action succeeded or
            // threw.
            dismiss()
        }
    }

    private fun logEvent(event: String, source: String) {
        // Every event carries the source under the SOURCE property, so drawer and home presses can
        // be told apart.
        Firebase.analytics.logEvent(event, Bundle().apply { putString(AnalyticsConstants.Properties.SOURCE, source) })
    }

    companion object {
        private const val KEY_PACKAGE_NAME = "KEY_PACKAGE_NAME"
        private const val KEY_APP_NAME = "KEY_APP_NAME"
        private const val KEY_SOURCE = "KEY_SOURCE"

        /**
         * source names the screen the long press came from ("drawer" or "home").
         */
        fun newInstance(packageName: String, appName: String, source: String): AppOptionsDialog =
            AppOptionsDialog().apply {
                // Values go into arguments rather than fields so that they survive the fragment
                // being recreated.
                arguments = Bundle().apply {
                    putString(KEY_PACKAGE_NAME, packageName)
                    putString(KEY_APP_NAME, appName)
                    putString(KEY_SOURCE, source)
                }
            }
    }
}
