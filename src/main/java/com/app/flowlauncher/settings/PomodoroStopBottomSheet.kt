/*
 * A confirmation bottom sheet for stopping focus mode. onCreateView inflates the binding, and
 * onCreateDialog uses a show listener to put that same root view into the sheet, fully expanded.
 * onViewCreated wires both buttons, and each of them dismisses the sheet. The confirm button calls
 * stopPomodoro on the hosting HomeActivity, so the sheet has to be shown from that activity.
 */
package com.app.flowlauncher.settings

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.flowlauncher.databinding.PomodoroStopBottomSheetBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PomodoroStopBottomSheet(): BottomSheetDialogFragment() {
    private lateinit var  binding: PomodoroStopBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PomodoroStopBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs only once the dialog is shown, after onCreateView has assigned
        // binding, so binding.root exists when it is set as the sheet's content.
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.setContentView(binding.root)
            val parentLayout =
                binding.root.parent as View
            // Making the sheet's container transparent lets the inflated layout's own background
            // be the only one visible.
            parentLayout.setBackgroundColor(resources.getColor(android.R.color.transparent))
            val bottomSheet =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // A peek height of the full screen height, together with STATE_EXPANDED, opens the
            // sheet fully instead of partly peeked.
            behavior.peekHeight = Resources.getSystem().getDisplayMetrics().heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return bottomSheetDialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noBtn.setOnClickListener{
            dismissAllowingStateLoss()
        }
        binding.stopFocusModeButton.setOnClickListener(){
            (activity as HomeActivity).stopPomodoro()
            dismissAllowingStateLoss()
        }
    }

    /**
     * With an empty body, the superclass's dialog setup is not run.
     */
    override fun setupDialog(dialog: Dialog, style: Int): Unit{

    }
}
