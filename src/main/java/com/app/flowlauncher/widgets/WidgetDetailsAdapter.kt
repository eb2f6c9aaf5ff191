/*
 * Lists installed app widget providers as cards, each showing the provider's preview or icon and,
 * on newer Android versions, its description. A tap reports the card's adapter position, not the
 * provider info, so the caller must index into the same list it passed in.
 */
package com.app.flowlauncher.widgets

import android.appwidget.AppWidgetProviderInfo
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.WidgetDetailsRecyclerLayoutBinding
import com.bumptech.glide.Glide

class WidgetDetailsAdapter(
    private val widgetList: List<AppWidgetProviderInfo>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<WidgetDetailsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WidgetDetailsRecyclerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return widgetList.size
    }

    inner class ViewHolder(val binding: WidgetDetailsRecyclerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The preview is loaded at extra-extra-high density; when no preview image exists, the
            // provider icon at extra-high density is shown instead.
            val preview = widgetList[position].loadPreviewImage(binding.root.context, DisplayMetrics.DENSITY_XXHIGH)

            // Glide accepts the Drawable directly, so the preview and the icon fallback go through
            // the same load.
            Glide.with(binding.root.context)
                .load(
                    preview ?: widgetList[position].loadIcon(
                        binding.root.context,
                        DisplayMetrics.DENSITY_XHIGH
                    )
                )
                .into(binding.imageView)

            // loadDescription exists only from Android 12 (API 31); on older versions this bind
            // leaves the description text untouched.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                binding.descriptionText.text =
                    widgetList[position].loadDescription(binding.root.context)
            }
            // The lambda captures the position from bind time, and it is what onClick receives.
            binding.root.setOnClickListener {
                onClick(position)
            }

        }
    }

}
