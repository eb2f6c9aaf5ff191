/*
 * Shows a thank-you screen after a premium purchase and asks the user for a store review in two
 * ways. When the screen is created, it records a "Ratings Screen Shown" event and starts the
 * in-app review flow at once. A rate button opens the app's store listing. That button tries the
 * market scheme first, and falls back to the web listing when no app can handle the market link.
 */
package com.app.flowlauncher.billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.databinding.PremiumCongratsLayoutBinding
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch

class RatingScreen : BaseActivity() {
    private lateinit var binding: PremiumCongratsLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PremiumCongratsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mixpanel.track("Ratings Screen Shown")

        // The review request is launched from lifecycleScope, so it is tied to this activity.
        // showFeedbackDialog only registers listeners and returns, so the UI setup below is not
        // held up.
        lifecycleScope.launch {
            showFeedbackDialog()
        }

        with(window) {
            // The light-status-bar flag makes the status icons dark, to suit the light bar color
            // set next. Assigning systemUiVisibility this way replaces any other UI flags set
            // before.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = Color.parseColor("#F9F9F9")
            navigationBarColor = Color.parseColor("#F9F9F9")
        }


        binding.rateUs.setOnClickListener {
            val uri = Uri.parse("market://details?id=" + packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)

            // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
            // MULTIPLE_TASK together with NEW_DOCUMENT opens it as a separate task entry.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // This branch is reached when nothing handles the market URI. It opens the same
                // listing as a web page, built from this app's own packageName.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en_IN")
                    )
                )
            }
        }

    }

    /**
     * Requests review info and launches the review flow with it only when that request succeeds. A
     * request that fails is dropped without a record. Only exceptions thrown while creating the
     * manager or registering listeners reach the catch block and go to Crashlytics.
     */
    private fun showFeedbackDialog() {
        try {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()

            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(this, reviewInfo)

                    flow.addOnCompleteListener { task ->

                    }
                }
            }
        } catch (e: Exception) {
            // Handle the exception
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
        }
    }
}
