/*
 * The checklist shown after onboarding, and again whenever a needed permission is missing: read
 * the calendar (the next-event chip and the calendar card), usage access (screen time and the
 * drawer's usage times) and, optionally, Flow as the default home app. Each row shows a tick once
 * granted. The arrow continues to the home screen once calendar and usage access are granted;
 * with all three done the screen hands on to home by itself.
 */
package com.app.flowlauncher

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.databinding.ActivityPermissionsBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.mixpanel.android.mpmetrics.MixpanelAPI

class PermissionsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPermissionsBinding
    private lateinit var calendarPermissionLauncher: ActivityResultLauncher<String>
    private val mixpanel: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(this, AnalyticsConstants.MIXPANEL_TOKEN, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mixpanel.track("Permissions Screen Shown")

        calendarPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) mixpanel.track("Calendar Permission Granted")
            // Asked before and refused for good: only the app's settings page can grant it now.
            else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) openAppSettings()
            updateRows()
        }

        binding.calenderAllowText.setOnClickListener {
            calendarPermissionLauncher.launch(Manifest.permission.READ_CALENDAR)
        }
        binding.allowTextUsage.setOnClickListener {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
        binding.allowTextDefaultLauncher.setOnClickListener {
            startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
        }
        binding.settingsTv.setOnClickListener { openAppSettings() }
        binding.fabArrow.setOnClickListener {
            if (requiredGranted()) {
                openHome()
            } else {
                Toast.makeText(this, "Please allow calendar and usage access to continue", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Usage access and the home app are granted in system settings, so the rows are read
        // again on every return.
        updateRows()
        if (requiredGranted() && isDefaultLauncher()) openHome()
    }

    private fun updateRows() {
        showRow(Utils.checkCalenderPermission(this), binding.calenderAllowText, binding.calenderTickIv)
        showRow(Utils.checkUsagePermission(this), binding.allowTextUsage, binding.usageTickIv)
        showRow(isDefaultLauncher(), binding.allowTextDefaultLauncher, binding.launcherTickIv)
    }

    private fun showRow(granted: Boolean, allowText: View, tick: View) {
        allowText.visibility = if (granted) View.GONE else View.VISIBLE
        tick.visibility = if (granted) View.VISIBLE else View.GONE
    }

    private fun requiredGranted() = Utils.checkCalenderPermission(this) && Utils.checkUsagePermission(this)

    private fun isDefaultLauncher() = Constants.findLauncher(this) == packageName

    private fun openAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    private fun openHome() {
        mixpanel.track("Permissions Completed")
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }
}
