package com.app.flowlauncher.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.databinding.WidgetFtuxDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown once, after the first widget has been added: explains the widgets on My Feeds. Continue
 * closes it.
 */
class WidgetFtuxDialog : BottomSheetDialogFragment() {

    private lateinit var binding: WidgetFtuxDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetFtuxDialogBinding.inflate(inflater, container, false)
        binding.continueBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
