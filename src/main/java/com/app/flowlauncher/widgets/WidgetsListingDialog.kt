/*
 * Shows a bottom sheet of widgets the user can add, with two tabs sharing one RecyclerView: app
 * widgets, loaded from WidgetsService on an IO coroutine and shown as a vertical list, and a fixed
 * set of Flow widgets shown as a horizontal, snapping pager with a page indicator. Switching tabs
 * swaps the list's adapter, layout manager, padding and snap helper, and collapses or expands the
 * sheet. Every pick first passes canAddWidget, and failing it closes the sheet and opens the
 * premium nudge. A local broadcast can close the sheet from elsewhere, and on the first such close
 * it also shows WidgetFtuxDialog.
 */
package com.app.flowlauncher.widgets

import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.databinding.WidgetsListingDialogBinding
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class WidgetsListingDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var widgetsService: WidgetsService

    private lateinit var binding: WidgetsListingDialogBinding

    private lateinit var mixpanel: MixpanelAPI

    /**
     * Set only in the show listener, so a tab load that finishes before the sheet is shown skips
     * its state change through the safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Attached to the list only for the Flow tab; the app widgets load detaches it again by
     * attaching to null.
     */
    lateinit var pagerSnapHelper: PagerSnapHelper

    /** The app widgets tab's load; the Flow widgets tab cancels it so it cannot replace that tab. */
    private var appWidgetsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The same root view is set again as the dialog content in the show listener.
        binding = WidgetsListingDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so the receiver lives as long as the fragment,
        // not just its view; dialog?.dismiss() copes with there being no dialog.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                dialogDismissListener,
                IntentFilter(WidgetsService.DIALOG_DISMISS_BROADCAST)
            )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(dialogDismissListener)
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreate and every later callback, so the receiver
        // and both loaders find sharedPreferencesHelper and widgetsService already set.
        AndroidSupportInjection.inject(this)
        mixpanel = MixpanelAPI.getInstance(
            context,
            "YOUR_MIXPANEL_TOKEN",
            true
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        (dialog as BottomSheetDialog).setOnShowListener {
            // The show listener can run after the fragment has been removed, and reading resources
            // then would fail, so it returns early.
            if (!isAdded) return@setOnShowListener
            dialog.setContentView(binding.root)
            val parentView = binding.root.parent as View;
            // Clears the sheet container's color so only the layout's own background shows behind
            // the content.
            parentView.setBackgroundColor(resources.getColor(android.R.color.transparent));
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // design_bottom_sheet is the Material container id; the !! assumes the
            // BottomSheetDialog layout always contains it.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        }

        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerSnapHelper = PagerSnapHelper()

        //LOAD APP WIDGETS AS THE FIRST TAB
        inflateAppWidgets()
        // Restyles both tabs so the tapped one is filled white with black text and the other is
        // outlined grey, then reloads its content.
        binding.appWidgetsTv.setOnClickListener {
            binding.appWidgetsTv.setBackgroundResource(R.drawable.rounded_rectangle_8)
            binding.appWidgetsTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.notion_white))
            binding.appWidgetsTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.notion_black
                )
            )

            binding.flowWidgetsTv.setBackgroundResource(R.drawable.rounded_outline_8)
            binding.flowWidgetsTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey))
            binding.flowWidgetsTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.notion_white
                )
            )

            inflateAppWidgets()

        }

        // Same restyling as the app widgets tab, with the roles swapped.
        binding.flowWidgetsTv.setOnClickListener {
            binding.flowWidgetsTv.setBackgroundResource(R.drawable.rounded_rectangle_8)
            binding.flowWidgetsTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.notion_white))
            binding.flowWidgetsTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.notion_black
                )
            )

            binding.appWidgetsTv.setBackgroundResource(R.drawable.rounded_outline_8)
            binding.appWidgetsTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey))
            binding.appWidgetsTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.notion_white
                )
            )

            inflateFlowWidgets()
        }


    }


    private val dialogDismissListener =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                dialog?.dismiss()
                // The flag is written before the intro dialog is shown, so later dismiss
                // broadcasts skip it.
                if (!sharedPreferencesHelper.getWidgetFtuxPlayed()) {
                    sharedPreferencesHelper.setWidgetFtuxPlayed()
                    activity?.supportFragmentManager?.let {
                        WidgetFtuxDialog().show(it, "")
                    }
                }
            }
        }

    private fun inflateAppWidgets() {

        // Cancelling the previous load first keeps only the latest one. For example, two quick
        // taps on the app widgets tab start two loads, but the first is cancelled, so its
        // withContext block normally never installs an adapter.
        appWidgetsJob?.cancel()
        appWidgetsJob = lifecycleScope.launch(Dispatchers.IO) {

            val appWidgetsDetails = widgetsService.getAllAppsWidgetsDetails()

            withContext(Dispatchers.Main) {

                // Collapses the sheet, undoing the expanded state that the Flow tab sets.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.pageIndicator.visibility = View.GONE
                // Detaching the snap helper stops the vertical list from snapping item by item.
                pagerSnapHelper.attachToRecyclerView(null)
                val widgetRecyclerAdapter =
                    WidgetRecyclerAdapter(appWidgetsDetails) { packageName ->
                        if (!canAddWidget()) { showPremiumNudge(); return@WidgetRecyclerAdapter }
                        activity?.supportFragmentManager?.let {
                            val args = Bundle()
                            args.putString("PackageName", packageName)
                            val widgetDetailsDialog = WidgetDetailsDialog()
                            widgetDetailsDialog.arguments = args
                            widgetDetailsDialog.show(it, "");
                        }
                    }
                binding.widgetAppList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.widgetAppList.adapter = widgetRecyclerAdapter
                // Gives the vertical list 300dp of scroll space below its last row; the Flow tab
                // sets this back to 0.
                binding.widgetAppList.setPadding(0, 0,0, Utils.dpToPx(300f, requireContext()))
                binding.widgetAppList.invalidate()
            }
        }
    }

    internal fun canAddWidget(): Boolean {
        // Without premium, the check passes while fewer than four widgets are saved. With 3 saved,
        // 3 < 4 lets a fourth be added; with 4 saved it fails and the nudge appears.
        return PremiumStatusManager.isPremiumUser() ||
                sharedPreferencesHelper.getSelectedAppWidgetsSync().size < 4
    }

    internal fun showPremiumNudge() {
        // The sheet closes first. The nudge is shown only if the fragment manager has not saved
        // its state, because showing a dialog after that throws.
        dismiss()
        activity?.supportFragmentManager?.let { fm ->
            if (!fm.isStateSaved) {
                WidgetPremiumNudgeDialog().show(fm, "")
            }
        }
    }

    private fun inflateFlowWidgets() {
        // Stops a pending app widgets load so it cannot later swap in its adapter and collapse the
        // sheet over this tab.
        appWidgetsJob?.cancel()

        binding.pageIndicator.visibility = View.VISIBLE

        // Unlike the app widgets tab, the Flow tab always offers exactly these seven ids and needs
        // no service call.
        val flowWidgetIds = ArrayList<Int>()

        flowWidgetIds.add(WidgetsService.EVENTS_WIDGET_ID)
        flowWidgetIds.add(WidgetsService.TODO_WIDGET_ID)
        flowWidgetIds.add(WidgetsService.YEAR_PROGRESS_WIDGET_ID)
        flowWidgetIds.add(WidgetsService.SCREEN_TIME_WIDGET_ID)
        flowWidgetIds.add(WidgetsService.HABIT_TRACKER_WIDGET_ID)
        flowWidgetIds.add(WidgetsService.WEATHER_WIDGET_ID)
        flowWidgetIds.add(WidgetsService.WEATHER_WEEKLY_WIDGET_ID)

        val flowWidgetsAdapter = FlowWidgetsAdapter(flowWidgetIds) { widgetId ->
            if (!canAddWidget()) { showPremiumNudge(); return@FlowWidgetsAdapter }

            // Both weather variants send an extra event before the common one, with a name that
            // tells them apart.
            if (widgetId == WidgetsService.WEATHER_WIDGET_ID ||
                widgetId == WidgetsService.WEATHER_WEEKLY_WIDGET_ID
            ) {
                val widgetName = if (widgetId == WidgetsService.WEATHER_WIDGET_ID) "weather" else "weather_weekly"
                this.mixpanel.track(
                    "Weather Widget Add Clicked",
                    JSONObject().apply { put("widget_name", widgetName) }
                )
            }
            // Each id placed in flowWidgetIds has a name here; the else branch only applies to an
            // id added to that list without a name.
            this.mixpanel.track(
                "Widget Added",
                JSONObject().apply {
                    put("type", "flow")
                    put(
                        "widget_name",
                        when (widgetId) {
                            WidgetsService.EVENTS_WIDGET_ID -> "events"
                            WidgetsService.TODO_WIDGET_ID -> "todo"
                            WidgetsService.HABIT_TRACKER_WIDGET_ID -> "habit_tracker"
                            WidgetsService.SCREEN_TIME_WIDGET_ID -> "screen_time"
                            WidgetsService.YEAR_PROGRESS_WIDGET_ID -> "year_progress"
                            WidgetsService.WEATHER_WIDGET_ID -> "weather"
                            WidgetsService.WEATHER_WEEKLY_WIDGET_ID -> "weather_weekly"
                            else -> "unknown"
                        }
                    )
                }
            )

            // The habit tracker is not saved here. Its id goes to ChooseHabitForWidgetActivity as
            // EXTRA_APPWIDGET_ID so a habit can be chosen first, while every other Flow widget is
            // saved at once.
            if (widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID) {
                val intent = Intent(
                    requireContext(),
                    ChooseHabitForWidgetActivity::class.java
                )
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                startActivity(intent)
            } else
                sharedPreferencesHelper.setSelectedAppWidgets(WidgetModel(widgetId))

            // The sheet closes after every pick that passed the limit, whichever branch ran.
            dismiss()

        }

        binding.widgetAppList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.widgetAppList.adapter = flowWidgetsAdapter

        try {
            // Attaching the same helper again, after a second tap on this tab, does nothing. The
            // try absorbs the exception thrown if a different fling listener is already on the
            // list.
            pagerSnapHelper.attachToRecyclerView(binding.widgetAppList)

        }catch (ex : Exception){

        }
        // Removes the 300dp bottom padding the app widgets list sets, so the horizontal pages are
        // not offset.
        binding.widgetAppList.setPadding(0, 0,0, 0)
        binding.rootLayout.invalidate()
        binding.widgetAppList.invalidate()
        flowWidgetsAdapter.notifyDataSetChanged()
        // The indicator follows the list's pages only while this tab is active; the app widgets
        // tab hides it.
        binding.pageIndicator.attachTo(binding.widgetAppList)
        // Expands the sheet so the horizontal pager shows in full.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

    }
}
