package com.app.flowlauncher.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.WidgetListItemBinding

/**
 * The "App widgets" tab: one row per installed app that offers widgets, with its icon, name and
 * widget count. A tap passes the app's package name on.
 */
class WidgetRecyclerAdapter(
    private val appsList: List<WidgetsService.AppDetails>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<WidgetRecyclerAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: WidgetListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(app: WidgetsService.AppDetails) {
            binding.appIcon.setImageDrawable(app.appIcon)
            binding.appNameTv.text = app.appName
            // Singular only for exactly one widget, as in the details dialog.
            binding.widgetCountTv.text = "${app.widgetCount} ${if (app.widgetCount == 1) "widget" else "widgets"}"
            binding.root.setOnClickListener { onClick(app.packageName) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WidgetListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(appsList[position])
    }

    override fun getItemCount(): Int = appsList.size
}
