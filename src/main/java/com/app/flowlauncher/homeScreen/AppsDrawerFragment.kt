/*
 * Shows the launcher's app drawer as a vertical RecyclerView that always starts with a header row,
 * a search row and a category row, followed by the apps of the selected category. onViewCreated
 * builds the adapter first and then subscribes to view-model LiveData, which redraw or rebuild the
 * list. onResume redirects to onboarding or the permissions screen when needed, and refreshes
 * usage times at most once per same-day throttle window. Search mode is toggled from the search
 * row and is left again on Back or on pause. A gesture detector decides when the parent may take
 * over vertical drags at either end of the list.
 */
package com.app.flowlauncher.homeScreen

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Constants
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AllAppsSealedModel
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.allApps.AppDrawerAdapter
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.allApps.LinearLayoutManagerWrapper
import com.app.flowlauncher.allApps.selectedCategory
import com.app.flowlauncher.allApps.selectedItem
import com.app.flowlauncher.databinding.AppsDrawerFragmentBinding
import com.app.flowlauncher.settings.SettingsActivityV2
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.abs

/**
 * The two AppsListUpdatedInterface callbacks are updateShared and appsListUpdates; both reach the
 * view model or the adapter, so they assume onViewCreated has already run.
 */
class AppsDrawerFragment : BaseFragment(), AppsListUpdatedInterface {

    /**
     * Injected before use and passed to the view model each time onResume refreshes usage times.
     */
    @Inject
    lateinit var mUsageStatsManager: UsageStatsManager

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    // Usage stats configuration
    private val useAccurateScreenTime = true // Toggle for accurate screen time
    /**
     * Passed to both usage-time update paths; onViewCreated adds the package returned by
     * Constants.findLauncher.
     */
    private var excludePackages = ArrayList<String>()

    /**
     * Zero until the first onResume of this fragment instance; every onResume then stores the
     * current time here, whether or not it skips the update.
     */
    private var lastOnResumeTimestamp: Long = 0L

    /**
     * Forwards the changed package name so the view model can refresh that app's data.
     */
    override fun updateShared(changedPackageName: String) {
        viewModel.updateNewlyInstalledAppData(changedPackageName)
    }


