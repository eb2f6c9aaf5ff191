/*
 * Configuration screen for a habit widget: it reads the widget id from the launching intent, loads
 * the current habits once and shows either the list or an empty message. Tapping a habit stores a
 * WidgetModel pairing that widget id with the habit id through SharedPreferencesHelper, then
 * closes the screen.
 */
package com.app.flowlauncher.habitTracker

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ChooseHabitWidgetActivityBinding
import com.app.flowlauncher.widgets.WidgetModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class ChooseHabitForWidgetActivity : BaseActivity() {
    @Inject
    lateinit var habitDao: HabitDao
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    var appWidgetId: Int = 0
    private lateinit var binding: ChooseHabitWidgetActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any other work, so backing out before a habit is chosen reports cancellation
        // to the widget host.
        setResult(RESULT_CANCELED)
        binding = ChooseHabitWidgetActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing intent, missing extras or missing key all resolve to INVALID_APPWIDGET_ID.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // Without a valid widget id there is nothing to bind a habit to, so the screen closes
        // before touching the database.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        // Fetch habits from the database
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // first() takes a single snapshot of the flow, so habits added while this screen
                // is open do not appear.
                val habitsList = habitDao.getAllHabitsFlow().first()
                // View and adapter changes must run on the main thread, hence the switch back from
                // IO.
                withContext(Dispatchers.Main) {
                    // Init UI
                    if (habitsList.size > 0) {
                        binding.habitListGroup.visibility = View.VISIBLE
                        binding.noHabitsFound.visibility = View.GONE
                    } else {
                        binding.habitListGroup.visibility = View.GONE
                        binding.noHabitsFound.visibility = View.VISIBLE
                    }

                    // The adapter reports the tapped habit's id.
                    val habitAdapter = ChooseHabitForWidgetAdapter(habitsList) {
                        selectHabits(it, appWidgetId)
                    }
                    binding.habitsListRecyclerView.adapter = habitAdapter
                }
            }
        }
    }

    private fun selectHabits(selectedHabitId: Long, widgetId: Int) {
        sharedPreferencesHelper.setSelectedAppWidgets(WidgetModel(widgetId, habitId = selectedHabitId))
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        finish()
    }
}
