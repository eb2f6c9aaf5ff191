/*
 * Bottom sheet that lets the user get back to passcode setup by typing the recovery answer. The
 * Save button trims the input and compares it with the string returned by
 * SharedPreferencesHelper.getRecoveryQuestion(). On a match it opens ChoosePrivacyPasscodeActivity
 * and finishes the hosting activity; otherwise it shows the wrong-answer label. A text watcher
 * hides that label again on the next edit, so the error stays up only until the user types.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.AnswerSecurityDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AnswerSecurityQuestionDialog : BottomSheetDialogFragment() {
    private lateinit var binding: AnswerSecurityDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnswerSecurityDialogBinding.inflate(inflater, container, false)
        // Focus is requested here and again in onResume, so the answer field is the input target
        // whenever the sheet returns to the foreground.
        binding.recoveryQuestionAnswer.requestFocus()
        binding.saveButton.setOnClickListener {
            val answer = binding.recoveryQuestionAnswer.text?.trim().toString()
            if (answer == SharedPreferencesHelper(requireContext()).getRecoveryQuestion()){

                startActivity(Intent(requireContext(), ChoosePrivacyPasscodeActivity::class.java))
                // Finishing the host activity takes it off the back stack, so Back from the
                // passcode screen does not return to it.
                activity?.finish()
                return@setOnClickListener
            }
            // Reached only when the answer does not match; the label stays visible until the
            // watcher below hides it.
            binding.wrongAnswerTv.visibility = View.VISIBLE
        }
        binding.recoveryQuestionAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.wrongAnswerTv.visibility = View.GONE
            }

            override fun afterTextChanged(text: Editable?) {

            }

        })



        return binding.root
    }


    override fun onResume() {
        super.onResume()
        binding.recoveryQuestionAnswer.requestFocus()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the bottom sheet theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }
}
