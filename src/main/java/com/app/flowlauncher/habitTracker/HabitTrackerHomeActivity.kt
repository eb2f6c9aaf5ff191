package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityHabitTrackerHomeLayoutBinding
import javax.inject.Inject

/**
 * The habit tracker home, opened from the feed's habit card and after a habit is added: every
 * habit with its last seven days. Tapping a day toggles it, a long press opens the habit's
 * settings, and the last row adds a habit.
 */
class HabitTrackerHomeActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private lateinit var binding: ActivityHabitTrackerHomeLayoutBinding
    private lateinit var habitViewModel: HabitViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitTrackerHomeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reaching the home means the introduction has been seen.
        sharedPreferencesHelper.setHabitTrackerFtuxStatus()

        habitViewModel = ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java]

        val habitsAdapter = HabitsAdapter(
            onDateClicked = { habitId, date -> habitViewModel.toggleDateCompletion(habitId, date) },
            onHabitLongClicked = { habitId ->
                val dialog = HabitSettingsDialog()
                dialog.arguments = bundleOf("HABIT_ID" to habitId)
                dialog.show(supportFragmentManager, "HabitSettingsDialog")
            },
            onAddClicked = {
                startActivity(Intent(this, EnterHabitNameActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        )
        binding.habitsListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.habitsListRecyclerView.adapter = habitsAdapter

        // The habits flow re-emits after every insert, toggle and delete, so the list follows
        // the database.
        habitViewModel.habits.observe(this) { habits ->
            habitsAdapter.setHabits(habits)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
