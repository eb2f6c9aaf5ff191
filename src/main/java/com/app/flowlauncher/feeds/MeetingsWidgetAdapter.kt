/*
 * Shows a list of meetings as cards, one view holder per row. Each row shows the title, the time
 * text and a background colour. A tap passes the row's eventId to onEventClick. The list is given
 * once, at construction, and every bind reads from it by index.
 */
package com.app.flowlauncher.feeds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.MeetingsItemLayoutBinding

class MeetingsWidgetAdapter(
    val meetingsList: List<MeetingModel>,
    val onEventClick: (String) -> Unit
) : RecyclerView.Adapter<MeetingsWidgetAdapter.MeetingsWidgetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingsWidgetViewHolder {
        return MeetingsWidgetViewHolder(
            binding = MeetingsItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MeetingsWidgetViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = meetingsList.size

    inner class MeetingsWidgetViewHolder(
        val binding: MeetingsItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener captures this position, so a tap reads meetingsList at that index
         * when it happens, not when the row was bound.
         */
        fun bind(position: Int) {
            with(binding) {
                meetingName.text = meetingsList[position].title
                meetingDate.text = meetingsList[position].time
                card.setCardBackgroundColor(meetingsList[position].color)
                root.setOnClickListener {
                    // Rows whose eventId is empty never fire onEventClick, so the tap does
                    // nothing.
                    if (meetingsList[position].eventId.isEmpty().not())
                        onEventClick(meetingsList[position].eventId)
                }
            }
        }
    }
}
