/*
 * A bottom sheet shown when Google Play refuses a purchase (PurchaseNotAllowedError) or the
 * purchase call crashes. It asks for the user's email so the developer can help complete the
 * payment; continue sends the email with a "Billing Issue" Mixpanel event and closes the sheet.
 */
package com.app.flowlauncher.billing

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.databinding.BillingIssueDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONObject

class BillingIssueDialog : BottomSheetDialogFragment() {

    private lateinit var binding: BillingIssueDialogBinding

    companion object {
        fun newInstance(): BillingIssueDialog = BillingIssueDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BillingIssueDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueBtn.setOnClickListener {
            val email = binding.emailInput.text?.toString()?.trim().orEmpty()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailInput.error = "Please enter a valid email"
                return@setOnClickListener
            }
            MixpanelAPI.getInstance(requireContext(), AnalyticsConstants.MIXPANEL_TOKEN, true)
                .track("Billing Issue", JSONObject().apply { put("email", email) })
            Toast.makeText(
                requireContext(),
                "Thanks! We will reach out to you at $email",
                Toast.LENGTH_LONG
            ).show()
            dismiss()
        }
    }
}
