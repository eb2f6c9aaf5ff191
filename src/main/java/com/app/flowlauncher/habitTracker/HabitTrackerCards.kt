/*
 * Shows the habit tracker cards screen. Its next button opens HabitTrackerWidgets with a
 * slide-left transition, and back plays the reverse slide.
 */
package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityHabitTrackerCardsLayoutBinding

class HabitTrackerCards : BaseActivity() {

    private lateinit var binding: ActivityHabitTrackerCardsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitTrackerCardsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.nextBtn.setOnClickListener {
            startActivity(Intent(this, HabitTrackerWidgets::class.java))
            // Called right after startActivity so that it sets this launch's transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Mirrors the forward animation when leaving the screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
