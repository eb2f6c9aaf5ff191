package com.app.flowlauncher.habitTracker

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.HabitListWidgetRecyclerLayoutBinding

/**
 * Lists habits to pick for a widget; a tap reports the habit's id, not its position, through
 * onClick.
 */
class ChooseHabitForWidgetAdapter(
    val habitList: List<Habit>,
    val onClick: (Long) -> Unit
) : RecyclerView.Adapter<ChooseHabitForWidgetAdapter.ViewHolder>() {

    // Inner class to hold the view
    inner class ViewHolder(private val binding: HabitListWidgetRecyclerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val defaultTextColors = binding.habitTitle.textColors

        fun bind(position: Int) {
            val habit = habitList[position]
            // A habit whose category id matches none of the known categories gets a null category
            // here.
            val category = HabitManager.habitCategories.firstOrNull { it.id == habit.habitCategoryId }


            binding.habitTitle.text = habit.name
            // Only the background tint is guarded by the catch below, so a malformed iconTint
            // throws here; a missing one keeps the default text colour.
            val iconTint = category?.iconTint
            if (iconTint != null) binding.habitTitle.setTextColor(Color.parseColor(iconTint))
            else binding.habitTitle.setTextColor(defaultTextColors)
            binding.habitTitle.backgroundTintList = try {
                ColorStateList.valueOf(Color.parseColor(category?.bgTint ?: throw IllegalArgumentException("no background colour")))
            }catch (e: IllegalArgumentException){
                // Falls back to the grey widget colour when bgTint is missing or not a parseable
                // colour.
                ContextCompat.getColorStateList(binding.root.context, R.color.widget_grey)
            }
            binding.root.setOnClickListener {
                onClick(habit.id)
            }
        }
    }

    // Inflate and return ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HabitListWidgetRecyclerLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    // Return the number of items in the list
    override fun getItemCount(): Int = habitList.size
}
