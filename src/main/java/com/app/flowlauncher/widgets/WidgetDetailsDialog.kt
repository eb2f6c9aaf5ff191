/*
 * Shows the widgets one app provides in a bottom sheet and drives adding the chosen widget to the
 * home screen. Tapping an entry records the provider and hands it, with two result launchers, to
 * WidgetsService on an IO coroutine. The first launcher handles the bind-permission result and the
 * second handles the configure result. Both launchers share
 * WidgetsService.pendingConfigureWidgetId, using -1 to mean no widget ID is pending. A success
 * saves a WidgetModel to preferences, logs a Mixpanel event and dismisses the widget dialogs,
 * while a cancel clears the pending ID and shows a toast.
 */
package com.app.flowlauncher.widgets

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.WidgetDetailsDialogLayoutBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Expects its arguments to hold a package name under PACKAGE_NAME; without it the sheet opens with
 * an empty list.
 */
class WidgetDetailsDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so onCreateDialog's show listener and onViewCreated rely on that
     * having run first.
     */
    private lateinit var binding: WidgetDetailsDialogLayoutBinding

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var sharedPreferencesHelper : SharedPreferencesHelper

    private lateinit var mixpanel: MixpanelAPI

    /**
     * Provider of the most recent tap, null until one is tapped; both result callbacks read its
     * configure activity and package name from here.
     */
    private var widgetProviderInfo : AppWidgetProviderInfo? = null

    @Inject
    lateinit var widgetsService: WidgetsService

    /**
     * Both launchers are registered in onCreate, because the Activity Result API needs
     * registration before the fragment reaches STARTED.
     */
    lateinit var widgetBindLauncher: ActivityResultLauncher<Intent>
    lateinit var widgetConfigureLauncher: ActivityResultLauncher<Intent>

    /**
     * Lets WidgetsService close this sheet from elsewhere by sending DIALOG_DISMISS_BROADCAST
     * locally.
     */
    private val dialogDismissListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Safe call, so a broadcast that arrives before the dialog exists does nothing.
            dialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = WidgetDetailsDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize widget binding launcher with Permission Handling
        widgetBindLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Permission granted - get widget ID and configure
                val widgetId = result.data?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) ?: -1
                // Falls back to the stored ID when the returned intent lacks the extra: a missing
                // extra gives -1, and with pendingConfigureWidgetId at 42, finalWidgetId becomes
                // 42.
                val finalWidgetId = if (widgetId == -1 && widgetsService.pendingConfigureWidgetId != -1) {
                    // Try to get from stored ID if intent extra is missing
                    widgetsService.pendingConfigureWidgetId 
                } else {
                    widgetId
                }

                // A non-null configure component means the provider needs its setup screen before
                // the widget can be shown.
                if (widgetProviderInfo?.configure != null) {
                    // Widget has configuration activity - launch it
                    if (finalWidgetId != -1) {
                        // Set the widget as pending for configuration
                        widgetsService.pendingConfigureWidgetId = finalWidgetId

                        try {
                            // Starts the configure activity against HomeActivity with
                            // REQUEST_WIDGET_CONFIGURE, flags 0 and no options, so HomeActivity
                            // receives that result rather than this fragment.
                            widgetsService.widgetsHost.startAppWidgetConfigureActivityForResult(
                                activity as HomeActivity, finalWidgetId, 0, WidgetsService.REQUEST_WIDGET_CONFIGURE, null
                            )
                            // Note: We don't delete the ID here because it is still needed for configuration

                            // Dismiss selection dialog, keep config dialog
                            widgetsService.dismissAllWidgetDialogs()
                        } catch (e: IllegalArgumentException) {
                            // Clears the pending ID so a later callback does not reuse an ID whose
                            // configure screen could not start.
                            widgetsService.pendingConfigureWidgetId = -1
                            Toast.makeText(application.applicationContext, "Widget is no longer available. Please try again.", Toast.LENGTH_LONG).show()
                            widgetsService.dismissAllWidgetDialogs()
                        } catch (e: Exception) {
                            widgetsService.pendingConfigureWidgetId = -1
                            Toast.makeText(application.applicationContext, "Failed to configure widget. Please try again.", Toast.LENGTH_LONG).show()
                            widgetsService.dismissAllWidgetDialogs()
                        }

                        // Returning here keeps the failure handling below from running after a
                        // RESULT_OK.
                        return@registerForActivityResult

                    } else {
                        // Permission cancelled
                        Toast.makeText(application.applicationContext, "To display the widget we need your permission", Toast.LENGTH_LONG).show()
                        return@registerForActivityResult
                    }
                } else {
                    // No configuration needed, widget binding complete
                    if (finalWidgetId != -1) {
                        // Only the widget ID is stored; the home screen rebuilds the widget from
                        // the ID saved in preferences.
                        val widgetModel = WidgetModel(finalWidgetId)
                        sharedPreferencesHelper.setSelectedAppWidgets(widgetModel)
                        // Event when app widget added
                        mixpanel.track("Widget Added", org.json.JSONObject().apply {
                            put("type", "app")
                            // Falls back to "unknown" when no provider was recorded or it has no
                            // component.
                            put("package_name", widgetProviderInfo?.provider?.packageName ?: "unknown")
                        })
                        
                        // Close both dialogs (selection and details)
                        widgetsService.dismissAllWidgetDialogs()
                        // Reset after success so the -1 sentinel again means nothing is pending.
                        widgetsService.pendingConfigureWidgetId = -1
                        return@registerForActivityResult
                    } else {
                        // Permission cancelled
                        Toast.makeText(application.applicationContext, "To display the widget we need your permission", Toast.LENGTH_LONG).show()
                        return@registerForActivityResult
                    }
                }
            }
            
            // Handle Permission Failure
            if (widgetsService.pendingConfigureWidgetId != -1) {
                // Reached only for a non-OK result, since every RESULT_OK branch returns above;
                // the allocated ID is released from the widget host before the sentinel is reset.
                widgetsService.widgetsHost.deleteAppWidgetId(widgetsService.pendingConfigureWidgetId)
                widgetsService.pendingConfigureWidgetId = -1
            }
            Toast.makeText(application.applicationContext, "To display the widget we need your permission", Toast.LENGTH_LONG).show()
        }

        // Initialize widget configuration launcher
        widgetConfigureLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
             if (result.resultCode == Activity.RESULT_OK) {
                // Same fallback as the bind callback: a missing extra uses the stored pending ID
                // when one exists.
                val widgetId = result.data?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) ?: -1
                val finalWidgetId = if (widgetId == -1 && widgetsService.pendingConfigureWidgetId != -1) {
                     widgetsService.pendingConfigureWidgetId
                } else {
                    widgetId
                }

                if (finalWidgetId != -1) {
                    // Configuration completed successfully
                    val widgetModel = WidgetModel(finalWidgetId)
                    // Saves the configured widget just as the bind callback does for widgets that
                    // need no setup.
                    sharedPreferencesHelper.setSelectedAppWidgets(widgetModel)
                    
                    // Event for mixpanel
                    mixpanel.track("Widget Added", org.json.JSONObject().apply {
                        put("type", "app")
                        put("package_name", widgetProviderInfo?.provider?.packageName ?: "unknown")
                    })
                    
                    // Close all dialogs
                    widgetsService.dismissAllWidgetDialogs()
                } else {
                    // RESULT_OK with no ID from either the intent or the pending value is treated
                    // as a cancel.
                    Toast.makeText(application.applicationContext, "Widget Configuration Cancelled", Toast.LENGTH_LONG).show()
                }
                // Clear pending ID
                widgetsService.pendingConfigureWidgetId = -1
             } else {
                 // Configuration cancelled or failed
                 if (widgetsService.pendingConfigureWidgetId != -1) {
                     // On a cancelled or failed configure, the bound but unconfigured ID is
                     // deleted so the host does not keep an unused widget.
                     widgetsService.widgetsHost.deleteAppWidgetId(widgetsService.pendingConfigureWidgetId)
                     widgetsService.pendingConfigureWidgetId = -1
                 }
                 Toast.makeText(application.applicationContext, "Widget Configuration Cancelled", Toast.LENGTH_LONG).show()
             }
        }

        // Registered in onCreate and unregistered in onDestroy; it only dismisses the dialog when
        // WidgetsService broadcasts.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            dialogDismissListener,
            IntentFilter(WidgetsService.DIALOG_DISMISS_BROADCAST)
        )
    }

    override fun onDestroy() {
        // Mirrors the registration in onCreate; if it were skipped, the manager would keep a
        // reference to this destroyed fragment.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(dialogDismissListener)
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before onCreate and onViewCreated touch widgetsService or
        // sharedPreferencesHelper.
        AndroidSupportInjection.inject(this)
        // Created here because the Mixpanel instance needs a Context, which is first available in
        // onAttach.
        mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Content is set when the dialog is shown, which is after onCreateView has inflated
            // binding.
            bottomSheetDialog.setContentView(binding.root)
            (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

            // Looks up the Material library's sheet container by its id; the non-null assertion
            // throws if that id is absent from the layout.
            val bottomSheetInternal: FrameLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheetInternal)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no package argument, the list, count and app name stay unset.
        arguments?.getString(PACKAGE_NAME)?.let { packageName ->
            val widgetProviders = widgetsService.getWidgetProvidersForPackage(packageName)
            val dialogFragment = this
            // Initialize adapter
            val adapter = WidgetDetailsAdapter(widgetProviders) { position ->
                widgetProviderInfo = widgetProviders[position]

                // Tied to the fragment's lifecycleScope, so the selection work is cancelled when
                // the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    selectWidgetProvider(dialogFragment, widgetProviders, position)
                }

            }

            // Picks the singular only for exactly one, giving "1 widget" but "3 widgets" and "0
            // widgets".
            val countingText = if (widgetProviders.size == 1) "widget" else "widgets"
            binding.widgetCountTv.text = "${widgetProviders.size} $countingText"
            binding.widgetAppName.text = widgetsService.getAppName(packageName)

            binding.widgetDetailsRecycler.adapter = adapter
            binding.widgetDetailsRecycler.apply {
                set3DItem(true)
                setAlpha(true)
                setIntervalRatio(0.5f)
            }
        }
    }

    /**
     * Hands the chosen provider to WidgetsService, which binds it (asking the user through
     * widgetBindLauncher when needed) and starts its configure activity for HomeActivity's result.
     */
    private suspend fun selectWidgetProvider(
        dialogFragment: WidgetDetailsDialog,
        widgetProviders: List<AppWidgetProviderInfo>,
        position: Int
    ) {
        // Returns without doing anything when the hosting activity is not a HomeActivity, since
        // the service needs that activity.
        val homeActivity = dialogFragment.activity as? HomeActivity ?: return
        widgetsService.saveSelectedWidgetToLocal(
            widgetProviders[position], widgetBindLauncher, widgetConfigureLauncher, homeActivity
        )
    }

    companion object {
        /**
         * Argument key that onViewCreated reads the package name from.
         */
        const val PACKAGE_NAME = "PackageName"
    }
}
