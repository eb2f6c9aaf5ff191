/*
 * Shows navigation-icon styles as selectable cards. iconMap maps each position to three icon
 * resources, and iconBgMap maps it to a background and a label. The row count comes from iconMap
 * alone, and every lookup is null-safe, so a key missing from either map leaves an empty label and
 * a null Glide model instead of a crash. The shared navIconSelected field picks the highlighted
 * row, and a tap writes it and passes the position to clickListener.
 */
package com.app.flowlauncher.Customization

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.HomeNavIconsLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class HomeNavIconAdapter(val iconMap:Map<Int,Triple<Int, Int,Int>>, val iconBgMap: Map<Int,Pair<Int,String>>, var navIconSelected: Int = 0, val clickListener: (Int) -> Unit): RecyclerView.Adapter<HomeNavIconAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: HomeNavIconsLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {

            if (navIconSelected == position) {
                binding.selectableGroup.visibility = View.VISIBLE
            } else {
                binding.selectableGroup.visibility = View.GONE
            }

            binding.greyOutline.visibility = View.VISIBLE
            // Row 0 always gets a different outline tint from all other rows, independent of
            // selection.
            if (position == 0) {
                binding.greyOutline.setColorFilter(Color.parseColor("#95363636"), PorterDuff.Mode.SRC_IN)
            } else {
                binding.greyOutline.setColorFilter(Color.parseColor("#d7d7d7"), PorterDuff.Mode.SRC_IN)
            }

            binding.root.setOnClickListener {
                navIconSelected = position
                // Stores the tapped position for later binds and reports it to the caller.
                clickListener.invoke(navIconSelected)
            }

            // iconBgMap may lack this position; the label then falls back to empty.
            binding.iconTypeTv.text = iconBgMap[position]?.second ?: ""

            Glide.with(binding.root.context).load(iconBgMap[position]?.first).into(binding.bgIv)
            Glide.with(binding.root.context).load(iconMap[position]?.first).into(binding.iv1)
            // The second and third icons are decoded at a fixed 40dp square, converted to pixels
            // for this screen, while the first icon keeps Glide's default sizing.
            Glide.with(binding.root.context).load(iconMap[position]?.second).apply(RequestOptions().override(Utils.dpToPx(40f, binding.root.context), Utils.dpToPx(40f,binding.root.context))).into(binding.iv2)
            Glide.with(binding.root.context).load(iconMap[position]?.third).apply(RequestOptions().override(Utils.dpToPx(40f, binding.root.context), Utils.dpToPx(40f,binding.root.context))).into(binding.iv3)

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeNavIconAdapter.ViewHolder {
        val binding = HomeNavIconsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeNavIconAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Only iconMap sets the row count, so every position below its size is bound and looked up in
     * iconBgMap too.
     */
    override fun getItemCount(): Int = iconMap.size
}
