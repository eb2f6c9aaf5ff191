/*
 * Shows the installed icon packs as rows with a checkbox on the selected one, then one extra row
 * at the end for getting more packs. getItemCount adds that extra slot, and getItemViewType sends
 * every position past the list to it, so onCreateViewHolder and onBindViewHolder choose the holder
 * by type. A tap only reports out, through onClick with the pack's package name or through
 * onDownloadClick. The adapter never changes selectedPackPackageName itself, so the owner must
 * update it and notify.
 */
package com.app.flowlauncher.Customization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.DownloadIconPackLayoutBinding
import com.app.flowlauncher.databinding.IconPackRecyclerLayoutItemBinding

/**
 * selectedPackPackageName is matched against each item's packageName to choose the checkbox
 * drawable. It is a var so the owner can reassign it before a refresh.
 */
class IconPackAdapter(
    var iconPackList: List<IconPackModel>,
    var selectedPackPackageName: String,
    val onClick: (String) -> (Unit),
    val onDownloadClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ICON_PACK = 0
        // Trailing item that opens the store to download more icon packs
        private const val VIEW_TYPE_DOWNLOAD = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ICON_PACK -> {
                val binding = IconPackRecyclerLayoutItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                IconPackViewHolder(binding)
            }

            VIEW_TYPE_DOWNLOAD -> {
                val binding = DownloadIconPackLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DownloadIconPackVH(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IconPackViewHolder -> {
                // Only positions below iconPackList.size get this holder type, so the index is in
                // range. With 3 packs, positions 0 to 2 bind packs.
                val item = iconPackList[position]
                holder.bind(item)
            }

            is DownloadIconPackVH -> {
                holder.bind()
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the download row, so an empty pack list still shows that single row.
        return iconPackList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 packs, position 3 is the download row.
        return if (position < iconPackList.size) VIEW_TYPE_ICON_PACK else VIEW_TYPE_DOWNLOAD
    }


    inner class DownloadIconPackVH(val binding: DownloadIconPackLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {


            binding.root.setOnClickListener {
                onDownloadClick.invoke()
            }
        }

    }


    inner class IconPackViewHolder(val binding: IconPackRecyclerLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(iconPackModel: IconPackModel) {

            // Holders are recycled, so the listener is set again on every bind to capture the
            // current item's package name rather than an earlier one.
            binding.root.setOnClickListener {
                onClick.invoke(iconPackModel.packageName)
            }
            binding.iconPackName.text = iconPackModel.name
            binding.iconPackIcon.setImageDrawable(iconPackModel.icon)

            // The checkbox is recomputed on every bind, so the selection only changes on screen
            // once the owner notifies the adapter.
            val checkboxDrawable =
                if (selectedPackPackageName == iconPackModel.packageName) R.drawable.ic_check_box_selected
                else R.drawable.ic_checkbox_unchecked

            binding.checkboxIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context, checkboxDrawable
                )
            )
        }

    }
}
