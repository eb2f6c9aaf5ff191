/*
 * Lets the user pick favorite apps from a full list and reorder the chosen ones in a bottom sheet,
 * storing both the picks and their order through SharedPreferencesHelper. Tapping an app in the
 * main list or removing one from the sheet writes to preferences first, then the sheet and its "N
 * apps selected" label are rebuilt from a fresh read. Dragging a sheet row swaps entries in the
 * sheet adapter's list, and the whole list is saved once the drag goes idle. The tick button goes
 * to HomeActivity during onboarding and otherwise returns RESULT_OK.
 */
package com.app.flowlauncher.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.ActivityFavoritesBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class FavoritesActivity : BaseActivity() {

    private val binding: ActivityFavoritesBinding by lazy {
        ActivityFavoritesBinding.inflate(layoutInflater)
    }

    /**
     * Reads the "isOnboarding" extra. If the extra is absent this is false, so the tick button
     * takes the back-press path.
     */
    private val isOnBoarding: Boolean by lazy {
        intent.getBooleanExtra("isOnboarding", false)
    }


    private lateinit var favoritesAdapter: FavoritesRecyclerAdapter
    private lateinit var selectedListAdapter: SelectedDragAppsListAdapter

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper


    /**
     * Allows vertical dragging only; swipe flags are 0, so onSwiped is never reached.
     */
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Positions are read at call time, and each call swaps just the two rows involved, so
            // the sheet list's order always matches what is on screen.
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            // Perform the move operation
            selectedListAdapter.selectedAppsList?.let { Collections.swap(it, fromPosition, toPosition) }
            selectedListAdapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }


        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        // This runs when a drag starts and again when it ends. On IDLE the order the user dropped
        // is written, so stored order follows the sheet.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                // When dragging stops, save the reordered list
                saveReorderedFavorites()
            }
        }
    })

    /**
     * Overwrites the stored favorites with the adapter's list in its current order. If that list
     * is null, nothing is saved.
     */
    private fun saveReorderedFavorites() {
        // Get the reordered list from the adapter
        val reorderedList = selectedListAdapter.selectedAppsList ?: return

        // Save the reordered list to SharedPreferences
        sharedPreferencesHelper.setAllFavsApps(reorderedList)
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must be assigned before updateSelectedAppsBottomSheet installs the click listener
        // that calls expandCollapseSheet.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.selectedAppsBottomSheetLayout.selectedAppsBottomSheet)
        val activity = this
        binding.tickIcon.setOnClickListener {
            if (isOnBoarding) {
                startActivity(Intent(activity, HomeActivity::class.java))
                finish()
            } else {
                onBackPressed()
            }


        }

        // A tap passes the app to setFavoritesApps and then redraws both lists from storage. The
        // second callback only vibrates, using the fast scroller view.
        favoritesAdapter =
            FavoritesRecyclerAdapter(sharedPreferencesHelper.isTenFavAllowed(), { selectedApp, adapter, position ->
                sharedPreferencesHelper.setFavoritesApps(selectedApp)
                adapter.notifyDataSetChanged()
                updateSelectedAppsBottomSheet()
            }, {
                Utils.vibrate(binding.fastScroller)
            })
        // Setup Selected Apps List
        selectedListAdapter = SelectedDragAppsListAdapter({
            // The index from the sheet is applied to a fresh read of stored favorites. This only
            // matches the row tapped because saveReorderedFavorites keeps the stored order the
            // same as the sheet order.
            sharedPreferencesHelper.setFavoritesApps(getSelectedAppsList()[it])
            favoritesAdapter.notifyDataSetChanged()
            selectedListAdapter.updateSelectedAppsList(getSelectedAppsList())
            updateSelectedAppsBottomSheet()
        }, {
            // Rows can start a drag themselves, for example from a handle, rather than only
            // through a long press.
            startDrag(it)
        })
        selectedListAdapter.updateSelectedAppsList(getSelectedAppsList())


        binding.selectedAppsBottomSheetLayout.selectedAppsRecycler.apply {
            adapter = selectedListAdapter

        }
        binding.favoritesRecycler.apply {
            adapter = favoritesAdapter
        }
        binding.fastScroller.setRecyclerView(binding.favoritesRecycler)

        itemTouchHelper.attachToRecyclerView(binding.selectedAppsBottomSheetLayout.selectedAppsRecycler)
        updateSelectedAppsBottomSheet()
    }

    private fun getSelectedAppsList(): MutableList<AppInfoModel> {
        // toMutableList returns a new list, so swaps in the sheet adapter do not reach storage
        // until saveReorderedFavorites runs.
        return sharedPreferencesHelper.getFavoritesApps().toMutableList()
    }

    private fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun onResume() {
        super.onResume()
        updateSelectedAppsBottomSheet()
        // Reloads the full app list each time the activity resumes. favoritesAdapter is already
        // set because onCreate runs before onResume.
        favoritesAdapter.setAllApps(hiddenFilteredAllApps)

    }

    private fun updateSelectedAppsBottomSheet() {
        // Example: with 3 stored favorites the label reads "3 apps selected" and the arrow is
        // shown. With 0 favorites the arrow is hidden.
        val count = getSelectedAppsList().size.toString()
        selectedListAdapter.updateSelectedAppsList(getSelectedAppsList())

        binding.selectedAppsBottomSheetLayout.selectedAppsCount.text = "$count apps selected"

        binding.selectedAppsBottomSheetLayout.upDownArrow.visibility =
            if (count.toInt() > 0) View.VISIBLE else View.GONE
        // Each refresh installs a new listener, which replaces the previous one.
        binding.selectedAppsBottomSheetLayout.selectedAppsBottomSheet.setOnClickListener {
            expandCollapseSheet()
            selectedListAdapter.notifyDataSetChanged()
        }

    }

    /**
     * super is not called. setResult finishes the activity, and the event is then tracked with the
     * sheet's count, or 0 if its list is null.
     */
    override fun onBackPressed() {
        setResult()

        mixpanel.track("Favorites Apps Added", JSONObject().apply {
            put("count", selectedListAdapter.selectedAppsList?.size ?: 0)

        })
    }

    private fun expandCollapseSheet() {
        // Any state other than expanded, such as collapsed or settling, expands the sheet. The
        // arrow is flipped to point the way the next tap will move it.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            binding.selectedAppsBottomSheetLayout.upDownArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_round_keyboard_arrow_down_24
                )
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.selectedAppsBottomSheetLayout.upDownArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_round_keyboard_arrow_up_24
                )
            )
        }
    }

    private fun setResult() {
        // Sends an empty result Intent, so the caller learns only that the screen closed with
        // RESULT_OK.
        setResult(RESULT_OK, Intent())
        finish()

    }

}
