/*
 * Lists the apps the user has hidden and lets them launch or add more. onCreate first checks the
 * stored hidden apps against the installed packages, then builds the list adapter with a tap
 * handler that launches the chosen app. onResume reloads the stored list every time the screen
 * returns, and shows either the list or the empty-state placeholder. Both add controls open
 * SelectHiddenAppsActivity.
 */
package com.app.flowlauncher.hideApps

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.databinding.ActivityHideAppsMainBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class HideAppsMainActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper : SharedPreferencesHelper
    private lateinit var adapter : HiddenAppsRecyclerAdapter
    private lateinit var binding : ActivityHideAppsMainBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHideAppsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs before the adapter is built, so the list read on the next step already
        // reflects any entries it changed.
        updateDeletedApps()

        // Tapping an entry first tries LauncherApps with the app's component and user. A null name
        // becomes an empty class name, and a null userHandle falls back to
        // UserHandle().realHandle.
        adapter = HiddenAppsRecyclerAdapter(sharedPreferencesHelper.getHiddenApps()) {
            try {
                val launcherApps =
                    getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
                launcherApps.startMainActivity(
                    ComponentName(
                        it.applicationInfoPackageName.toString(),
                        it.name ?: ""
                    ), it.userHandle?.realHandle ?: UserHandle().realHandle, null, null
                )
            } catch (e: Exception) {
                // Any exception from the direct launch is sent to Crashlytics. The code then tries
                // the package's default launch intent, and shows a toast if there is none.
                FirebaseCrashlytics.getInstance().recordException(e)
                val intent =
                    packageManager?.getLaunchIntentForPackage(it.applicationInfoPackageName.toString())
                if (intent != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "There is no app available", Toast.LENGTH_LONG).show()
                }
            }
        }

        binding.hiddenAppsRecyclerView.adapter = adapter

        // The add button and the add icon do the same thing. onResume shows only one of them at a
        // time.
        binding.addHiddenAppsBtn.setOnClickListener {
            startActivity(Intent(this, SelectHiddenAppsActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.addIcon.setOnClickListener {
            startActivity(Intent(this, SelectHiddenAppsActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

    }

    // Drops hidden apps whose package is no longer installed
    private fun updateDeletedApps() {
        for (app in sharedPreferencesHelper.getHiddenApps()) {
            try {
                // The returned info is discarded. The call exists only for the
                // NameNotFoundException it throws when the package is missing.
                packageManager.getPackageInfo(app.applicationInfoPackageName.toString(), PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                // Each missing package's entry is passed to setHiddenApps.
                sharedPreferencesHelper.setHiddenApps(app)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // The list is reread on each resume, so apps picked in SelectHiddenAppsActivity show up on
        // return. onCreate has always set the adapter before this runs.
        if (sharedPreferencesHelper.getHiddenApps().isNotEmpty()) {
            binding.apply {
                addIcon.visibility = View.VISIBLE
                hiddenAppsRecyclerView.visibility = View.VISIBLE
                addHiddenAppsBtn.visibility = View.GONE
                hiddenAppsPlaceholder.visibility = View.GONE
            }
            adapter.appsList = sharedPreferencesHelper.getHiddenApps()
            adapter.notifyDataSetChanged()
        } else {
            binding.apply {
                addIcon.visibility = View.GONE
                addHiddenAppsBtn.visibility = View.VISIBLE
                hiddenAppsPlaceholder.visibility = View.VISIBLE
                hiddenAppsRecyclerView.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide direction is the reverse of the forward transitions, so the screen slides back
        // out.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
