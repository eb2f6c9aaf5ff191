/*
 * Feeds a RecyclerView app drawer whose first three rows are a header, a search bar and a
 * horizontal category strip, followed by app rows, all held in the one mutable appList. App rows
 * show a label, an optional usage time and a letter tag, and load icons in coroutines on the
 * adapter's main scope; those jobs are tracked by position, cancelled when rows are recycled, and
 * all stopped by cleanup(). enterSearchMode snapshots the current list, the search bar's text
 * watcher then drives filterApps to rebuild appList from the full app list it was given, and
 * exitSearchMode restores the snapshot. Normal updates go through setData with DiffUtil, while
 * search changes use full refreshes. As a SectionTitleProvider it supplies first-letter titles and
 * fires a haptic callback when the letter changes.
 */
package com.app.flowlauncher.allApps

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.app.flowlauncher.databinding.CategoriesRecyclerLayoutBinding
import com.app.flowlauncher.databinding.HeaderTextLayoutBinding
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list must start with Header, Search and Categories entries at positions 0 to 2, because
 * getItemViewType picks the row kind purely by position and app rows cast whatever they find to
 * AppInfoModel. hideAppIcons is read on every bind, so changing it affects only rows bound
 * afterwards.
 */
class AppDrawerAdapter(
    var appList: MutableList<AllAppsSealedModel>,
    var categories: List<AppCategoryModel>,
    var hideAppIcons: Boolean,
    private val appClickListener: (AppInfoModel) -> Unit,
    private val appLongClickListener: (String, String) -> Unit,
    private val redirectToSettings: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onSearchTextChanged: (String) -> Unit,
    private val onCategoriesClicked: (AppCategoryModel) -> Unit,
    private val triggerHaptic: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionTitleProvider {

    // Cache the layout inflater
    private var cachedInflater: LayoutInflater? = null

    // Store categories adapter reference to call setData() on updates
    private var categoriesAdapter: CategoriesAppsAdapter? = null

    // Coroutine scope for icon loading, cancelled in cleanup()
    private val adapterScope = MainScope()
    /**
     * Keyed by adapter position rather than by app, so any later bind or recycle of position 5
     * cancels whatever job was launched for position 5, whichever app it belonged to.
     */
    private val iconLoadingJobs = mutableMapOf<Int, Job>() // Track icon loading jobs by position

    // Search mode state
    var isSearchMode = false
        private set
    /**
     * Set only when the search bar row binds in search mode, and it keeps pointing at that
     * EditText after search mode ends.
     */
    var searchBarView: EditText? = null
        private set
    /**
     * Snapshot of appList taken on entering search mode; exitSearchMode copies it back.
     */
    private var originalAppList: List<AllAppsSealedModel> = emptyList()
    /**
     * Source that filterApps matches against, supplied by enterSearchMode, so results are not
     * limited to the rows shown when the search started.
     */
    private var allAppsForFiltering: List<AllAppsSealedModel.AppInfoModel> = emptyList()

    /**
     * Last letter returned for an app row by getSectionTitle; it is compared on each call to
     * decide whether to trigger haptics.
     */
    private var lastScrolledTag = ""

    /**
     * Forwards to the adapter made by the latest categories row bind; if that row has not been
     * bound yet nothing happens, and a later bind builds from the categories field instead.
     */
    fun updateCategoriesData(newList: List<AppCategoryModel>) {
        categoriesAdapter?.setData(newList)
    }

    /**
     * The app row layout has two parallel view sets, one with an icon and one without;
     * hideAppIcons decides which set is visible and which set bind writes into.
     */
    inner class ViewHolder(val binding: AppNameLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Job from this holder's latest bind, cancelled on rebind and on recycle so a load started
         * for an earlier item does not reach the Glide call for this reused view.
         */
        var iconJob: Job? = null

        /**
         * Each view set is toggled opposite to the other, so for a given flag value exactly one
         * set is visible.
         */
        private fun toggleIconLayoutVisibility(hideAppIcons: Boolean) {
            binding.appIcon.visibility = if(hideAppIcons) View.GONE else View.VISIBLE
            binding.usageTimeText.visibility = if(hideAppIcons) View.GONE else View.VISIBLE
            binding.dotIcon.visibility = if(hideAppIcons) View.GONE else View.VISIBLE
            binding.appClickView.visibility = if(hideAppIcons) View.GONE else View.VISIBLE
            binding.appNameTextView.visibility = if(hideAppIcons) View.GONE else View.VISIBLE

            // Show on no image
            binding.noImageUsageTimeText.visibility = if(hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageDotIcon.visibility = if(hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageAppNameTextView.visibility = if(hideAppIcons) View.VISIBLE else View.GONE
            binding.noImageAppClickView.visibility = if(hideAppIcons) View.VISIBLE else View.GONE

            // Without icons the tag gets 15dp above and below; with icons it gets 18dp above and
            // none below, converted by Utils.dpToPx.
            val paddingTop = if(hideAppIcons) 15 else 18
            val paddingBottom = if(hideAppIcons) 15 else 0
            binding.appNameTag.setPadding(0, Utils.dpToPx(paddingTop.toFloat(), binding.root.context), 0, Utils.dpToPx(paddingBottom.toFloat(), binding.root.context))
        }

        /**
         * Any exception, including a ClassCastException when the item at this position is not an
         * AppInfoModel, hides the row and logs the stack trace instead of crashing the list.
         */
        fun bind(position: Int) {
            try {
                val packageManager = binding.root.context.applicationContext.packageManager

                toggleIconLayoutVisibility(hideAppIcons)

                val appInfo = (appList[position] as AllAppsSealedModel.AppInfoModel)
                val packageName = appInfo.activityInfoPackageName
                val appName = appInfo.labelName
                val usageTime = appInfo.usageTime ?: ""
                val listTag = appInfo.listTag ?: ""

                // The text, dot and usage views are taken from whichever set
                // toggleIconLayoutVisibility just made visible.
                val appNameTextView = if(hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
                val dotIcon = if(hideAppIcons) binding.noImageDotIcon else binding.dotIcon
                val usageTimeTextView = if(hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

                appNameTextView.text = appName
                val appClickView = if(hideAppIcons) binding.noImageAppClickView else binding.appClickView

                // A blank usage time hides both the text and its dot separator; for example "   "
                // hides them, while "12m" shows them with that text.
                if(usageTime.isEmpty() || usageTime.isBlank()) {
                    usageTimeTextView.visibility = View.GONE
                    dotIcon.visibility = View.GONE
                } else {
                    usageTimeTextView.visibility = View.VISIBLE
                    dotIcon.visibility = View.VISIBLE
                    usageTimeTextView.text = usageTime
                }

                // Don't load images if hideAppIcons is true
                if (!hideAppIcons) {
                    // Cancel any previous icon loading job for this position
                    iconLoadingJobs[position]?.cancel()
                    // Both the position-keyed job and the holder's own job are cancelled, because
                    // this holder may last have been bound at a different position.
                    iconJob?.cancel()

                    // Launch async icon loading in the adapter scope
                    iconLoadingJobs[position] = adapterScope.launch {
                        // A fallback drawable is resolved off the main thread first and is used
                        // only as Glide's error image; Glide itself loads through a CustomModel
                        // built from the package and user handle.
                        val appImage = loadImageInBackground(packageName.toString(), binding.root.context, appInfo, packageManager)

                        binding.let {
                            // When the context fails Utils.isValidContextForGlide, no request is
                            // made and the icon view keeps whatever it showed before.
                            if (Utils.isValidContextForGlide(it.root.context)) {
                                Glide.with(it.root.context)
                                    .load(CustomModel(packageName.toString(), appInfo.userHandle ?: UserHandle()))
                                    .placeholder(R.color.transparent)
                                    .error(appImage)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .override(Utils.dpToPx(40f, it.root.context), Utils.dpToPx(40f, it.root.context))
                                    .into(it.appIcon)
                            }
                        }
                    }
                    // Kept on the holder as well, so onViewRecycled can still cancel it after the
                    // map entry for the position has been replaced.
                    iconJob = iconLoadingJobs[position]
                }

                // To show app tags
                val tagVisibility = if(listTag != "" && selectedItem == 0) View.VISIBLE else View.GONE
                // The tag shows only when the item has a non-empty listTag and selectedItem is 0;
                // in any other case it stays hidden even if a tag exists.
                binding.appNameTag.visibility = tagVisibility
                binding.appNameTag.text = listTag

                // The name text, the click area and the icon all get the same click and long-click
                // actions; each click builds a fresh AppInfoModel, substituting a default
                // UserHandle and an empty name for nulls.
                appNameTextView.setOnClickListener {
                    appClickListener(AppInfoModel(
                        activityInfoPackageName = appInfo.activityInfoPackageName,
                        applicationInfoPackageName = appInfo.applicationInfoPackageName,
                        labelName = appInfo.labelName,
                        usageTime = appInfo.usageTime,
                        usageTimeInMS = appInfo.usageTimeInMS,
                        category = appInfo.category,
                        listTag = appInfo.listTag,
                        userHandle = appInfo.userHandle ?: UserHandle(),
                        name = appInfo.name ?: ""
                    ))
                }

                appClickView.setOnClickListener {
                    appClickListener(AppInfoModel(
                        activityInfoPackageName = appInfo.activityInfoPackageName,
                        applicationInfoPackageName = appInfo.applicationInfoPackageName,
                        labelName = appInfo.labelName,
                        usageTime = appInfo.usageTime,
                        usageTimeInMS = appInfo.usageTimeInMS,
                        category = appInfo.category,
                        listTag = appInfo.listTag,
                        userHandle = appInfo.userHandle ?: UserHandle(),
                        name = appInfo.name ?: ""
                    ))
                }

                // Returning true consumes the long press, so no ordinary click fires after it.
                appClickView.setOnLongClickListener {
                    appLongClickListener(appName.toString(), packageName.toString())
                    true
                }

                appNameTextView.setOnLongClickListener{
                    appLongClickListener(appName.toString(), packageName.toString())
                    true
                }

                binding.appIcon.setOnClickListener {
                    appClickListener(AppInfoModel(
                        activityInfoPackageName = appInfo.activityInfoPackageName,
                        applicationInfoPackageName = appInfo.applicationInfoPackageName,
                        labelName = appInfo.labelName,
                        usageTime = appInfo.usageTime,
                        usageTimeInMS = appInfo.usageTimeInMS,
                        category = appInfo.category,
                        listTag = appInfo.listTag,
                        userHandle = appInfo.userHandle ?: UserHandle(),
                        name = appInfo.name ?: ""
                    ))
                }
                binding.appIcon.setOnLongClickListener {
                    appLongClickListener(appName.toString(), packageName.toString())
                    true
                }

                // App info binding success
                binding.root.visibility = View.VISIBLE
            } catch (e: Exception) {
                // App info binding failed
                binding.root.visibility = View.GONE
                // The trace is only logged as a breadcrumb, not recorded as a non-fatal exception.
                FirebaseCrashlytics.getInstance().log(e.stackTraceToString())
            }
        }
    }

    /**
     * Row 0: fixed title text, and the settings icon calls redirectToSettings.
     */
    inner class HeaderViewHolder(private val binding: HeaderTextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.header.text = "Apps"

            binding.settingsIv.setOnClickListener {
                redirectToSettings()
            }
        }
    }

    /**
     * Row 1, whose behaviour depends on isSearchMode at bind time, so after a mode change it only
     * switches once it is rebound; the full refreshes in filterApps and exitSearchMode do that.
     */
    inner class SearchBarViewHolder(private val binding: AllAppsSearchBarLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so each rebind can remove the previous watcher; otherwise watchers would pile up
         * and every keystroke would filter several times.
         */
        private var textWatcher: TextWatcher? = null

        fun bind() {
            // Remove old text watcher before binding again
            textWatcher?.let { binding.searchBar.removeTextChangedListener(it) }
            if (isSearchMode) {
                // Make search bar focusable and request focus
                binding.searchBar.isFocusable = true
                binding.searchBar.isFocusableInTouchMode = true
                binding.searchBar.isClickable = true
                binding.searchBar.isCursorVisible = true
                binding.searchBar.requestFocus()

                // Store reference to search bar EditText
                searchBarView = binding.searchBar

                // Show yellow outline and close icon
                binding.yellowOutline.visibility = View.VISIBLE
                binding.closeIcon.visibility = View.VISIBLE

                // Text watcher for filtering
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    // Every change is reported through onSearchTextChanged first; empty text then
                    // goes to onSearchClick, the same callback as the close icon, while other text
                    // is filtered here, e.g. typing "ma" keeps apps whose label contains "ma".
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val query = s?.toString() ?: ""
                        onSearchTextChanged(query)

                        if(query.isEmpty()) {
                            onSearchClick()
                        } else {
                            filterApps(query)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                // Because filterApps rebinds this row through notifyDataSetChanged, this watcher
                // is removed and replaced by a new one after each filtering keystroke.
                binding.searchBar.addTextChangedListener(textWatcher)

                // X icon click to exit search
                binding.closeIcon.setOnClickListener {
                    onSearchClick() // Use same callback to exit
                }
            } else {
                // Hide outline and X icon when not in search mode
                binding.searchBar.isFocusable = false
                // Left clickable but not focusable, so a tap calls onSearchClick rather than
                // starting text entry.
                binding.searchBar.isClickable = true
                binding.searchBar.setOnClickListener {
                    onSearchClick()
                }
                // The old watcher was already removed at the start of bind and none is added in
                // this branch, so clearing the text here triggers neither filtering nor
                // onSearchClick.
                binding.searchBar.setText("")
                binding.yellowOutline.visibility = View.GONE
                binding.closeIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Row 2: each bind builds a new CategoriesAppsAdapter from a copy of categories and stores it
     * in categoriesAdapter, so updateCategoriesData always reaches the current one.
     */
    inner class CategoriesViewHolder(private val binding: CategoriesRecyclerLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            categoriesAdapter = CategoriesAppsAdapter(categories.toMutableList(), onCategoriesClicked)
            binding.categoryRecyclerView.adapter = categoriesAdapter
            binding.categoryRecyclerView.layoutManager = layoutManager
            // Brings the category at index selectedItem into view.
            layoutManager.scrollToPosition(selectedItem)
        }
    }

    /**
     * The inflater comes from the first parent's context and is reused afterwards. Type 3, like
     * any other unlisted value, inflates an app row, and creation taking over 500 ms is reported
     * to both Logcat and Crashlytics.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reuse layout inflater
        if (cachedInflater == null) {
            cachedInflater = LayoutInflater.from(parent.context)
        }

        FirebaseCrashlytics.getInstance().log("AppDrawerAdapter: Creating ViewHolder type=$viewType")
        val startTime = System.currentTimeMillis()

        val holder: RecyclerView.ViewHolder = when (viewType) {
            0 -> HeaderViewHolder(HeaderTextLayoutBinding.inflate(cachedInflater!!, parent, false))
            1 -> SearchBarViewHolder(AllAppsSearchBarLayoutBinding.inflate(cachedInflater!!, parent, false))
            2 -> CategoriesViewHolder(CategoriesRecyclerLayoutBinding.inflate(cachedInflater!!, parent, false))
            else -> ViewHolder(AppNameLayoutBinding.inflate(cachedInflater!!, parent, false))
        }

        val duration = System.currentTimeMillis() - startTime
        if (duration > 500) {
            Log.w("AppDrawerAdapter", "ViewHolder creation took ${duration}ms for type $viewType")
            FirebaseCrashlytics.getInstance().log("AppDrawerAdapter: SLOW ViewHolder creation ${duration}ms type=$viewType")
        }

        return holder
    }

    /**
     * Dispatches by holder class; only app rows need the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind()
            is SearchBarViewHolder -> holder.bind()
            is CategoriesViewHolder -> holder.bind()
            is ViewHolder -> holder.bind(position)
        }
    }

    /**
     * Includes the three fixed rows, so a list with 10 apps gives 13.
     */
    override fun getItemCount(): Int {
        return appList.size
    }

    /**
     * The diff runs on the calling thread against a copy of the old contents, because appList
     * itself is cleared and refilled in place before the updates are dispatched; computing the
     * diff after the clear would compare against an empty list.
     */
    fun setData(newList: List<AllAppsSealedModel>) {
        val diffCallback = AllAppsDiffCallback(appList.toList(), newList.toList())
        val result = DiffUtil.calculateDiff(diffCallback)
        appList.clear()
        appList.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * bindingAdapterPosition can differ from the position used at bind time, so the holder's own
     * job is cancelled as well as the map entry for the reported position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Cancel icon loading job for recycled view
        val position = holder.bindingAdapterPosition
        (holder as? ViewHolder)?.iconJob?.cancel()
        iconLoadingJobs[position]?.cancel()
        iconLoadingJobs.remove(position)
    }

    /**
     * Cancelling the scope stops every icon job at once, and launches made in it afterwards do not
     * run, so icons stop loading for any row bound after this.
     */
    fun cleanup() {
        adapterScope.cancel()
        iconLoadingJobs.clear()
    }

    // 0: header, 1: search bar, 2: categories, anything after: app rows
    override fun getItemViewType(position: Int): Int {
        // For example position 2 is always the categories row, and position 3 onward is always an
        // app row, whatever the list holds there.
        return when(position) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
    }

    // Enter search mode - remember the current list and the apps to filter from
    fun enterSearchMode(fullAppList: List<AllAppsSealedModel.AppInfoModel>) {
        // Repeat calls while already searching are ignored, so the snapshot stays the list from
        // before the first call; no refresh is triggered here.
        if (!isSearchMode) {
            isSearchMode = true
            originalAppList = appList.toList()
            allAppsForFiltering = fullAppList
        }
    }

    // Exit search mode and restore original list
    fun exitSearchMode() {
        // Does nothing outside search mode, and restores the snapshot with a full refresh rather
        // than a diff.
        if (isSearchMode) {
            isSearchMode = false
            appList.clear()
            appList.addAll(originalAppList)
            notifyDataSetChanged()
        }
    }

    // Filter apps based on search query - search from the full app list
    fun filterApps(query: String) {
        // Ignored until enterSearchMode has run, since allAppsForFiltering is empty before that.
        if (!isSearchMode) return

        // The three fixed rows are added first so positions 0 to 2 keep their view types in the
        // filtered list.
        val filteredList = mutableListOf<AllAppsSealedModel>(
            AllAppsSealedModel.Header,
            AllAppsSealedModel.Search,
            AllAppsSealedModel.Categories
        )

        // Empty text shows every app from allAppsForFiltering; the search bar's watcher sends
        // empty text to onSearchClick instead, so this branch is reached only by other callers.
        if (query.isEmpty()) {
            filteredList.addAll(allAppsForFiltering)
        } else {
            // The query and names are both lowercased with Locale.ROOT, so letters that case
            // differently by locale still match the same way on both sides.
            val lowercaseQuery = query.lowercase(java.util.Locale.ROOT).trim()
            allAppsForFiltering.forEach { appInfo ->
                val appName = appInfo.labelName
                // Substring match on the label; an app whose label is null never matches. For
                // example the query " Ma " becomes "ma" and matches "Gmail".
                if (appName?.lowercase(java.util.Locale.ROOT)?.contains(lowercaseQuery) == true) {
                    filteredList.add(appInfo)
                }
            }
        }

        // Update the appList with filtered results
        appList.clear()
        appList.addAll(filteredList)
        // A full refresh also rebinds the three fixed rows, including the search bar.
        notifyDataSetChanged()
    }

    // Loads the icon on the IO dispatcher, falling back to the package manager's application icon
    suspend fun loadImageInBackground(
        packageName: String,
        context: Context,
        appInfo: AllAppsSealedModel.AppInfoModel,
        packageManager: PackageManager
    ): Drawable? {
        // Work runs on Dispatchers.IO and the result comes back to the caller's dispatcher. The
        // icon pack handler is asked first, using a ComponentName built from the package and
        // appInfo.name, and any exception from it is recorded as non-fatal before falling back.
        return withContext(Dispatchers.IO) {
            try {
                val iconPackHelper = Flow.getApplication(context).iconsHandler
                iconPackHelper.getDrawableIconForPackage(
                    packageName,
                    appInfo.userHandle ?: UserHandle(),
                    ComponentName(packageName, appInfo.name.toString())
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                try {
                    // If the package is not found this yields null, leaving Glide with no error
                    // drawable.
                    packageManager.getApplicationIcon(packageName)
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
            }
        }
    }

    /**
     * Gives the uppercased first letter of the label for app rows and "#" for the fixed rows or on
     * any error, e.g. "maps" gives "M". It also calls triggerHaptic whenever the letter differs
     * from the one returned for the previous app row, so moving from "Apple" to "Bank" triggers it
     * once.
     */
    override fun getSectionTitle(position: Int): String {
        return try {
            val item = appList[position]
                val s = if (item is AllAppsSealedModel.AppInfoModel) {
                    val name = item.labelName
                    // A null label becomes the text "null" through toString and yields "NULL",
                    // while an empty label throws in substring and ends up as "#". Uppercasing
                    // uses the default locale, unlike the Locale.ROOT lowercasing in filterApps.
                    val currentTag = name?.substring(0, 1).toString().uppercase(Locale.getDefault())
                    // Only trigger haptic when tag actually changes (e.g., A -> B)
                    if (lastScrolledTag != currentTag) {
                        triggerHaptic()
                        lastScrolledTag = currentTag
                    }
                    currentTag
                } else {
                    "#"
                }
                s
        } catch (e: Exception) {
            // Log crash immediately for debugging
            FirebaseCrashlytics.getInstance().recordException(e)
            "#"
        }
    }

}
