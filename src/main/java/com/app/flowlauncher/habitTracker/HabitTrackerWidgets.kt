/*
 * Shows the habit widget layout and routes the next button by premium status. On tap,
 * isPremiumUser is checked off the main thread, then back on Main either openPremiumWidgets is
 * called or PremiumActivityV2 is started with a source extra. Back navigation adds a slide
 * transition.
 */
package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityHabitWidgetsLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HabitTrackerWidgets : BaseActivity() {

    @Inject
	lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ActivityHabitWidgetsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitWidgetsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.nextBtn.setOnClickListener {
            // The premium check runs on the IO dispatcher inside lifecycleScope, so it is
            // cancelled if the activity is destroyed. The result is switched to Main before any
            // screen is started.
            lifecycleScope.launch(Dispatchers.IO) {
                val isSubscribed = isPremiumUser()
                withContext(Dispatchers.Main) {
                    if (isSubscribed) {
                        openPremiumWidgets(this@HabitTrackerWidgets)
                    } else {
                        // Navigate to the PremiumActivity V2
                        val intent = Intent(this@HabitTrackerWidgets, PremiumActivityV2::class.java)
                        // The opened screen receives the extra key "source" with the value
                        // "habit_tracker".
                        intent.putExtra("source", "habit_tracker")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super so the transition applies to the finishing activity: the next
        // screen slides in from the left and this one slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
