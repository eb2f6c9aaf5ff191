/*
 * Bottom sheet that lets the user pick a Pomodoro length and starts it on the hosting
 * HomeActivity. The view is inflated in onCreateView, then a show listener places it into the
 * dialog, clears the sheet background and forces the sheet fully open.
 */
package com.app.flowlauncher.settings

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.PomodoroBottomSheetBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PomodoroDialog() : BottomSheetDialogFragment() {
    private lateinit var binding: PomodoroBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PomodoroBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    /**
     * This override is empty; the content view is attached in the show listener below instead.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog?

        dialog!!.setOnShowListener { dialog ->
            if (!isAdded) return@setOnShowListener

            val d = dialog as BottomSheetDialog
            d.setContentView(binding.root)
            (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
            // This R is the Material library's class, which holds the sheet container id, so the
            // app's own resources in this file are written fully qualified.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the full screen height in pixels, together with
            // STATE_EXPANDED, makes the sheet open at full height rather than partly.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startButton.setOnClickListener {
            Utils.vibrate(it)
            // The label, such as "1 hour", is passed as is, and the cast that follows requires
            // HomeActivity as the host.
            val time = binding.spinner.selectedItem.toString()
            (activity as HomeActivity).startPomodoro(time)
            // This allows dismissal even after the host's state has been saved.
            dismissAllowingStateLoss()
        }
        setUpSpinner()
    }
    private fun setUpSpinner() {
        // With no context the adapter stays null, and the spinner is given no adapter.
        val arrayAdapter: ArrayAdapter<String>? = context?.let {
            ArrayAdapter(
                it,
                com.app.flowlauncher.R.layout.spinner_list_item,
                arrayOf("25 mins", "45 mins", "1 hour")
            )
        }
        arrayAdapter?.setDropDownViewResource(com.app.flowlauncher.R.layout.spinner_list_item)
        binding.spinner.adapter = arrayAdapter
    }
}