    /**
     * Scoped to this fragment rather than the activity and created on first access, which is the
     * first observe call in onViewCreated.
     */
    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this)[RetrieveViewModel::class.java]
    }

    /**
     * Assigned only in inflateAppDrawerApps; the Back callback, onPause and onDestroyView check
     * isInitialized before touching it.
     */
    private lateinit var appDrawerAdapter: AppDrawerAdapter


    private var _binding: AppsDrawerFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment framework adds the returned root
        // itself.
        _binding = AppsDrawerFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Resolved once when the fragment is constructed and reused for the install and settings
     * events.
     */
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        excludePackages.add(Constants.findLauncher(this.context))

        // Must run before the observers below, because each of them dereferences appDrawerAdapter
        // as soon as LiveData delivers a value.
        inflateAppDrawerApps()

        // The emitted value is ignored; the category list is rebuilt from shared preferences and
        // handed to the adapter through both setCategories and updateCategoriesData.
        viewModel.getAppCategoryLiveData.observe(viewLifecycleOwner) {
            val categories = getCategories()

            appDrawerAdapter.categories = categories

            appDrawerAdapter.updateCategoriesData(categories)
        }

        // Changing icon visibility alters every row, so the whole list is rebound.
        viewModel.getHideIconsLiveData.observe(viewLifecycleOwner) { status ->
            appDrawerAdapter.hideAppIcons = status
            appDrawerAdapter.notifyDataSetChanged()
        }

        viewModel.getIconShapeLiveData.observe(viewLifecycleOwner) {
            // Only a true emission forces a full redraw; false is ignored.
            if (it) {
                appDrawerAdapter.notifyDataSetChanged()
            }
        }

        viewModel.hiddenAppsChangedLiveData.observe(viewLifecycleOwner) {
                // The list is rebuilt at once; the tag update runs in the background and asks for
                // another rebuild once the new tags are saved.
                viewModel.updateListTag()
                appDrawerAdapter.setData(getSealedAppInfoData())
        }

        viewModel.refreshLiveDate.observe(viewLifecycleOwner) {
            appsListUpdates()
        }

        // Starts the view model's category observation, which is what feeds getAppCategoryLiveData
        // above.
        viewModel.observeCategoriesData()

        // Gesture detector for recycler view

        val context = requireActivity()

        val gestureDetector: GestureDetector = recyclerGestureDetector(context, binding.recyclerView)

        // Feed the recycler's touch events to the gesture detector without consuming them
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Every touch is fed to the detector, but returning false means the list never
            // intercepts, so item clicks and normal scrolling still reach the children.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // Created enabled. When the drawer is not in search mode, it disables itself,
        // re-dispatches Back so the next handler in the dispatcher receives it, and then
        // re-enables itself. Without the temporary disable, the dispatch would land back in this
        // same callback.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (this@AppsDrawerFragment::appDrawerAdapter.isInitialized && appDrawerAdapter.isSearchMode) {
                    exitSearch()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Add the callback to the OnBackPressedDispatcher
        // Use 'viewLifecycleOwner' for the lifecycle to ensure lifecycle awareness
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * On the first touch the list claims the gesture from its parent; each scroll event then
     * decides again whether the parent may intercept.
     */
    private fun recyclerGestureDetector(context: Context, recyclerView: RecyclerView): GestureDetector {
        return GestureDetector(requireActivity(), object :
            GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // Blocks interception from the start, so the parent cannot take the drag before
                // onScroll has judged its direction.
                binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                return super.onDown(e)
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Vertical or horizontal
                val isVerticalScroll = abs(distanceY) > abs(distanceX)

                // Check if the current scroll is in the upward or downward direction
                val diffY = e2.y - (e1?.y ?: 0f)

                val adapter = binding.recyclerView.adapter
                val isLastItem = if (adapter != null) {
                    // Adding 1 turns the last fully visible index into a count. With 43 items and
                    // index 42 fully visible, 43 equals itemCount, so the list is at its end; if
                    // nothing is fully visible, -1 becomes 0.
                    val lastDisplyedIndex = (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition() + 1
                    lastDisplyedIndex == adapter.itemCount
                } else {
                    false
                }


                // True when the header row at index 0 is fully visible, which means the list is
                // scrolled to the top.
                val isFirstItem = (binding.recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition() == 0

                // diffY is the total vertical travel since the first down event; it is negative
                // when the finger has moved up, and it is measured from 0 when e1 is null.
                if (isVerticalScroll) {
                    // Let the parent intercept when dragging past either end of the list
                    if (isLastItem && diffY < -50 || isFirstItem && diffY > 50) {
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // Mostly horizontal drags are always released to the parent.
                    binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
    }

    /**
     * Requests categories from the view model when none are stored, or when the adapter holds only
     * the two fixed entries that getCategories always adds.
     */
    private fun shouldTriggerCategoriesData() {
        val categories = SharedPreferencesHelper(requireContext()).getAppCategories()
        if (categories.isEmpty() || appDrawerAdapter.categories.size == 2) {
            viewModel.retreiveCategories()
        }
    }

    override fun onResume() {
        super.onResume()

        // May start another activity and finish this one, yet the rest of onResume still runs in
        // that case.
        checkPermissions()

        viewModel.updateListTag()

        viewModel.checkDataInconsistency()

        // Use intelligent screen time update logic
        val today = LocalDate.now().toString()
        // Throttle example on the same day: if the last resume was 1 minute ago, the update is
        // skipped; if it was 5 minutes ago, usage is refreshed. On a first resume (timestamp 0), a
        // same-day date also skips the update, while a different stored date always refreshes.
        val lastCalcDate = sharedPreferencesHelper.getLastScreenTimeCalcDate()
        val currentTime = System.currentTimeMillis()

        // Skip the update on the same day unless more than 3 minutes passed since the last resume
        if (lastCalcDate == today &&
            (lastOnResumeTimestamp == 0L || currentTime - lastOnResumeTimestamp < 3 * 60 * 1000) // 3 minutes
        ) {
            lastOnResumeTimestamp = currentTime
            return
        }

        // The accurate path is selected by the constant above; both paths receive the same manager
        // and exclusion list.
        if (useAccurateScreenTime) {
            viewModel.updateAppUsageTimesAccurate(
                mUsageStatsManager,
                excludePackages
            )
        } else {
            viewModel.fetchAndUpdateUsageTime(
                mUsageStatsManager,
                excludePackages
            )
        }

        lastOnResumeTimestamp = currentTime
    }

    override fun onPause() {
        super.onPause()

        // Leaves search on pause so the drawer comes back showing the normal list with the
        // keyboard hidden.
        if (::appDrawerAdapter.isInitialized && appDrawerAdapter.isSearchMode) {
            exitSearch()
        }
    }

    private fun checkPermissions() {
        // Onboarding takes priority: an incomplete onboarding logs the install event, opens
        // onboarding and finishes the activity. Otherwise, a missing calendar or usage permission
        // opens the permissions screen instead.
        if (activity?.isFinishing == true) return // HomeActivity's own check has already sent the user on
        if (!sharedPreferencesHelper.getOnboardingCompleted()) {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.INSTALL, Bundle())
            startActivity(
                Intent(
                    requireContext(),
                    OnBoardingHomescreenActivity::class.java
                )
            )
            activity?.finish()
        } else {
            if (!Utils.checkCalenderPermission(requireContext()) || !Utils.checkUsagePermission(
                    requireContext()
                )
            ) {
                startActivity(
                    Intent(
                        context,
                        PermissionsActivity::class.java
                    )
                )
                activity?.finish()
            }
        }
    }

    private fun inflateAppDrawerApps() {
        val hideAppIcons = sharedPreferencesHelper.getHideAppIconsStatus()
        val linearLayoutManager = LinearLayoutManagerWrapper(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter starts with the three fixed rows plus the app rows, and the same categories
        // the observer later pushes. Row clicks, long-presses, the settings action, the search row
        // and haptics are all routed back to methods of this fragment.
        appDrawerAdapter = AppDrawerAdapter(
            appList = getSealedAppInfoData().toMutableList(), // Use sealed data for adapter
            categories = getCategories(), // Provide categories
            hideAppIcons = hideAppIcons,
            appClickListener = { appInfoModel ->
                canLaunchApp(appInfoModel.applicationInfoPackageName, appInfoModel.name, appInfoModel.userHandle, appInfoModel.labelName)
            },
            appLongClickListener = { appName, packageName ->
                openAppInfoDialog(appName, packageName)
            },
            redirectToSettings = {
                redirectToSettings()
            },
            onSearchClick = {
                openSearch()
            },
            onSearchTextChanged = { query ->
                 // no-op
            },
            onCategoriesClicked = {
                with(linearLayoutManager) {
                    // Scrolls to the top, rebuilds the list for the current category, updates the
                    // scroller and rebinds only the app rows. For example, 3 fixed rows plus 40
                    // apps give data.size 43, so the rebound range starts at 3 and covers 40
                    // items; extra or missing app rows are signalled as inserted or removed.
                    scrollToPosition(0)
                }
                val data = getSealedAppInfoData()
                setScrollbarVisibility()
                val oldAppCount = appDrawerAdapter.appList.size - 3
                val newAppCount = data.size - 3
                appDrawerAdapter.appList = data.toMutableList()
                appDrawerAdapter.notifyItemRangeChanged(3, minOf(oldAppCount, newAppCount))
                if (newAppCount > oldAppCount) {
                    appDrawerAdapter.notifyItemRangeInserted(3 + oldAppCount, newAppCount - oldAppCount)
                } else if (newAppCount < oldAppCount) {
                    appDrawerAdapter.notifyItemRangeRemoved(3 + newAppCount, oldAppCount - newAppCount)
                }
            },
            triggerHaptic = {
                triggerHaptik()
            }
        )

        binding.recyclerView.adapter = appDrawerAdapter
        // The fast scroller is attached only after the adapter is set, so it reads the final
        // adapter.
        binding.fastScroller.setRecyclerView(binding.recyclerView)
    }

    override fun appsListUpdates() {
        // Guards against updates that arrive while the fragment is detached, because
        // getSealedAppInfoData needs requireContext.
        if (isAdded) { // Check if Fragment is attached to an activity
            appDrawerAdapter.setData(getSealedAppInfoData())
        }
    }

    private fun openSearch() {
        // The search row acts as a toggle: a second tap leaves search mode.
        if (appDrawerAdapter.isSearchMode) {
            exitSearch()
        } else {
            // Search works over every non-hidden app, regardless of the selected category; a null
            // userHandle is replaced with a default UserHandle.
            val filtered = getHiddenFilteredAllApps().map { model ->
                AllAppsSealedModel.AppInfoModel(
                    activityInfoPackageName = model.activityInfoPackageName,
                    applicationInfoPackageName = model.applicationInfoPackageName,
                    labelName = model.labelName,
                    usageTime = model.usageTime,
                    category = model.category,
                    listTag = model.listTag,
                    usageTimeInMS = model.usageTimeInMS,
                    userHandle = model.userHandle ?: com.app.flowlauncher.Utils.UserHandle(),
                    name = model.name
                )
            }

            appDrawerAdapter.enterSearchMode(filtered)
            appDrawerAdapter.notifyDataSetChanged()

            // Show keyboard for new search bar
            binding.recyclerView.postDelayed({
                // The 200 ms delay lets the full rebind create the search bar view before focus is
                // requested; the isAdded check drops the call if the fragment has detached
                // meanwhile.
                if (isAdded) { // Ensure fragment is still attached
                    showKeyboard()
                }
            }, 200)
        }
    }

    private fun exitSearch() {
        hideKeyboard()
        appDrawerAdapter.exitSearchMode()
    }

    private fun showKeyboard() {
        try {
            // Does nothing when the adapter has no search bar view bound.
            appDrawerAdapter.searchBarView?.let { editText ->
                editText.requestFocus()
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        } catch (e: Exception) {
            // Failures are reported to Crashlytics and not rethrown, so a keyboard problem never
            // crashes the drawer.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun hideKeyboard() {
        try {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Try to use the search bar view first, fallback to recycler view
            val searchBarView = appDrawerAdapter.searchBarView
            // Uses the search bar's window token while it exists; otherwise it falls back to the
            // list's token.
            val windowToken = if (searchBarView != null) searchBarView.windowToken else binding.recyclerView.windowToken
            imm?.hideSoftInputFromWindow(windowToken, 0)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun openAppInfoDialog(appName: String, packageName: String) {
        if (isAdded) { // Check if Fragment is attached to an activity
            // The "drawer" argument is passed along as the source for the options dialog.
            val appOptionsDialog = AppOptionsDialog.newInstance(packageName, appName, "drawer")
            appOptionsDialog.show(
                parentFragmentManager, "appOptionsDialog"
            ) // Use parentFragmentManager
        }
    }

    private fun redirectToSettings() {
        startActivity(
            Intent(
                requireContext(), SettingsActivityV2::class.java
            )
        )

        // Logged after the settings activity is started, with the apps drawer as the source
        // property.
        firebaseAnalytics.logEvent(
            AnalyticsConstants.Events.SETTINGS,
            Bundle().apply {
                putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.APPS_DRAWER)
            })
    }

    /**
     * The result always starts with "All apps" (index 0) and "Most used" (index 1), followed by
     * the stored categories sorted by priority, with priority -1 left out. Stored priorities 2, -1
     * and 0 give: All apps, Most used, the priority-0 category, the priority-2 category.
     */
    private fun getCategories(): List<AppCategoryModel> {
        val categories = mutableListOf<AppCategoryModel>()
        categories.add(AppCategoryModel("All apps", 0, -1))
        categories.add(AppCategoryModel("Most used", 1, R.drawable.arrow_clockwise))
        val sortedCategories =
            SharedPreferencesHelper(requireContext()).getAppCategories().sortedBy { it.priority }

        for (category in sortedCategories) {
            if (category.priority != -1) {
                categories.add(category)
            }
        }

        return categories
    }

    /**
     * The selected category picks the rows: "All apps" keeps the filtered order, "Most used" sorts
     * by usageTimeInMS from highest to lowest, and any other name keeps only apps whose category
     * matches exactly.
     */
    private fun getSealedAppInfoData(): List<AllAppsSealedModel> {
        // Get filtered app data
        val filteredApps = getHiddenFilteredAllApps().let { apps ->
            when {
                selectedCategory == "All apps" -> apps
                selectedCategory == "Most used" -> apps.sortedByDescending { it.usageTimeInMS }
                else -> apps.filter { it.category == selectedCategory }
            }
        }

        // Convert to list with sealed model sections
        val sealedList = mutableListOf<AllAppsSealedModel>().apply {
            // The three fixed rows always occupy indices 0 to 2, so app rows start at index 3,
            // which the backToTopIndex range depends on.
            add(AllAppsSealedModel.Header) // Index 0: Header
            add(AllAppsSealedModel.Search) // Index 1: Search
            add(AllAppsSealedModel.Categories) // Index 2: Categories

            // Add all filtered apps to the list
            filteredApps.forEach { model ->
                add(AllAppsSealedModel.AppInfoModel(
                    activityInfoPackageName = model.activityInfoPackageName,
                    applicationInfoPackageName = model.applicationInfoPackageName,
                    labelName = model.labelName,
                    usageTime = model.usageTime,
                    category = model.category,
                    listTag = model.listTag,
                    usageTimeInMS = model.usageTimeInMS,
                    userHandle = model.userHandle ?: com.app.flowlauncher.Utils.UserHandle(),
                    name = model.name
                ))
            } // Index 3+: App items
        }

        return sealedList.toList()
    }

    private fun triggerHaptik() {
        try {
            // A failure here is only recorded; the scroll still continues.
            binding.fastScroller.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setScrollbarVisibility() {
        // show or hide scrollbar
        if (selectedItem != 0) {
            binding.fastScroller.visibility = View.GONE
            binding.scrollerLine.visibility = View.GONE
        } else {
            binding.fastScroller.visibility = View.VISIBLE
            binding.scrollerLine.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the adapter release its own resources before the binding is cleared.
        if (::appDrawerAdapter.isInitialized) {
            appDrawerAdapter.cleanup()
        }
        // Clearing the binding drops references to the destroyed view; after this line, any access
        // to binding throws.
        _binding = null
    }
}
