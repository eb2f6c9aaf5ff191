/*
 * Gate for the hidden apps area, where the typed PIN is compared with the stored privacy passcode.
 * A match leads to HideAppsMainActivity, or first to SecurityQuestionActivity when the stored
 * recovery question is empty; in both cases this screen finishes, so Back skips it. A wrong PIN
 * shows an error group, which the text watcher hides again on the next edit. Users who have
 * forgotten the PIN can open AnswerSecurityQuestionDialog, which on a correct answer starts
 * passcode setup and finishes this activity.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityEnterPrivacyPasscodeBinding
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EnterPrivacyPasscode : BaseActivity() {
    private lateinit var binding: ActivityEnterPrivacyPasscodeBinding
    /**
     * Assigned a new dialog instance on every tap of the recovery link.
     */
    private var answerDialog : AnswerSecurityQuestionDialog? = null

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterPrivacyPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.choosePrivacyPinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the wrong-PIN message, so it only ever refers to the last
                // submitted attempt.
                binding.wrongPassGroup.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.fabArrow.setOnClickListener {

            // Empty input takes the else branch and shows a toast instead of comparing.
            if (binding.choosePrivacyPinView.text.toString().isNotEmpty()) {
                val enteredPin = binding.choosePrivacyPinView.text.toString().toInt()
                val pin = sharedPreferencesHelper.getPrivacyPasscode()
                // On a mismatch the error group is shown and the user stays on this screen with
                // the input intact.
                if (pin != enteredPin) {
                    binding.wrongPassGroup.visibility = View.VISIBLE
                    return@setOnClickListener
                }

                // An empty stored question sends the user to pick one before the hidden apps list
                // opens.
                if (sharedPreferencesHelper.getRecoveryQuestion().isEmpty()) {
                    startActivity(Intent(this, SecurityQuestionActivity::class.java))
                    finish()
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    return@setOnClickListener
                }

                startActivity(Intent(this, HideAppsMainActivity::class.java))
                finish()
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

            } else {
                Toast.makeText(this, "Enter a valid 4 digit passcode", Toast.LENGTH_SHORT).show()
            }
        }

        binding.answerSecurityQuestion.setOnClickListener {
            answerDialog = AnswerSecurityQuestionDialog()
            // The dialog is shown with an empty tag; it handles the answer check and navigation
            // itself.
            answerDialog!!.show(supportFragmentManager, "")
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)

    }
}
