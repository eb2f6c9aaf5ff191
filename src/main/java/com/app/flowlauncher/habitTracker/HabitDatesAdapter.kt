/*
 * Builds the seven days once, from the device clock, when the adapter is created, so an adapter
 * kept past midnight still shows the old week. Each bind formats its day to text and looks for an
 * exact match in completedDates. The adapter never changes completedDates, so a tap shows no new
 * state until the caller supplies fresh data.
 */
package com.app.flowlauncher.habitTracker

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.HabitsDateRecyclerItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The last seven days of one habit card, oldest first and today last. A done day shows a filled
 * circle; a tap reports the day as "yyyy-MM-dd", the format of Habit.completedDates.
 */
class HabitDatesAdapter(
    private val completedDates: List<String>,
    private val theme: HabitThemes,
    private val onDateClick: (String) -> Unit
) : RecyclerView.Adapter<HabitDatesAdapter.ViewHolder>() {

    /**
     * The offsets run 6 down to 0, so index 0 is six days ago and index 6 is today. Calendar.add
     * also moves the month and year, so a week that crosses a month boundary still comes out
     * right.
     */
    private val days: List<Calendar> = (6 downTo 0).map { offset ->
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -offset) }
    }

    /**
     * Month and day are zero-padded to two digits, so a stored date without padding never matches
     * in bind.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Gives the short weekday name in the device language; bind uppercases it.
     */
    private val weekdayFormat = SimpleDateFormat("EEE", Locale.getDefault())

    inner class ViewHolder(private val binding: HabitsDateRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(day: Calendar) {
            val date = dateFormat.format(day.time)
            // Exact string comparison, scanning the whole list on every bind.
            val isDone = completedDates.contains(date)

            binding.dateTv.text = day.get(Calendar.DAY_OF_MONTH).toString()
            binding.dateTv.setTextColor(Color.parseColor(theme.dateColor))
            binding.weekdayText.text = weekdayFormat.format(day.time).uppercase()
            binding.weekdayText.setTextColor(Color.parseColor(theme.weekDayColor))
            binding.circleIv.imageTintList = ColorStateList.valueOf(
                Color.parseColor(if (isDone) theme.dateFilledBgColor else theme.dateStrokeColor)
            )
            // An undone day is dimmed to 30% alpha on top of the stroke colour.
            binding.circleIv.alpha = if (isDone) 1f else 0.3f

            // The date is captured per bind, so a recycled holder reports its current day.
            binding.root.setOnClickListener { onDateClick(date) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            HabitsDateRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(days[position])
    }

    /**
     * Always 7.
     */
    override fun getItemCount(): Int = days.size
}
