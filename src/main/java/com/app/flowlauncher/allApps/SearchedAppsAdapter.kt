/*
 * Shows a searchable list of apps in a RecyclerView. The full list is copied into a filtered list,
 * and the Filter rebuilds that list from case-insensitive substring matches on each label before
 * refreshing every row. Each bound row chooses between an icon layout and a text-only layout and
 * wires the click callbacks. When icons are shown, it starts a main-scope coroutine that fetches a
 * fallback drawable on the IO dispatcher, then hands the icon load to Glide. Running icon jobs are
 * kept in a map keyed by adapter position so a rebind or recycle can cancel them, and cleanup()
 * cancels the whole scope.
 */
package com.app.flowlauncher.allApps

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.Utils.IconsHandler.IconsHandler
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchedAppsAdapter(
    var originalAppsList: List<AppInfoModel>,
    private var hideAppIcons: Boolean,
    private val appClick: (AppInfoModel) -> Unit,
    private val appLongClick: (String, String) -> Unit
) : RecyclerView.Adapter<SearchedAppsAdapter.ViewHolder>(), Filterable {

    /**
     * Holds the rows currently shown; getItemCount and onBindViewHolder read only this list, never
     * originalAppsList.
     */
    private val filteredAppsList = mutableListOf<AppInfoModel>()
    /**
     * MainScope runs on the main dispatcher, so the Glide calls inside launched jobs happen on the
     * UI thread; it is cancelled only by cleanup().
     */
    private val adapterScope = MainScope()
    /**
     * Maps adapter position to the icon job started for it, so a later bind at the same position
     * cancels the older load.
     */
    private val iconLoadingJobs = mutableMapOf<Int, Job>()

    init {
        // Every app is visible until a filter result replaces the contents.
        filteredAppsList.addAll(originalAppsList)
    }

    inner class ViewHolder(val binding: AppNameLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val packageManager: PackageManager = binding.root.context.packageManager
        /**
         * Records which map key this holder's job was stored under, so onViewRecycled removes only
         * its own entry.
         */
        var iconJobPosition = RecyclerView.NO_POSITION
        var iconJob: Job? = null

        fun bind(info: AppInfoModel) {
            toggleIconLayoutVisibility(hideAppIcons)

            val label = info.labelName.toString()
            val usageTime = info.usageTime ?: ""
            val packageName = info.activityInfoPackageName

            binding.root.setOnLongClickListener {
                appLongClick(label, info.activityInfoPackageName.toString())
                true
            }

            binding.root.setOnClickListener { appClick(info) }

            // The two view sets mirror each other; toggleIconLayoutVisibility has already made the
            // unused set GONE, so only the chosen set is updated below.
            val nameText = if (hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
            val dotIcon = if (hideAppIcons) binding.noImageDotIcon else binding.dotIcon
            val usageText = if (hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

            // Text of only spaces hides both the usage text and the dot, the same as an empty
            // string.
            if (usageTime.isEmpty() || usageTime.isBlank()) {
                usageText.visibility = View.GONE
                dotIcon.visibility = View.GONE
            } else {
                usageText.visibility = View.VISIBLE
                dotIcon.visibility = View.VISIBLE
                usageText.text = usageTime
            }

            nameText.text = label

            if (!hideAppIcons) {
                // Replace any icon load still running for this position
                val position = bindingAdapterPosition
                iconJobPosition = position
                iconLoadingJobs[position]?.cancel()
                iconLoadingJobs[position] = adapterScope.launch {
                    // Suspends while the IO-dispatcher lookup runs; the result is used only as
                    // Glide's error drawable.
                    val defaultIcon = loadImageInBackground(packageName.toString(), binding.root.context, info, packageManager)

                    val ctx = binding.root.context
                    // Checked after the suspension because the context may no longer accept Glide
                    // requests once the background lookup returns.
                    if (Utils.isValidContextForGlide(ctx)) {
                        Glide.with(binding.root.context)
                            .load(CustomModel(packageName.toString(), info.userHandle ?: UserHandle()))
                            .placeholder(R.color.transparent)
                            .error(defaultIcon)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(Utils.dpToPx(40f, ctx), Utils.dpToPx(40f, ctx))
                            .into(binding.appIcon)
                    }
                }
                // Kept on the holder so recycling cancels this exact job even if another bind has
                // replaced the map entry.
                iconJob = iconLoadingJobs[position]
            }
        }

        private fun toggleIconLayoutVisibility(hideAppIcons: Boolean) {
            binding.appIcon.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
            binding.usageTimeText.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
            binding.dotIcon.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
            binding.appNameTextView.visibility = if (hideAppIcons) View.GONE else View.VISIBLE

            binding.noImageUsageTimeText.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageDotIcon.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageAppNameTextView.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AppNameLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The slide animation restarts on every bind, including after each filter change, since
        // publishResults refreshes all rows.
        val slideOutBottom = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.slide_out_bottom)
        holder.itemView.startAnimation(slideOutBottom)
        holder.bind(filteredAppsList[position])
    }

    override fun getItemCount(): Int = filteredAppsList.size

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.iconJob?.cancel()
        // Identity check: the entry is removed only if no later bind has stored a newer job there.
        // Example: holder A binds position 3 with job J1, then holder B binds position 3 with J2;
        // recycling A cancels J1 but leaves J2 in the map.
        if (iconLoadingJobs[holder.iconJobPosition] === holder.iconJob) iconLoadingJobs.remove(holder.iconJobPosition)
    }

    fun cleanup() {
        // The scope stays cancelled afterwards, so jobs launched by later binds never run; call
        // this only when the adapter is finished.
        adapterScope.cancel()
        iconLoadingJobs.clear()
    }

    private val filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList = mutableListOf<AppInfoModel>()
            // The empty check runs before trimming, so a query of only spaces trims to an empty
            // pattern, which contains() matches for every label.
            if (constraint.isEmpty()) {
                filteredList.addAll(originalAppsList)
            } else {
                // trim { it <= ' ' } drops leading and trailing spaces and control characters.
                // Example: "  Cam " becomes "cam", which matches "Camera" and "WebCam".
                val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                for (item in originalAppsList) {
                    if (item.labelName.toString().lowercase(Locale.ROOT).contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            return FilterResults().apply { values = filteredList }
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            filteredAppsList.clear()
            // Replaces the shown list wholesale; notifyDataSetChanged then rebinds every visible
            // row.
            filteredAppsList.addAll((results.values as? List<AppInfoModel>)!!)
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = filter

    suspend fun loadImageInBackground(
        packageName: String,
        context: Context,
        appInfo: AppInfoModel,
        packageManager: PackageManager
    ): Drawable? = withContext(Dispatchers.IO) {
        // The app-wide IconsHandler is tried first. Any exception is reported to Crashlytics, and
        // the package manager's icon is used instead, or null if the package is not found.
        try {
            val app = Flow.getApplication(context)
            val iconsHandler: IconsHandler = app.iconsHandler
            // The icon is resolved per user handle, defaulting to a new UserHandle when the model
            // has none, and per component built from the package and the model's name.
            iconsHandler.getDrawableIconForPackage(packageName, appInfo.userHandle ?: UserHandle(), ComponentName(packageName, appInfo.name.toString()))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            try {
                packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}
