/*
 * Shows each category of the given list as a card and passes the tapped one to onClick.
 * onCreateViewHolder inflates a detached row, onBindViewHolder picks the category at that
 * position, and the holder's bind fills the name, icon and colours.
 */
package com.app.flowlauncher.habitTracker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.HabitCategoryRecyclerLayoutBinding

/**
 * Lists the habit categories; a tap reports the chosen category.
 */
class HabitCategoryAdapter(
    private val categories: List<HabitCategory>,
    private val onClick: (HabitCategory) -> Unit
) : RecyclerView.Adapter<HabitCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: HabitCategoryRecyclerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: HabitCategory) {
            binding.name.text = category.name
            binding.icon.setImageResource(category.icon)
            // parseColor throws IllegalArgumentException on text that is not a colour, so iconTint
            // and bgTint must be "#RRGGBB" or "#AARRGGBB" strings.
            binding.icon.setColorFilter(Color.parseColor(category.iconTint))
            binding.layout_2.setCardBackgroundColor(Color.parseColor(category.bgTint))
            // Set again on every bind, so a recycled holder reports its current category.
            binding.root.setOnClickListener { onClick(category) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            HabitCategoryRecyclerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int = categories.size
}
