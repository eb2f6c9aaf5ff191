/*
 * Backs a favorites picker made of three fixed header rows (title, limit description, "ALL APPS"
 * label) followed by one selectable row per app in allAppsList. getItemViewType maps positions 0
 * to 2 to the header types and every later position to an app row, and every app lookup subtracts
 * 3 to turn an adapter position into a list index. App rows read the stored favorites through
 * SharedPreferencesHelper both to draw their checkbox and to decide whether a tap is passed to
 * onClick or refused with a toast once the limit of 5 or 10 is reached. getSectionTitle supplies
 * the fast-scroll letter and calls triggerHaptic whenever that letter changes.
 */
package com.app.flowlauncher.favorites

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.HeaderDescriptionTextLayoutBinding
import com.app.flowlauncher.databinding.HeaderTextLayoutBinding
import com.app.flowlauncher.databinding.SelectableAppNameLayoutBinding
import com.app.flowlauncher.databinding.SelectedAppsTextLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

/**
 * isTenAppsAllowed picks the favorites limit (10 instead of 5) used by both the description text
 * and the tap check; onClick receives the tapped app, this adapter and the app's list index, not
 * its adapter position.
 */
class FavoritesRecyclerAdapter(
    private val isTenAppsAllowed: Boolean,
    private val onClick: (AppInfoModel, FavoritesRecyclerAdapter, Int) -> Unit,
    private val triggerHaptic: () -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionTitleProvider {
    /**
     * Apps shown below the headers; the app at index i appears at adapter position i + 3.
     */
    private var allAppsList: MutableList<AppInfoModel> = mutableListOf()
    /**
     * Last letter returned by getSectionTitle; it starts empty, so the first letter returned
     * always differs from it and triggers a haptic tick.
     */
    private var lastScrolledTag = ""

    fun setAllApps(appsList: List<AppInfoModel>) {
        // The cast keeps a reference to the caller's list rather than making a copy.
        allAppsList = appsList as MutableList<AppInfoModel>
        // The app count may differ from the last list, so every row is bound again.
        notifyDataSetChanged()
    }

    /**
     * Each view type gets its own binding and holder; any type other than the three header types
     * falls through to an app row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER_TEXT -> {
                val itemBinding =
                    HeaderTextLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return HeaderViewHolder(itemBinding)
            }
            TYPE_HEADER_DESCRIPTION_TEXT -> {
                val itemBinding =
                    HeaderDescriptionTextLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return HeaderDescViewHolder(itemBinding)
            }
            TYPE_APPS_LIST_TEXT -> {
                val itemBinding =
                    SelectedAppsTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AllAppsTextViewHolder(itemBinding)
            }
            else -> {
                val itemBinding =
                    SelectableAppNameLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AllAppsViewHolder(itemBinding)
            }
        }
    }

    /**
     * Headers need no data; app rows get the entry and index for position minus 3, so position 3
     * binds allAppsList[0] with index 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind()
            is HeaderDescViewHolder -> holder.bind()
            is AllAppsTextViewHolder -> holder.bind()
            is AllAppsViewHolder -> holder.bind(allAppsList[position - 3], position - 3)
        }
    }

    /**
     * Three header rows plus one row per app, so 5 apps give 8 rows and an empty list still shows
     * the headers.
     */
    override fun getItemCount(): Int = allAppsList.size + 3

    /**
     * Called by the fast scroller with an adapter position; a header position indexes below 0 and
     * an empty label makes substring throw, so both land in the catch and show "#".
     */
    override fun getSectionTitle(position: Int): String {
        return try {
            // Adapter positions are offset by the three header rows
            val labelName = allAppsList[position - 3].labelName
            val firstLetter = labelName?.substring(0, 1).toString().uppercase(Locale.getDefault())
            // The haptic fires only when the letter changes: scrolling past Apple, Atlas, then
            // Bank ticks on A and on B but not on the second A.
            if (lastScrolledTag != firstLetter) {
                triggerHaptic.invoke()
                lastScrolledTag = firstLetter
            }
            firstLetter
        } catch (e: Exception) {
            "#"
        }
    }

    /**
     * Positions 0, 1 and 2 are the fixed headers; every later position is an app row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER_TEXT
            1 -> TYPE_HEADER_DESCRIPTION_TEXT
            2 -> TYPE_APPS_LIST_TEXT
            else -> TYPE_APP_ITEM
        }
    }

    /**
     * View type ids; the header ids equal their positions, and app rows use 3.
     */
    companion object {
        private const val TYPE_HEADER_TEXT = 0
        private const val TYPE_HEADER_DESCRIPTION_TEXT = 1
        private const val TYPE_APP_ITEM = 3
        private const val TYPE_APPS_LIST_TEXT = 2
    }

    inner class HeaderViewHolder(private val binding: HeaderTextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.header.text = "Favorites"
        }
    }

    inner class HeaderDescViewHolder(private val binding: HeaderDescriptionTextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Same limit as the tap check in AllAppsViewHolder, so the text matches what a tap
            // enforces.
            val limit = if (isTenAppsAllowed) 10 else 5
            binding.descriptionText.text = "Choose upto $limit apps most useful to you that will remain in home screen."
        }
    }

    inner class AllAppsTextViewHolder(private val binding: SelectedAppsTextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.selectedApp.text = "ALL APPS"
        }
    }

    /**
     * Row for one app: label, optional tag, icon, checkbox and a tap handler that enforces the
     * favorites limit.
     */
    inner class AllAppsViewHolder(private val binding: SelectableAppNameLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val packageManager: PackageManager = binding.root.context.packageManager

        fun bind(appInfoModel: AppInfoModel, position: Int) {
            val labelName = appInfoModel.labelName
            val tag = appInfoModel.listTag
            val packageNameString = appInfoModel.activityInfoPackageName

            binding.appNameTextView.text = labelName

            // A model without a user handle is treated as belonging to a default UserHandle();
            // favorites are matched on the same rule.
            val realUserHandle = appInfoModel.userHandle?.realHandle
                ?: UserHandle().realHandle

            binding.apply {
                // An empty tag hides the tag view; because holders are reused, visibility is set
                // both ways on every bind.
                appNameTag.visibility = if (tag == "") View.GONE else View.VISIBLE
                appNameTag.text = tag
            }

            // The icon comes from the application's iconsHandler first; if that throws, the error
            // goes to Crashlytics and the package manager's application icon is tried, and a
            // failure there is reported too. Glide scales the result to 38dp square.
            Glide.with(binding.root.context)
                .load(
                    try {
                        Flow.getApplication(binding.root.context).iconsHandler.getDrawableIconForPackage(
                            packageNameString.toString(),
                            appInfoModel.userHandle ?: UserHandle(),
                            ComponentName(appInfoModel.activityInfoPackageName.toString(), appInfoModel.name.toString())
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        try {
                            packageManager.getApplicationInfo(
                                appInfoModel.applicationInfoPackageName.toString(),
                                0
                            ).loadIcon(packageManager)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                )
                .apply(
                    RequestOptions().override(
                        Utils.dpToPx(38f, binding.root.context),
                        Utils.dpToPx(38f, binding.root.context)
                    )
                )
                .into(binding.appIcon)

            // At or above the limit, a tap is passed on only for an app already in the favorites
            // (same package and real user handle), so a selected app still responds; any other app
            // gets a toast instead. Below the limit every tap is passed on.
            binding.root.setOnClickListener {
                val limit = if (isTenAppsAllowed) 10 else 5
                if (SharedPreferencesHelper(binding.root.context).getFavoritesApps().size >= limit) {
                    val favoritesApps = SharedPreferencesHelper(binding.root.context).getFavoritesApps()
                    favoritesApps.forEach {
                        if (it.activityInfoPackageName == packageNameString
                            && (it.userHandle?.realHandle
                                ?: UserHandle().realHandle) == realUserHandle) {
                            onClick(appInfoModel, this@FavoritesRecyclerAdapter, position)
                            return@setOnClickListener
                        }
                    }
                    Toast.makeText(binding.root.context, "Only $limit apps allowed", Toast.LENGTH_SHORT).show()
                } else
                    onClick(appInfoModel, this@FavoritesRecyclerAdapter, position)
            }

            // The checkbox is redrawn from the stored favorites on every bind, so it reflects them
            // as they are at bind time.
            inflateCheckbox(packageNameString, realUserHandle!!)
        }

        /**
         * Every path sets an image, so a recycled holder never keeps the previous app's check
         * state. An app is checked when some favorite has the same package name and the same real
         * user handle, with a missing handle counting as the default UserHandle().
         */
        private fun inflateCheckbox(packageName: String?, realUserHandle: android.os.UserHandle) {
            if (packageName == null) {
                binding.checkboxIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_checkbox_unchecked
                    )
                )
            } else {
                val favoritesApps = SharedPreferencesHelper(binding.root.context).getFavoritesApps()
                favoritesApps
                    .run {
                        favoritesApps.forEach {
                            if (it.activityInfoPackageName == packageName
                                && (it.userHandle?.realHandle
                                    ?: UserHandle().realHandle) == realUserHandle) {
                                binding.checkboxIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        binding.root.context,
                                        R.drawable.ic_check_box_selected
                                    )
                                )
                                // Returns from inflateCheckbox itself, skipping the unchecked
                                // image set below.
                                return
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
    }
}
