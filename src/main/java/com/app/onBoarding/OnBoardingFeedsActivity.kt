/*
 * Shows the feeds step of onboarding with light system bars, logs a view event to the analytics
 * client, and moves on to the apps screen when the next button is tapped. Back leaves with a slide
 * to the right that mirrors the slide used for moving forward.
 */
package com.app.onBoarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityOnBoardingFeedsBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI

class OnBoardingFeedsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnBoardingFeedsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingFeedsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The light status bar flag keeps the icons dark so they stay readable on the light bar
        // color set below.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.parseColor("#F9F9F9")
        window.navigationBarColor = Color.parseColor("#F9F9F9")
        binding.nextBtn.setOnClickListener {
            startActivity(Intent(this,OnBoardingAppsActivity::class.java))
            // This is called right after startActivity so the next screen uses this slide instead
            // of the default transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }

        val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
        val mixpanel = MixpanelAPI.getInstance(this, MIXPANEL_TOKEN, true)

        // A new onCreate, for example after the activity is recreated, logs this event again.
        mixpanel.track("Onboarding Feeds Screen")
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The slide directions are the reverse of those used for the next button.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
