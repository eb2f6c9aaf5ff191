/*
 * Shows the habit tracker start screen, where tapping the play button opens one of two first-run
 * flows. The choice reads a stored flag and the premium check on a background dispatcher, then
 * returns to the main thread to show the flow.
 */
package com.app.flowlauncher.habitTracker

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityHabitTrackerLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HabitTrackerActivity : BaseActivity(){

    lateinit var binding :  ActivityHabitTrackerLayoutBinding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitTrackerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.playButton.setOnClickListener {
            // The preference read and premium check run off the main thread, and lifecycleScope
            // cancels the job if the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // The premium flow is shown only when the flag is true and isPremiumUser() returns
                // true; every other case uses the plain flow.
                if (sharedPreferencesHelper.getHabitTrackerFtuxStatus() && isPremiumUser()) {
                    // The flow touches the UI, so it must run on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        showHabitTrackerFtuxPremium()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showHabitTrackerFtux()
                    }
                }
            }
        }

    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Reverses the forward slide so that going back animates the other way.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
