package com.app.flowlauncher.allApps

import android.content.pm.ResolveInfo
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Constants
import com.app.flowlauncher.DisplayEventEntity
import com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding
import com.app.flowlauncher.databinding.AppIconLayoutBinding
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.app.flowlauncher.databinding.HeaderTextLayoutBinding
import com.app.flowlauncher.databinding.RecentlyOpenedLayoutBinding

/**
 * Adapter class that displays a header, a search bar, the recently used apps and a list of all the apps installed on the device.
 */
class AppsRecyclerAdapter(
    private var hideAppIcons: Boolean,
    private var showRecentApps: Boolean,
    private val onSearchClick: (ConstraintLayout) -> Unit,
    private val appClickListener: (packageName: String) -> Unit,
    private val appLongClickListener: (appName: String, packageName: String) -> Unit,
    private val redirectToSettings: () -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var allAppsList = mutableListOf<ResolveInfo>()
    private var recentlyUsedApps = mutableListOf<ResolveInfo?>()
    private var mDisplayEventList: MutableList<DisplayEventEntity> = mutableListOf()

    fun setDisplayEventList(displayEventList: List<DisplayEventEntity>) {
        // The cast throws if the caller passes a read-only list, because the as? gives null and
        // the !! then fails.
        mDisplayEventList = (displayEventList as? MutableList<DisplayEventEntity>)!!
        // Every app row, from the first at position 3, is bound again with the new usage text.
        notifyItemRangeChanged(3,allAppsList.size)
    }

    /**
     * Function used to set the list of apps fetched from device and display it in the RecyclerView.
     *
     * @param appsList List of apps fetched from device.
     * @param hideIcons Boolean value to check if app icons are to be hidden or not.
     * @param showRecentApps Boolean value to check if recently used apps are to be displayed or not.
     */
    fun setAllApps(
        appsList: List<ResolveInfo>,
        hideIcons: Boolean,
        showRecentApps: Boolean,
    ) {
        // This cast throws ClassCastException when the list is not a MutableList; the list is kept
        // by reference, not copied.
        allAppsList = appsList as MutableList<ResolveInfo>
        hideAppIcons = hideIcons
        this.showRecentApps = showRecentApps
        // The app count may change and the recent-apps row may change visibility, so every row
        // is bound again.
        notifyDataSetChanged()
    }

    /**
     * Function used to set the list of recently used apps fetched from device and display it in the RecyclerView.
     *
     * @param appsList List of apps fetched from device.
     */
    fun setRecentlyUsedApps(appsList: List<ResolveInfo?>){
        // Only row 2 is refreshed, which rebuilds the nested recent-apps adapter from this list.
        recentlyUsedApps = appsList as MutableList<ResolveInfo?>
        notifyItemChanged(2)
    }

    inner class HeaderViewHolder(private val binding: HeaderTextLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(){
            binding.header.text = "Apps"
            binding.settingsIv.setOnClickListener {
                redirectToSettings()
            }
        }
    }

    inner class SearchBarViewHolder(private val binding: AllAppsSearchBarLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(){
            // The search bar is made non-focusable so a tap fires onSearchClick instead of opening
            // a keyboard in the list.
            binding.searchBar.isFocusable = false
            binding.searchBar.isClickable = true
            binding.searchBar.setOnClickListener {
                onSearchClick(binding.searchBarConstraint)
            }
        }
    }

    inner class RecentAppsViewHolder(private val binding: RecentlyOpenedLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(){
            // A new nested adapter is made on every bind and reads recentlyUsedApps directly, so
            // it always shows the current list.
            val recentAppsAdapter = RecentAppsRecyclerAdapter()

            // An empty recent list hides the whole row whatever showRecentApps says; the nested
            // adapter is only attached when there are entries.
            if (recentlyUsedApps.size > 0){
                if (showRecentApps){
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.recentlyUsedAppsRecycler.visibility = View.VISIBLE
                    binding.recentAppsHeader.visibility = View.VISIBLE
                }else{
                    binding.rootLayout.visibility = View.GONE
                    binding.recentlyUsedAppsRecycler.visibility = View.GONE
                    binding.recentAppsHeader.visibility = View.GONE
                }
                binding.recentlyUsedAppsRecycler.adapter = recentAppsAdapter
            }else{
                binding.rootLayout.visibility = View.GONE
            }
        }
    }

    inner class RecentAppsRecyclerAdapter :
        RecyclerView.Adapter<RecentAppsRecyclerAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: AppIconLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val packageManager = binding.root.context.packageManager

            fun bind(resolveInfo: ResolveInfo){
                val appIcon = resolveInfo.activityInfo.applicationInfo.loadIcon(packageManager)
                val appName = resolveInfo.loadLabel(packageManager)

                binding.appIcon.setImageDrawable(appIcon)
                binding.appNameTv.text = appName

                binding.root.setOnClickListener {
                    appClickListener(
                        resolveInfo.activityInfo.applicationInfo.packageName
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(AppIconLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return recentlyUsedApps.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Null entries are skipped rather than bound, so a recycled holder at that slot keeps
            // its previous icon and label.
            recentlyUsedApps[position]?.let { resolveInfo ->
                holder.bind(resolveInfo)
            }
        }

    }

    inner class AppNameViewHolder(
        private val binding: AppNameLayoutBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val packageManager = binding.root.context.packageManager

        fun bind(position: Int) {
            // Both layout variants live in one item view; this runs on every bind because recycled
            // holders may carry the other mode's visibility.
            toggleIconLayoutVisibility(hideAppIcons)

            val appInfo = allAppsList[position]
            val applicationInfo = appInfo.activityInfo.applicationInfo
            val appName = appInfo.loadLabel(packageManager).toString()
            Log.i("appCategory: $appName",appInfo.activityInfo.applicationInfo.category.toString())
            // The previous app's label is compared below to decide whether this row starts a new
            // letter group; the list is assumed to be sorted by label.
            val appBeforeName = if (position > 0){
                allAppsList[position-1].loadLabel(packageManager).toString()
            }else{
                ""
            }

            binding.root.setOnClickListener {
                appClickListener(
                    applicationInfo.packageName
                )
            }
            binding.root.setOnLongClickListener {
                appLongClickListener(appName, applicationInfo.packageName)
                true
            }
            // The first app always shows a tag: its capitalised first letter when that is a-z,
            // otherwise "#".
            if (position == 0) {
                binding.appNameTag.text =
                    if (appName.trim().isNotEmpty() && appName.trim().substring(0, 1)
                            .lowercase().first() in 'a'..'z'
                    )
                        appName.trim().substring(0, 1).capitalize()
                    else "#"
                binding.appNameTag.visibility = View.VISIBLE
            } else {
                // The letter tag is shown only when the first letter differs from the previous app's name
                if (appName.trim().isNotEmpty() &&
                    (appBeforeName.trim().isEmpty() || position <= 0 ||
                    appName.trim().substring(0, 1).lowercase() ==
                        appBeforeName.trim().substring(0, 1).lowercase())
                ) {
                    binding.appNameTag.visibility = View.GONE
                } else if (appName.trim().isNotEmpty() && appName.trim().substring(
                        0,
                        1
                    ).lowercase().first() !in 'a'..'z'
                ) {
                    binding.appNameTag.visibility = View.GONE
                } else if (appName.trim().isEmpty()){
                    binding.appNameTag.visibility = View.GONE
                } else {
                    binding.appNameTag.text =
                        if (appName.trim().isNotEmpty() && appName.trim().substring(0, 1)
                                .lowercase().first() in 'a'..'z'
                        )
                            appName.trim().substring(0, 1).capitalize()
                        else "#"
                    binding.appNameTag.visibility = View.VISIBLE
                }
            }
                // The three views are chosen to match the layout variant made visible by
                // toggleIconLayoutVisibility.
                val textView =
                    if (hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
                val dotIcon =
                    if (hideAppIcons) binding.noImageDotIcon else binding.dotIcon
                val usageTimeText =
                    if (hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

                textView.text = appName.trim()
                if (!hideAppIcons) {
                    binding.appIcon.setImageDrawable(
                        applicationInfo.loadIcon(packageManager)
                    )
                }
                // Usage is matched on the display label, not the package name, so apps that share
                // a label share usage data.
                val specificApp = Constants.getSpecificAppEvents(mDisplayEventList ,appName)
                val totalUsage = Constants.formatTotalTime(0L, Constants.findTotalUsage(specificApp.appEvents),false)
                // A blank usage string hides both the time and its dot, overriding the visibility
                // set by toggleIconLayoutVisibility.
                if (totalUsage.isEmpty() || totalUsage.isBlank()){
                    usageTimeText.visibility = View.GONE
                    dotIcon.visibility = View.GONE
                }else{
                    usageTimeText.visibility = View.VISIBLE
                    dotIcon.visibility = View.VISIBLE
                    usageTimeText.text = totalUsage
                }
        }

        /**
         * The icon and no-icon views are always set to opposite visibility, so exactly one variant
         * shows.
         */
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

    /**
     * Function called with a viewType to determine which type of view should be returned.
     * @param parent ViewGroup into which this new view will be added.
     * @param viewType The view type of the new View.
     * @return The view holder for the corresponding viewType
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val binding = HeaderTextLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                HeaderViewHolder(binding)
            }

            1 -> {
                val binding = AllAppsSearchBarLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                SearchBarViewHolder(binding)
            }

            2 -> {
                val binding = RecentlyOpenedLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                RecentAppsViewHolder(binding)
            }

            else -> {
                val binding = AppNameLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                AppNameViewHolder(binding)
            }
        }
    }

    /**
     * Function that is called to bind the data to the views.
     * @param holder View holder that should be updated to represent the contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder){
            holder.bind()
        }else if (holder is SearchBarViewHolder){
            holder.bind()
        }else if (holder is RecentAppsViewHolder){
            holder.bind()
        }else if (holder is AppNameViewHolder){
            // Adapter rows 0-2 are header, search bar and recent apps, so row 3 maps to
            // allAppsList index 0; e.g. adapter position 5 binds app index 2.
            holder.bind(position-3)
        }
    }

    /**
     * Fetch the number of items dynamically.
     * @return The number of items present in dataset.
     */
    override fun getItemCount(): Int {
        // The three fixed rows are always counted, so an empty app list still yields 3 items and
        // the header, search bar and recent-apps row still show.
        return allAppsList.size + 3 // header, search bar, recent apps, all apps list size
    }

    /**
     * Types 0, 1 and 2 are fixed to the first three rows; every later position is type 3, which
     * onCreateViewHolder turns into an AppNameViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
    }
}
