/*
 * Renders wallpaper category names as a row of selectable chips and reports each tap to a
 * callback. The highlighted chip comes from the file-level selectedItem and selectedCategory
 * rather than from adapter fields, so every instance of the adapter reads and writes the same
 * selection.
 */
package com.app.flowlauncher.wallpaper

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.WallCategoriesLayoutItemBinding

class WallCategoriesAdapter(
    var categories: List<String>,
    val clickListener: (String) -> Unit
) : RecyclerView.Adapter<WallCategoriesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: WallCategoriesLayoutItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.categoryTv.text = categories[position]
            // The selected chip gets the filled shape tinted light grey with dark text. Every
            // other chip gets the outline shape with a zero-alpha tint and grey text.
            val background = if (selectedItem == position) R.drawable.rounded_rectangle_20 else R.drawable.rounded_outline_22
            val btnBackgroundColor =Color.parseColor( if (selectedItem == position) "#E7E5E5" else "#00E0E0E0")
            val textColor = Color.parseColor(if (selectedItem == position) "#2E2F31" else "#6C6C6C")
            binding.categoryTv.setTextColor(textColor)
            binding.categoryTv.background = ContextCompat.getDrawable(binding.root.context, background)
            binding.categoryTv.background?.setTint(btnBackgroundColor)
            // The position is captured at bind time. A tap stores the new selection and passes the
            // category to the listener. It then redraws every chip so the previously selected one
            // loses its highlight.
            binding.root.setOnClickListener {
                selectedCategory = categories[position]
                selectedItem = position
                clickListener.invoke(selectedCategory)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WallCategoriesLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }


    override fun getItemCount(): Int {
        return categories.size
    }
}

/**
 * These are top-level state shared by all adapter instances. Index 0 and "All" are the selection
 * used before any tap.
 */
var selectedItem = 0
var selectedCategory = "All"
