/*
 * A bottom sheet with two buttons: one closes it, and the other opens the system accessibility
 * settings aimed at LockAccessibilityService. onCreateView inflates the binding. When the dialog
 * shows, onCreateDialog's listener puts that same root into the sheet and forces it fully open.
 * onViewCreated wires the buttons. On any exception, the enable path records the error and falls
 * back to a plain settings intent without the targeting extras.
 */
package com.app.flowlauncher.Customization

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.app.flowlauncher.databinding.DoubleTapPermissionDialogBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DoubleTapDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read later by the show listener, which runs only after the view
     * exists.
     */
    private lateinit var binding: DoubleTapPermissionDialogBinding
    /**
     * These keys are shared by the Bundle and the Intent extras below. The settings screen matches
     * them as literal text.
     */
    val EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key"
    val EXTRA_SHOW_FRAGMENT_ARGUMENTS = ":settings:show_fragment_args"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DoubleTapPermissionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog

            // This re-attaches the root built in onCreateView, so the buttons wired in
            // onViewCreated are the ones shown.
            d.setContentView(binding.root)
            val parent = binding.root.parent as View
            // Clearing the container's background lets the layout's own background and shape show
            // through.
            parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // A peek height equal to the full display height, together with the expanded state,
            // leaves no half-open position. For example, on a 2400 px tall display the collapsed
            // sheet is already 2400 px.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing the sheet saves nothing and changes no setting.
        binding.disableButton.setOnClickListener {
            dismiss()
        }

        binding.enableButton.setOnClickListener {
            try {
                val intent =
                    Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                // Ask the settings screen to highlight this app's accessibility service
                val showArgs = Bundle()
                // The path has the form "<package>/<service class name>", the component form used
                // to identify the service.
                val targetSettingsPath = activity?.packageName + "/" + LockAccessibilityService::class.java.name
                showArgs.putString(EXTRA_FRAGMENT_ARG_KEY, targetSettingsPath)
                // The same path goes both as a top-level extra and inside the args bundle, so
                // either place the settings screen reads will find it.
                intent.putExtra(EXTRA_FRAGMENT_ARG_KEY, targetSettingsPath)
                intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS, showArgs)

                startActivity(intent)

                dismiss()
            } catch (e: Exception) {
                // The retry opens the same settings screen with no extras, so only the targeting
                // of the service is lost.
                FirebaseCrashlytics.getInstance().recordException(e)
                val intent =
                    Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                startActivity(intent)
                dismiss()
            }
        }
    }
}
