/*
 * Shows the home alignment choices as a list of cards and marks the one at index
 * alignmentSelected. A tap stores the new index and passes it to clickListener. The adapter never
 * notifies itself, so the caller must refresh the rows before the marker moves.
 */
package com.app.flowlauncher.Customization

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.databinding.SelectHomeAlignmentLayoutBinding

class HomeAlignmentAdapter (
    var alignmentList: List<HomeAlignmentModel>,
    var alignmentSelected: Int = 0,
    val clickListener: (Int) -> Unit,
) : RecyclerView.Adapter<HomeAlignmentAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: SelectHomeAlignmentLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Only the row whose position equals alignmentSelected shows selectableGroup. The
            // default 0 marks the first row, and an index past the end marks none.
            if (alignmentSelected == position) {
                binding.selectableGroup.isVisible = true
            } else {
                binding.selectableGroup.isVisible = false
            }

            // The grey outline shows on every row, so only selectableGroup tells the selected row
            // apart.
            binding.greyOutline.isVisible = true
            binding.root.setOnClickListener {
                // The position is captured when the row is bound, so a row tapped before a rebind
                // reports its index as of that bind.
                alignmentSelected = position
                clickListener.invoke(position)
            }
            binding.alignmentTypeTv.text = alignmentList[position].displayName
            binding.alignmentPreviewIv.setImageResource(alignmentList[position].iconRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectHomeAlignmentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = alignmentList.size
}
