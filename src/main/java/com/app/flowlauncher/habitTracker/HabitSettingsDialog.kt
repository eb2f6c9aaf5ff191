/*
 * Shows a bottom sheet of settings for one habit, whose id comes from the "HABIT_ID" argument.
 * Dagger fills viewModelFactory in onAttach, onCreateView inflates the binding, and onViewCreated
 * then builds the HabitViewModel from that factory and wires the clicks, so this order must hold.
 * Tapping binding.telegramTitle asks the ViewModel to delete the habit, and any emission of
 * habitDeleted dismisses the sheet. When the dialog appears, its show listener puts the binding's
 * root in the sheet, clears the container's background and expands the sheet to screen height.
 */
package com.app.flowlauncher.habitTracker

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.HabitCardSettingsDialogBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class HabitSettingsDialog: BottomSheetDialogFragment() {

    private lateinit var binding: HabitCardSettingsDialogBinding
    private lateinit var habitViewModel: HabitViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val EXTRA_FRAGMENT_ARG_KEY: String = ":settings:fragment_args_key"

    val EXTRA_SHOW_FRAGMENT_ARGUMENTS: String = ":settings:show_fragment_args"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HabitCardSettingsDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory is lateinit, so it must be injected here; onViewCreated reads it later
        // and would throw if injection had not run.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The listener runs when the dialog is shown, after onCreateView has set binding, so
            // binding.root is ready to be used as content.
            bottomSheetDialog.setContentView(binding.root)

            // Make the bottom sheet container transparent
            val bottomSheet =
                binding.root.parent as View // Get the root view of the bottom sheet
            bottomSheet.setBackgroundColor(resources.getColor(android.R.color.transparent))

            // Expand the sheet to the full screen height
            val behavior =
                BottomSheetBehavior.from(bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // Setting peekHeight to the full display height, for example 2400 pixels on a
            // 2400-pixel screen, makes even the collapsed sheet span the screen; STATE_EXPANDED
            // below then opens it fully.
            behavior.peekHeight =
                screenHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        habitViewModel =
            ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java]

        // Retrieve the habitId from arguments
        val habitId = arguments?.getLong("HABIT_ID")

        val deleteButton = binding.telegramTitle

        deleteButton.setOnClickListener {
            // Bundle.getLong returns 0 for a missing key, so habitId is null only when no
            // arguments were set at all, and then the tap does nothing.
            if (habitId != null) {
                habitViewModel.deleteHabit(habitId)  // Call delete method
            }
        }

        // Observe habit deletion and close dialog when it succeeds
        habitViewModel.habitDeleted.observe(viewLifecycleOwner) { _ ->
            // Dismiss the dialog (since it is a dialog fragment, it will close the dialog with this call)
            dismiss() // This will close the current dialog fragment
        }

        // Both widget option views open WidgetExplanationActivity and close this sheet, so a tap
        // on the title or its description acts the same.
        binding.widgetOptions.setOnClickListener {

            val intent = Intent(context, WidgetExplanationActivity::class.java)
            startActivity(intent)
            dismiss()
        }

        binding.widgetOptionsDesc.setOnClickListener {

            val intent = Intent(context, WidgetExplanationActivity::class.java)
            startActivity(intent)
            dismiss()
        }
    }

    private fun loadUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
