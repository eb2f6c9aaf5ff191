/*
 * Shows a centred, title-less dialog for one app: it names the app and offers three cards, which
 * open the system details page for its package, the launcher's settings screen, or a web page.
 * onCreate inflates the binding, fills in the name and wires up the cards. onAttachedToWindow then
 * sizes the window and clears its background. Each card starts an activity and then dismisses the
 * dialog.
 */
package com.app.flowlauncher

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.app.flowlauncher.databinding.AppInfoDialogFragmentBinding
import com.app.flowlauncher.settings.SettingsActivityV2

class AppInfoDialogFragment(
    context: Context,
    val title: String,
    val packageName: String
) : Dialog(context) {
    private var _binding: AppInfoDialogFragmentBinding? = null
    /**
     * This throws if it is read before onCreate assigns _binding, so hideKeyboard and the click
     * listeners must only run after inflation.
     */
    private val binding get() = _binding!!

    companion object {
        private const val KEY_APP_NAME = "KEY_APP_NAME"
        private const val KEY_PACKAGE_NAME = "KEY_PACKAGE_NAME"

        /**
         * The dialog gets appName as its title and packageName for the details page.
         */
        fun newInstance(appName: String, packageName: String, context: Context): AppInfoDialogFragment {
            val bundle = Bundle().apply {
                putString(KEY_APP_NAME, appName)
                putString(KEY_PACKAGE_NAME, packageName)
            }
            return AppInfoDialogFragment(context, appName, packageName)
        }
    }

    private fun hideKeyboard() {
        val view = binding.view
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The request is posted to the view's queue so that it runs after the current step, once
        // the view can carry a window token.
        view.post { inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0) }
    }

    private fun openInfoPage() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.parse("package:$packageName"));
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            context.startActivity(intent)
        }
        dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setContentView, because window features are requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        _binding = AppInfoDialogFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideKeyboard()

        binding.appNameTextView.text = title

        binding.app1Card.setOnClickListener{
            openInfoPage()
        }

        binding.app2Card.setOnClickListener{
            context.startActivity(Intent(context, SettingsActivityV2::class.java))
            dismiss()
        }

        binding.app3Card.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.buymeacoffee.com/sampleuser"))
            context.startActivity(browserIntent)
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The width fills the screen and the height follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // A fully transparent colour, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
