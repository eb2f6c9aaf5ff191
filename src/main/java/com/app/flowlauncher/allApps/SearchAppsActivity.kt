package com.app.flowlauncher.allApps

import android.os.Bundle
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import javax.inject.Inject

/**
 * Stand-alone app search: a full-screen host for SearchAppsFragment, which opens the keyboard and
 * filters the visible apps as the user types.
 */
class SearchAppsActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SearchAppsFragment())
                .commit()
        }
    }
}
