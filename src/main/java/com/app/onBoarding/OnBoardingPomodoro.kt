/*
 * Ends onboarding. When the next button is tapped, it saves a flag marking onboarding as done,
 * opens the permissions screen and finishes itself. No analytics event is logged here. Back leaves
 * with the same reversed slide that the earlier onboarding screens use.
 */
package com.app.onBoarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityOnBoardingPomodoroBinding

class OnBoardingPomodoro : AppCompatActivity() {

    private lateinit var binding: ActivityOnBoardingPomodoroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingPomodoroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.parseColor("#F9F9F9")
        window.navigationBarColor = Color.parseColor("#F9F9F9")
        binding.nextBtn.setOnClickListener {
            // The completion flag is saved before the permissions screen starts, so it is already
            // stored even if the user leaves from that screen.
            SharedPreferencesHelper(this).setIsOnBoardingCompleted(true)
            startActivity(Intent(this, PermissionsActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            // Only this activity is removed from the back stack. The earlier onboarding screens
            // are not finished here.
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // This runs after super so the reverse slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
