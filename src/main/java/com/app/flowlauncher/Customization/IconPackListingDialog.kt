/*
 * A bottom sheet that lists icon packs, with a fixed default entry first, and saves the user's
 * choice. onAttach injects sharedPreferencesHelper before onViewCreated reads it. onViewCreated
 * builds the models from the application's iconsHandler and connects the adapter. The adapter's
 * click callback persists the package name, reads it back into the adapter, redraws every row and
 * rebuilds the app icon cache. The download row opens a store search, and onCreateDialog waits
 * until the dialog is shown to attach the content and capture the sheet's behavior.
 */
package com.app.flowlauncher.Customization

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.databinding.IconPackListingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class IconPackListingDialog : BottomSheetDialogFragment() {

    /**
     * Stays null until the dialog's show listener runs.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var binding: IconPackListingDialogBinding
    private lateinit var adapter: IconPackAdapter

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IconPackListingDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs only when the dialog is shown, after onCreateView has inflated
        // binding, so binding.root is ready here.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.setContentView(binding.root)
            (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val list = Flow.getApplication(context).iconsHandler.getIconsPacks()
        // The default entry always comes first and uses "default" as its package name, which is
        // the value saved when it is picked.
        val models = mutableListOf(IconPackModel(
            "Default (No Icon Pack)",
            "default",
            ContextCompat.getDrawable(requireContext(), R.drawable.prohibit)!!
        ))

        // The destructuring takes the first component as packageName and the second as name, so it
        // depends on the element's component order.
        list.forEach { (packageName, name) ->

            val icon =
                Flow.getApplication(requireContext()).iconsHandler.getIconWithAShape(packageName, 1)


            // Packs for which no icon comes back are left out of the list.
            if (icon != null) {
                models.add(
                    IconPackModel(
                        name,
                        packageName,
                        icon
                    )
                )
            }
        }

        val currentPackage = sharedPreferencesHelper.getSelectedIconPack()
        adapter = IconPackAdapter(models, currentPackage, {
            sharedPreferencesHelper.setSelectedIconPack(it)
            // The adapter reads the stored value back, so the checkbox reflects what was actually
            // persisted.
            adapter.selectedPackPackageName = sharedPreferencesHelper.getSelectedIconPack()
            // A full refresh is needed because both the old and the new selected rows change their
            // checkbox.
            adapter.notifyDataSetChanged()
            // A new AllAppsProvider is created on each selection to refresh the icon cache for the
            // chosen pack.
            AllAppsProvider(this.requireContext().packageManager, requireContext()).refreshIconsCache()
        }, {
            redirectToPlayStore()
        })

        binding.iconPackRecycler.adapter = adapter


    }

    private fun redirectToPlayStore() {
        val playStoreIntent = Intent(Intent.ACTION_VIEW)
        playStoreIntent.data =
            Uri.parse("https://play.google.com/store/search?q=Icon Pack&c=apps")
        // NEW_TASK lets the store activity start in its own task.
        playStoreIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // If no app can handle the intent, the exception is recorded instead of crashing the
        // sheet.
        try {
            startActivity(playStoreIntent)
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
