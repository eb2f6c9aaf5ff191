/*
 * Asks the user for a recovery answer and stores it. Once that succeeds, it moves on to the
 * hidden-apps screen. A non-blank trimmed answer is saved with setRecoveryQuestion, then
 * HideAppsMainActivity opens. A blank answer keeps the user here with a toast.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivitySecurityQuestionBinding
import javax.inject.Inject

class SecurityQuestionActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private lateinit var binding: ActivitySecurityQuestionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.fabArrow.setOnClickListener {
            // Leading and trailing whitespace is trimmed, so input made only of spaces counts as
            // empty and is rejected.
            val answer = binding.recoveryQuestionAnswer.getText()?.trim().toString()

            if (!TextUtils.isEmpty(answer)) {
                sharedPreferencesHelper.setRecoveryQuestion(answer)
                startActivity(Intent(this, HideAppsMainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                // Finishing removes this screen from the back stack, so pressing back from the
                // hidden-apps list does not return here.
                finish()
            } else {
                Toast.makeText(
                    this,
                    "Please enter a valid answer",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
