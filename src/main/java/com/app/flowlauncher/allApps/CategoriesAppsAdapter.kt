package com.app.flowlauncher.allApps

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.AppsCategoriesChipsBinding

/**
 * The drawer's row of category chips ("All apps", "Most used", then the stored categories). The
 * chip at selectedItem is drawn filled, the others outlined. A tap makes that chip the selected
 * category (selectedCategory / selectedItem) and then tells the drawer, which rebuilds its list.
 */
class CategoriesAppsAdapter(
    private val categories: MutableList<AppCategoryModel>,
    private val onCategoryClicked: (AppCategoryModel) -> Unit
) : RecyclerView.Adapter<CategoriesAppsAdapter.ViewHolder>() {

    fun setData(newList: List<AppCategoryModel>) {
        categories.clear()
        categories.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: AppsCategoriesChipsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: AppCategoryModel, position: Int) {
            val context = binding.root.context
            val selected = position == selectedItem
            binding.categoryTv.text = category.name
            // A category without an icon keeps a plain label; "Most used" carries its arrow.
            binding.categoryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (category.icon > 0) category.icon else 0, 0, 0, 0
            )
            binding.categoryTv.setBackgroundResource(if (selected) R.drawable.rounded_rectangle_8 else R.drawable.rounded_outline_8)
            binding.categoryTv.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, if (selected) R.color.notion_white else R.color.grey)
            )
            binding.categoryTv.setTextColor(
                ContextCompat.getColor(context, if (selected) R.color.notion_black else R.color.notion_white)
            )
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedCategory = categories[pos].name
                selectedItem = pos
                notifyDataSetChanged()
                onCategoryClicked(categories[pos])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AppsCategoriesChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position], position)
    }

    override fun getItemCount(): Int = categories.size
}
