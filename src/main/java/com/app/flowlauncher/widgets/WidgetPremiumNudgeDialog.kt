package com.app.flowlauncher.widgets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.WidgetPremiumNudgeDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown instead of the widget pickers when a user without premium already has 4 widgets: Upgrade
 * opens the paywall, Not now closes it. Nothing here adds a widget.
 */
class WidgetPremiumNudgeDialog : BottomSheetDialogFragment() {

    private lateinit var binding: WidgetPremiumNudgeDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetPremiumNudgeDialogBinding.inflate(inflater, container, false)
        binding.upgrade.setOnClickListener {
            startActivity(Intent(requireContext(), PremiumActivityV2::class.java).putExtra("source", "widgets"))
            dismiss()
        }
        binding.noBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
