/*
 * First step of choosing the hidden-apps passcode. The typed PIN is stored as an integer through
 * the injected SharedPreferencesHelper, and then ConfirmYourPasscodeActivity is opened. This
 * screen finishes itself, so Back from the confirm step does not land here.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityChoosePrivacyPasscodeBinding
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ChoosePrivacyPasscodeActivity : BaseActivity() {
    private lateinit var binding: ActivityChoosePrivacyPasscodeBinding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePrivacyPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.fabArrow.setOnClickListener {
            val passcode = binding.choosePrivacyPinView.text
            // Entries shorter than four characters are rejected with a toast and nothing is
            // stored; for example, "123" stops here, while "1234" is saved as 1234.
            if (passcode.toString().length <4){
                Toast.makeText(this, "Enter a 4 digit passcode", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // This is stored before the confirm screen starts, because that screen reads it back
            // to compare against.
            sharedPreferencesHelper.setPrivacyPasscode(passcode.toString().toInt())
            startActivity(Intent(this, ConfirmYourPasscodeActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back uses the reverse slide, so the screen appears to move back to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
