/*
 * Shows a list of strings as clickable badges and reports taps by position through onClick.
 * updateSelectedAppsList replaces the whole list and rebinds every row; before the first update
 * the list is null and the adapter shows nothing.
 */
package com.app.flowlauncher.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.BadgeItemLayoutBinding

class SelectedAppsListAdapter(
        val onClick: (Int) -> Unit
) :
        RecyclerView.Adapter<SelectedAppsListAdapter.ViewHolder>() {

    private var selectedAppsList: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
                BadgeItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ViewHolder(itemBinding)
    }

    fun updateSelectedAppsList(updatedList: List<String>) {
        selectedAppsList = updatedList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return selectedAppsList?.size ?: 0
    }

    inner class ViewHolder(val binding: BadgeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is captured when the row is bound; because each update rebinds all rows, it
         * matches the list index of the tapped name.
         */
        fun bind(position: Int) {
            binding.appName.text = selectedAppsList?.get(position) ?: ""

            binding.appName.setOnClickListener {
                onClick(position)
            }
        }
    }
}
