/*
 * Shows the home screen step of onboarding with light system bars and logs a view event to the
 * analytics client. The next button opens the feeds screen. Together with the feeds and apps
 * screens it forms a chain of activities, and each one stays on the back stack, so pressing back
 * walks through them in reverse order with a slide to the right.
 */
package com.app.onBoarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityOnBoardingHomescreenBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI

class OnBoardingHomescreenActivity : AppCompatActivity() {
    private lateinit var timerHour: CountDownTimer
    private lateinit var binding: ActivityOnBoardingHomescreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingHomescreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This keeps the status bar icons dark against the light bar color set on the next lines.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.parseColor("#F9F9F9")
        window.navigationBarColor = Color.parseColor("#F9F9F9")

        binding.nextBtn.setOnClickListener {
           startActivity(Intent(this,OnBoardingFeedsActivity::class.java))
            // This is placed right after startActivity so the slide applies to opening the feeds
            // screen.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }
        val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
        val mixpanel = MixpanelAPI.getInstance(this, MIXPANEL_TOKEN, true)
        // The event is logged whenever onCreate runs, so each recreation counts as another view.
        mixpanel.track("Onboarding Home Screen")
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // After super finishes the activity, this swaps in the reverse slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
