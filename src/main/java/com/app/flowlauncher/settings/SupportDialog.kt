/*
 * A bottom sheet that offers support links, copies a diagnostics ID, and exports a screen time
 * diagnostic log. onCreateView inflates the binding, and onViewCreated attaches every click
 * listener to its views. onCreateDialog defers its layout work to a show listener, which moves the
 * binding root into the sheet and opens it fully expanded. That listener depends on binding being
 * set first, which holds because the dialog is shown only after the view is created. Clipboard and
 * log failures are handled inside their own listeners. Link taps go straight to startActivity.
 */
package com.app.flowlauncher.settings

import android.app.Dialog
import android.app.usage.UsageStatsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.app.flowlauncher.Constants
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.SupportDialogBinding
import com.app.flowlauncher.usageStatsHelper.AccurateScreenTimeCalculator
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SupportDialog : BottomSheetDialogFragment() {

    private lateinit var binding: SupportDialogBinding

    val EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key"
    val EXTRA_SHOW_FRAGMENT_ARGUMENTS = ":settings:show_fragment_args"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SupportDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast holds because BottomSheetDialogFragment's own onCreateDialog returns a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {

            val bottomSheetDialog = it as BottomSheetDialog
            // setContentView places the already inflated root inside the sheet's container, so its
            // parent below is that container.
            bottomSheetDialog.setContentView(binding.root)

            val parent = binding.root.parent as View
            // Clearing the container's background leaves only the layout's own background drawn.
            parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet as View)
            // The peek height is set to the full screen height. For example, on a 2400 px tall
            // display it becomes 2400 px, so even the collapsed state shows the whole sheet.
            // Setting STATE_EXPANDED then opens it fully.
            behaviour.peekHeight = (Resources.getSystem().displayMetrics.heightPixels)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED


        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title, description and icon in each group open the same link, so a tap anywhere on
        // the row behaves the same.
        binding.telegramTitle.setOnClickListener {
            loadUrl("https://t.me/example_user")
        }
        binding.telegramDesc.setOnClickListener {
            loadUrl("https://t.me/example_user")
        }
        binding.telegramIv.setOnClickListener {
            loadUrl("https://t.me/example_user")
        }

        binding.substackDesc.setOnClickListener {
            loadUrl("https://newsletter.example")
        }
        binding.substackImageView.setOnClickListener {
            loadUrl("https://newsletter.example")
        }
        binding.substackTitle.setOnClickListener {
            loadUrl("https://newsletter.example")
        }

        // Copy Diagnostics ID to clipboard on tap
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        // The ID is read once when the view is created, and every tap copies that same value.
        val diagnosticsId = sharedPreferencesHelper.getDiagnosticsId()

        binding.diagnosticsIdTv.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "Diagnostics Id" is only the clip's label; the clip's text is the ID itself.
            val clip = ClipData.newPlainText("Diagnostics Id", diagnosticsId)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Diagnostics ID copied to clipboard", Toast.LENGTH_SHORT).show()
        }

        // Export screen time log for debugging
        binding.exportLogTv.setOnClickListener {
            // One try covers creating the calculator, building the log and starting the chooser,
            // so a failure at any step ends in the toast below.
            try {
                Toast.makeText(requireContext(), "Generating diagnostic log...", Toast.LENGTH_SHORT).show()

                val usageStatsManager = requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                val calculator = AccurateScreenTimeCalculator(requireContext(), usageStatsManager)
                val launcherPkg = Constants.findLauncher(requireContext())
                val log = calculator.generateDiagnosticLog(launcherPkg)

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Flow Launcher - Screen Time Diagnostic Log")
                    putExtra(Intent.EXTRA_TEXT, log)
                }
                // createChooser makes the system show a picker every time instead of reusing a
                // default sharing app.
                startActivity(Intent.createChooser(shareIntent, "Share Diagnostic Log"))
            } catch (e: Exception) {
                // If the exception has no message, the string template shows "null".
                Toast.makeText(requireContext(), "Failed to generate log: ${e.message}", Toast.LENGTH_LONG).show()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The URL is handed to whichever app handles ACTION_VIEW for its scheme, with no fallback
     * here.
     */
    private fun loadUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

}
