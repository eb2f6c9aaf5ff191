/*
 * Feeds a RecyclerView in which position 0 is a plain black option and each later position n shows
 * wallpaperData[n - 1]. backgroundImageFile holds the chosen path; an empty string marks the black
 * option, and it sets which tick is selected. A full bind draws the image, tick and price tag,
 * while a bind with payloads redraws only the tick. A tap passes the path and its free flag to
 * onClick.
 */
package com.app.flowlauncher.wallpaper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.WallLayoutItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class WallpaperRecyclerAdapter(
    var wallpaperData: List<Pair<WallpaperModel, File>>,
    var backgroundImageFile: String,
    val onClick: (imagePath: String, isFree: Boolean) -> Unit
) :
    RecyclerView.Adapter<WallpaperRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WallLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    // Position 0 is the plain black entry; wallpapers start at position 1
    override fun getItemCount(): Int {
        return wallpaperData.size + 1
    }

    /**
     * A bind with payloads swaps only the tick image. With 3 wallpapers, positions 1 to 3 map to
     * indexes 0 to 2, and position 4 hides the tick instead of indexing past the end.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            if (position > 0) {
                if (position - 1 >= wallpaperData.size) {
                    holder.binding.tickImage.visibility = View.GONE
                } else {
                    // Selection compares File.toString() with backgroundImageFile as plain
                    // strings, so both must use the same form of path.
                    val imagePath = wallpaperData[position - 1].second.toString()
                    val tick =
                        if (backgroundImageFile == imagePath) R.drawable.ic_check_box_selected else R.drawable.ic_checkbox_unchecked
                    loadImage(tick, holder.binding.tickImage, holder.binding.root.context)

                }
            } else {
                val tick =
                    if (backgroundImageFile.isEmpty()) R.drawable.ic_check_box_selected else R.drawable.ic_checkbox_unchecked
                loadImage(tick, holder.binding.tickImage, holder.binding.root.context)
            }
        } else {
            // Empty payloads go through the base class to the two-argument full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
    inner class ViewHolder(val binding: WallLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (position == 0) {
                loadImage(R.drawable.black, binding.imageView, binding.root.context)
                val tick =
                    if (backgroundImageFile.isEmpty()) R.drawable.ic_check_box_selected else R.drawable.ic_checkbox_unchecked
                loadImage(tick, binding.tickImage, binding.root.context)
                binding.pricingTag.text = "Free"
            } else {
                // Returning early leaves whatever image, tick and tag the recycled holder last
                // showed.
                if (position - 1 >= wallpaperData.size) {
                    return
                }
                val imagePath = wallpaperData[position - 1].second.toString()
                val tick =
                    if (backgroundImageFile == imagePath) R.drawable.ic_check_box_selected else R.drawable.ic_checkbox_unchecked
                loadImage(tick, binding.tickImage, binding.root.context)
                loadImage(imagePath, binding.imageView, binding.root.context)
                binding.pricingTag.text = if(wallpaperData[position - 1].first.isFree) "Free" else "Premium"
            }
            // isFree is read at bind time, but the click path is looked up when the tap happens;
            // an out-of-range index gives free and an empty path.
            val isFree = if (position == 0) true else wallpaperData.getOrNull(position - 1)?.first?.isFree ?: true
            binding.imageView.setOnClickListener {
                val imagePath =
                    if (position == 0) "" else wallpaperData.getOrNull(position - 1)?.second?.toString() ?: ""
                onClick(imagePath, isFree)
            }
        }
    }

    /**
     * Each load skips Glide's disk and memory caches, so a file replaced at the same path is
     * decoded again at 512 by 512 with a center crop.
     */
    private fun loadImage(image: Any, imageView: ImageView, context: Context) {
        imageView.visibility = View.VISIBLE
        Glide.with(context)
            .load(image)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .override(512, 512)
            .centerCrop()
            .into(imageView)
    }
}
