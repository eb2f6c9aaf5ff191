/*
 * Shows built-in widget ids as cards, each with a preview image and a description chosen from the
 * id. Both come from when blocks in the holder's bind, and a tap hands the card's id back through
 * onClick, not its position.
 */
package com.app.flowlauncher.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.WidgetDetailsRecyclerLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * widgetList holds WidgetsService ids in display order, and a duplicate id shows as a separate,
 * identical card.
 */
class FlowWidgetsAdapter(
    private val widgetList: List<Int>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<FlowWidgetsAdapter.ViewHolder>() {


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

    /**
     * Declared inner so that bind can read the adapter's widgetList and onClick.
     */
    inner class ViewHolder(val binding: WidgetDetailsRecyclerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Any id not matched below falls to the screen-time icon. The description when further
            // down falls to the screen-time text in the same way, so both blocks must list the
            // same ids to keep the image and text paired.
            Glide.with(binding.root.context)
                .load(
                    when (widgetList[position]) {
                        WidgetsService.EVENTS_WIDGET_ID -> {
                            R.drawable.ic_events_outline
                        }

                        WidgetsService.TODO_WIDGET_ID -> {
                            R.drawable.ic_task_outline
                        }

                        WidgetsService.HABIT_TRACKER_WIDGET_ID -> {
                            R.drawable.yearly_widget_preview
                        }

                        WidgetsService.YEAR_PROGRESS_WIDGET_ID -> {
                            R.drawable.yearly_preview
                        }
                        WidgetsService.WEATHER_WIDGET_ID -> {
                            R.drawable.weather_daily_preview
                        }
                        WidgetsService.WEATHER_WEEKLY_WIDGET_ID -> {
                            R.drawable.weather_weekly_preview
                        }
                        else -> {
                            R.drawable.ic_screen_time_outline
                        }
                    }
                )
                .apply(RequestOptions().fitCenter())
                .into(binding.imageView)

            binding.descriptionText.text = when (widgetList[position]) {
                WidgetsService.EVENTS_WIDGET_ID -> {
                    "Stay up-to-date with your Google events for the day with ease"
                }

                WidgetsService.TODO_WIDGET_ID -> {
                    "Boost your productivity with a task widget that allows you to easily add your to-dos and stay on top of your tasks"
                }

                WidgetsService.HABIT_TRACKER_WIDGET_ID -> {
                    "Keep Track of your Habits daily with our beautiful yearly progress widget."
                }

                WidgetsService.YEAR_PROGRESS_WIDGET_ID -> {
                    "Visualize the passage of time through yearly progress widget, designed to bring quiet awareness"
                }

                WidgetsService.WEATHER_WIDGET_ID -> {
                    "Stay informed with real-time weather updates and hourly forecasts right on your home screen"
                }

                WidgetsService.WEATHER_WEEKLY_WIDGET_ID -> {
                    "Plan your week ahead with a 5-day weather forecast at a glance"
                }

                else -> {
                    "Take control of your phone usage and gain a bird's eye view of your most frequently used apps with our powerful tracking tool"
                }
            }


            // The listener is replaced on every bind and captures the bound position; it reads the
            // id from widgetList only when tapped.
            binding.root.setOnClickListener {
                onClick(widgetList[position])
            }

        }
    }

}
