/*
 * Lets the user choose which launcher apps are hidden, with the full app list on top and a bottom
 * sheet listing the names already hidden. Both lists read the hidden set from the injected
 * SharedPreferencesHelper. A tap in either list writes through setHiddenApps and then refreshes
 * both views from storage rather than from local state. onCreate wires the two adapters, onResume
 * loads the full app list and refreshes the sheet, and tapping the sheet toggles it between
 * collapsed and expanded. Leaving through the tick icon or Back plays a slide transition.
 */
package com.app.flowlauncher.hideApps

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivitySelectHiddenAppsBinding
import com.app.flowlauncher.favorites.SelectedAppsListAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import javax.inject.Inject

class SelectHiddenAppsActivity : BaseActivity() {

    /**
     * Filled by injection. Every read and write of the hidden list in this class goes through it,
     * except the all-apps load in onResume.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    private lateinit var binding: ActivitySelectHiddenAppsBinding
    private lateinit var selectHiddenAppsAdapter: SelectHiddenAppsAdapter
    private lateinit var selectedListAdapter: SelectedAppsListAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectHiddenAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.selectedAppsBottomSheetLayout.selectedAppsBottomSheet)

        val flexLayoutManager = FlexboxLayoutManager(this)
        flexLayoutManager.flexDirection = FlexDirection.ROW
        flexLayoutManager.justifyContent = JustifyContent.FLEX_START

        // The callback argument is used as an index into the hidden list as read at tap time, so
        // it must be a position in that list. After the write, both lists are redrawn so the
        // checkboxes and the sheet names match storage.
        selectedListAdapter = SelectedAppsListAdapter { position ->
            sharedPreferencesHelper.setHiddenApps(this.selectedAppsList[position])
            selectHiddenAppsAdapter.notifyDataSetChanged()
            selectedListAdapter.updateSelectedAppsList(this.selectedAppsList.map {
                it.labelName.toString()
            })
            updateSelectedAppsBottomSheet()
        }
        // Seeds the sheet with the stored names before onResume refreshes it again.
        selectedListAdapter.updateSelectedAppsList(this.selectedAppsList.map {
            it.labelName.toString()
        })
        binding.selectedAppsBottomSheetLayout.selectedAppsRecycler.layoutManager =
            flexLayoutManager
        binding.selectedAppsBottomSheetLayout.selectedAppsRecycler.adapter = selectedListAdapter


        // Redrawing the whole adapter makes every row re-read the hidden list for its checkbox,
        // and the sheet count is then updated to match.
        selectHiddenAppsAdapter = SelectHiddenAppsAdapter { appItem, adapter, position ->
            sharedPreferencesHelper.setHiddenApps(appItem)
            adapter.notifyDataSetChanged()
            updateSelectedAppsBottomSheet()
        }
        binding.selectHiddenAppsRecycler.adapter = selectHiddenAppsAdapter

        binding.tickIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Runs after onCreate and on every return to the screen, so changes made elsewhere show up.
     * The app list comes from a new helper built on this context.
     */
    override fun onResume() {
        super.onResume()
        updateSelectedAppsBottomSheet()
        val allAppsList = SharedPreferencesHelper(this).getAllAppsList()
        selectHiddenAppsAdapter.setAllApps(allAppsList)
    }

    /**
     * Reads storage on every access and is never cached, so each use sees the latest hidden set.
     */
    private val selectedAppsList: List<AppInfoModel>
        get() {
            return sharedPreferencesHelper.getHiddenApps()
        }

    /**
     * With three hidden apps, for example, the label reads "3 apps selected" and the arrow shows;
     * with none, the arrow is gone. The click listener is replaced on each call, so only one is
     * ever attached.
     */
    private fun updateSelectedAppsBottomSheet() {
        val appCount = selectedAppsList.size.toString()
        selectedListAdapter.updateSelectedAppsList(this.selectedAppsList.map {
            it.labelName.toString()
        })
        binding.selectedAppsBottomSheetLayout.selectedAppsCount.text =
            "$appCount apps selected"
        binding.selectedAppsBottomSheetLayout.upDownArrow.visibility =
            if (appCount.toInt() > 0) View.VISIBLE else View.GONE

        binding.selectedAppsBottomSheetLayout.selectedAppsBottomSheet.setOnClickListener {
            expandCollapseSheet()
            selectedListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Any state other than expanded, including a mid-drag state, expands the sheet. The arrow
     * points down while the sheet is expanded and up while it is collapsed.
     */
    private fun expandCollapseSheet() {
        if (bottomSheetBehavior.state == STATE_EXPANDED) {
            bottomSheetBehavior.state = STATE_COLLAPSED
            binding.selectedAppsBottomSheetLayout.upDownArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_round_keyboard_arrow_up_24
                )
            )
        } else {
            binding.selectedAppsBottomSheetLayout.upDownArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_round_keyboard_arrow_down_24
                )
            )
            bottomSheetBehavior.state = STATE_EXPANDED
        }
    }

    /**
     * The transition is set after finishing so that it replaces the default exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
