/*
 * Feeds the hidden-apps picker a list of all apps, each row showing a name, an optional tag, an
 * icon and a checkbox. Row 0 is a header that is always hidden, so every adapter position sits one
 * past its list index. Icons are resolved through the app's icon handler, with a PackageManager
 * fallback, and loaded by Glide. Each bind sets the checkbox by re-reading the stored hidden list.
 * Taps are handed back through onClick, which decides what to store and when to redraw.
 */
package com.app.flowlauncher.hideApps

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.SelectableAppNameLayoutBinding
import com.app.flowlauncher.databinding.SelectedAppsTextLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * onClick receives the item, this adapter and the item's index in allAppsList (not its adapter
 * position), so the caller can refresh this adapter directly.
 */
class SelectHiddenAppsAdapter(
    val onClick: (appItem: AppInfoModel, adapter: SelectHiddenAppsAdapter, position: Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var allAppsList: MutableList<AppInfoModel> = mutableListOf()

    fun setAllApps(appsList: List<AppInfoModel>) {
        // The cast needs the runtime list to be mutable; a read-only list throws
        // ClassCastException here. The list is kept by reference, not copied.
        this.allAppsList = appsList as MutableList<AppInfoModel>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is the header returned by getItemViewType for position 0; every other row is
        // an app.
        return if (viewType == 0) {
            val binding = SelectedAppsTextLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AllAppsTextViewHolder(binding)
        } else {
            val binding = SelectableAppNameLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AllAppsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AllAppsTextViewHolder -> {
                holder.bind()
            }
            is AllAppsViewHolder -> {
                // Shifts past the header. Adapter position 5, for example, binds allAppsList[4]
                // and reports index 4.
                holder.bind(allAppsList[position - 1], position - 1)
            }
        }
    }

    /**
     * Adds one row for the header, so an empty list still gives a count of 1.
     */
    override fun getItemCount() = allAppsList.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    inner class AllAppsTextViewHolder(private val binding: SelectedAppsTextLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The header is inflated and given text but is never shown.
            binding.root.visibility = View.GONE
            binding.selectedApp.text = "ALL APPS"
        }
    }

    inner class AllAppsViewHolder(private val binding: SelectableAppNameLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val packageManager: PackageManager = binding.root.context.packageManager

        fun bind(
            appInfoModel: AppInfoModel,
            position: Int,
        ) {
            val appName = appInfoModel.labelName
            // A null tag becomes empty, and an empty tag hides the tag view.
            val tag = appInfoModel.listTag ?: ""
            val packageName = appInfoModel.activityInfoPackageName
            // A missing handle falls back to a default UserHandle's realHandle. inflateCheckbox
            // uses the same fallback when it matches stored entries, so the two sides compare
            // alike.
            val userHandle: android.os.UserHandle? =
                appInfoModel.userHandle?.realHandle ?: UserHandle().realHandle

            binding.appNameTextView.text = appName

            binding.appNameTag.visibility = if (tag == "") View.GONE else View.VISIBLE
            binding.appNameTag.text = tag

            val glideRequests = Glide.with(binding.root.context)
            // Falls back to the package's own icon, and to an empty model if that fails too
            val icon: Any? = try {
                Flow.getApplication(binding.root.context).iconsHandler
                    .getDrawableIconForPackage(
                        packageName.toString(),
                        appInfoModel.userHandle ?: UserHandle(),
                        ComponentName(
                            appInfoModel.activityInfoPackageName.toString(),
                            appInfoModel.name.toString()
                        )
                    )
            } catch (e: Exception) {
                // Each failure is reported to Crashlytics before the next fallback is tried.
                FirebaseCrashlytics.getInstance().recordException(e)
                try {
                    packageManager.getApplicationInfo(
                        appInfoModel.applicationInfoPackageName.toString(),
                        0
                    ).loadIcon(packageManager)
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    Unit
                }
            }

            // Both sides are fixed at 38dp converted to pixels, so Glide decodes the icon at row
            // size.
            glideRequests
                .load(icon)
                .apply(
                    RequestOptions()
                        .override(
                            Utils.dpToPx(38f, binding.root.context),
                            Utils.dpToPx(38f, binding.root.context)
                        )
                )
                .into(binding.appIcon)

            binding.root.setOnClickListener {
                onClick.invoke(appInfoModel, this@SelectHiddenAppsAdapter, position)
            }
            // The checkbox is set last, from storage, so it reflects the hidden state as of this
            // bind.
            inflateCheckbox(appInfoModel, userHandle!!)
        }

        /**
         * Marks the row checked when a stored hidden entry has the same activityInfoPackageName
         * (case-sensitive) and the same resolved user handle; the first match returns early.
         * Matching ignores the activity name, so two launchable activities from one package for
         * the same user both show as checked.
         */
        private fun inflateCheckbox(
            appInfoModel: AppInfoModel,
            userHandle: android.os.UserHandle,
        ) {
            // Reads storage on every bind, through a helper built from the row's context.
            val selectedAppsList = SharedPreferencesHelper(binding.root.context).getHiddenApps()
            for (selectedApp in selectedAppsList) {
                if (selectedApp.activityInfoPackageName.equals(
                        appInfoModel.activityInfoPackageName,
                        false
                    )
                ) {
                    if ((selectedApp.userHandle?.realHandle ?: UserHandle().realHandle) == userHandle) {

                        binding.checkboxIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_check_box_selected
                            )
                        )

                        return
                    }
                }
            }

            binding.checkboxIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_checkbox_unchecked
                )
            )
        }
    }
}
