/*
 * Shows one onboarding screen with light system bars, logs a view event to the analytics client,
 * and opens the Pomodoro onboarding screen when the next button is tapped. Moving forward and
 * going back use mirrored slide animations, so the screens seem to move along one horizontal
 * strip.
 */
package com.app.onBoarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityOnBoardingAppsBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI

class OnBoardingAppsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnBoardingAppsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Dark status bar icons are needed because both bars get the same light background color
        // just below.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.parseColor("#F9F9F9")
        window.navigationBarColor = Color.parseColor("#F9F9F9")

        binding.nextBtn.setOnClickListener {
            startActivity(Intent(this,OnBoardingPomodoro::class.java))
            // This has to come after startActivity so the new screen slides in from the right
            // while this one leaves to the left.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }
        val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
        val mixpanel = MixpanelAPI.getInstance(this, MIXPANEL_TOKEN, true)

        // The event is logged each time onCreate runs, not only on the first visit.
        mixpanel.track("Onboarding Apps")
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // This runs after super, which finishes the activity, so the reversed slide replaces the
        // default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
