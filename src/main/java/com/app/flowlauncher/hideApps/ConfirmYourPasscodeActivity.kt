/*
 * Second step of passcode setup. It reads the PIN entered again and compares it with the value
 * ChoosePrivacyPasscodeActivity already stored. Only a match moves on to SecurityQuestionActivity
 * and finishes this screen. A mismatch keeps the user here with a toast and leaves the stored
 * value unchanged.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityConfirmYourPasscodeBinding
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ConfirmYourPasscodeActivity : BaseActivity() {

    private lateinit var binding: ActivityConfirmYourPasscodeBinding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmYourPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.fabArrow.setOnClickListener {
            // An empty or non-numeric entry counts as a mismatch
            val pass = binding.choosePrivacyPinView.text.toString().toIntOrNull()
            // The comparison is between integers, so the text "1234" matches a saved 1234.
            if (pass == null || sharedPreferencesHelper.getPrivacyPasscode() != pass) {
                Toast.makeText(this, "Passcode doesn't match. Try again", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            startActivity(Intent(this, SecurityQuestionActivity::class.java))
            // Finishing this screen means Back from the security question screen skips the confirm
            // step.
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse slide animation matches the forward transition used when this screen was
        // entered.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
