/*
 * Shows the chosen favorite apps in order, each row with its label, a delete icon and a drag
 * handle. A delete tap reports the row position through onClick, while a press on the handle hands
 * the row's holder to startDrag. updateSelectedAppsList swaps in a new list and rebinds every row.
 */
package com.app.flowlauncher.favorites

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.databinding.LayoutFavsRecyclerItemBinding

class SelectedDragAppsListAdapter(
        val onClick: (Int) -> Unit,
        private val startDrag: (RecyclerView.ViewHolder) -> Unit)
    : RecyclerView.Adapter<SelectedDragAppsListAdapter.ViewHolder>() {

    /**
     * Public, but assigning it directly skips the change notification that updateSelectedAppsList
     * sends; null shows no rows.
     */
    var selectedAppsList: List<AppInfoModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
                LayoutFavsRecyclerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ViewHolder(itemBinding)
    }

    fun updateSelectedAppsList(updatedList: List<AppInfoModel>) {
        selectedAppsList = updatedList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return selectedAppsList?.size ?: 0
    }

    inner class ViewHolder(val binding: LayoutFavsRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(position: Int) {
            // A missing list or a null label shows an empty name.
            binding.appName.text = selectedAppsList?.get(position)?.labelName ?: ""

            binding.roundedDeleteIcon.setOnClickListener {
                onClick(position)
            }

            // Only ACTION_DOWN starts a drag, yet the listener returns true for every event, so
            // the handle consumes all of its touch events.
            binding.dragIcon.setOnTouchListener { _, event ->
                if ((event.action == MotionEvent.ACTION_DOWN)) {
                    startDrag(this)
                }
                true
            }
        }
    }
}
