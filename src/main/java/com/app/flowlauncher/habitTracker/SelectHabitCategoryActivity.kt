package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivitySelectHabitCategoryBinding
import javax.inject.Inject

/**
 * Second step of adding a habit: the name comes from EnterHabitNameActivity under the "habitName"
 * extra, a tapped category completes the habit, and once it is stored the habit tracker home
 * opens in place of this screen.
 */
class SelectHabitCategoryActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivitySelectHabitCategoryBinding
    private lateinit var habitViewModel: HabitViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectHabitCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val habitName = intent.getStringExtra("habitName").orEmpty()
        binding.putNameToHabit.text = habitName

        habitViewModel = ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java]

        binding.categoryRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.categoryRecyclerView.adapter =
            HabitCategoryAdapter(HabitManager.habitCategories) { category ->
                // Themes are handed out in turn, so consecutive habits get different colours.
                val themes = HabitManager.themes
                val theme = themes[(habitViewModel.habits.value?.size ?: 0) % themes.size]
                habitViewModel.addHabit(
                    Habit(name = habitName, themeId = theme.id, habitCategoryId = category.id)
                )
            }

        habitViewModel.habitInserted.observe(this) {
            startActivity(Intent(this, HabitTrackerHomeActivity::class.java))
            finish()
        }
    }
}
