/*
 * A RecyclerView adapter whose rows are, in order, a date header, one card per habit and an add
 * button. Row type comes from position alone: the first row is the header, the last is the add
 * button, and the rows between map to habits[position - 1]. Each habit card nests a horizontal
 * HabitDatesAdapter built from that habit's completedDates and theme. User actions leave only
 * through the three constructor callbacks.
 */
package com.app.flowlauncher.habitTracker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.AddHabitBtnLayoutBinding
import com.app.flowlauncher.databinding.HabitCardLayoutBinding
import com.app.flowlauncher.databinding.HabitRecyclerDateTagLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The habit tracker home list: a date header first, one card per habit, then the add button.
 * Tapping a day on a card reports the habit id and that day's "yyyy-MM-dd" date.
 */
class HabitsAdapter(
    private val onDateClicked: (habitId: Long, date: String) -> Unit,
    private val onHabitLongClicked: (habitId: Long) -> Unit,
    private val onAddClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_HABIT = 1
        private const val VIEW_TYPE_ADD = 2
    }

    /**
     * Replaced whole by setHabits and never changed in place. The header reads it too, to decide
     * whether to show the empty message.
     */
    private var habits: List<Habit> = emptyList()

    fun setHabits(list: List<Habit>) {
        habits = list
        // Rebinds every row, including the header, so the no-habits label follows the new list.
        notifyDataSetChanged()
    }

    /**
     * Position 0 is tested first. With no habits, itemCount is 2, so position 0 is the header and
     * position 1 is the add button. With 3 habits, itemCount is 5: position 4 is the add button
     * and positions 1 to 3 are habits.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEADER
        itemCount - 1 -> VIEW_TYPE_ADD
        else -> VIEW_TYPE_HABIT
    }

    // The header and the add button are always present, around the habits.
    override fun getItemCount(): Int = habits.size + 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(HabitRecyclerDateTagLayoutBinding.inflate(inflater, parent, false))
            VIEW_TYPE_ADD -> AddViewHolder(AddHabitBtnLayoutBinding.inflate(inflater, parent, false))
            else -> HabitViewHolder(HabitCardLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind()
            is HabitViewHolder -> holder.bind(habits[position - 1])
            is AddViewHolder -> holder.bind()
        }
    }

    inner class HeaderViewHolder(private val binding: HabitRecyclerDateTagLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Formatted on every bind in the default locale as the full weekday name, the day and
            // the full month name.
            binding.dateTag.text = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(Date())
            binding.noHabitsFound.visibility = if (habits.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    inner class HabitViewHolder(private val binding: HabitCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(habit: Habit) {
            val context = binding.root.context
            // Unknown ids fall back to the first theme, so a card is always coloured.
            val theme = HabitManager.themes.firstOrNull { it.id == habit.themeId } ?: HabitManager.themes[0]
            // May be null for an unknown category id; the icon is then cleared below.
            val category = HabitManager.habitCategories.firstOrNull { it.id == habit.habitCategoryId }

            binding.habitName.text = habit.name
            binding.habitName.setTextColor(Color.parseColor(theme.habitTitleColor))
            binding.habitStatus.text = "Everyday"
            binding.habitStatus.setTextColor(Color.parseColor(theme.habitRepeatStatusColor))

            // mutate() keeps the colour change from reaching other cards that share this drawable.
            // If the drawable is not a GradientDrawable, the card's background is left unchanged.
            val gradient = ContextCompat.getDrawable(context, R.drawable.habit_card_gradient)?.mutate() as? GradientDrawable
            gradient?.colors = intArrayOf(
                Color.parseColor(theme.gradientStartColor),
                Color.parseColor(theme.gradientCenterColor),
                Color.parseColor(theme.gradientEndColor)
            )
            gradient?.let { binding.parent.background = it }

            binding.iconBg.setImageDrawable(Utils.getTintedDrawable(context, R.drawable.squicircle, theme.iconBgTint))
            // A null category sets a null drawable, which clears an icon left over from a recycled
            // card.
            binding.iconIv.setImageDrawable(category?.let { Utils.getTintedDrawable(context, it.icon, theme.iconTint) })

            binding.datesRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is built on each bind, and its callback captures this card's habit id.
            binding.datesRecyclerView.adapter = HabitDatesAdapter(habit.completedDates, theme) { date ->
                onDateClicked(habit.id, date)
            }

            binding.parent.setOnLongClickListener {
                onHabitLongClicked(habit.id)
                // Returning true consumes the long press.
                true
            }
        }
    }

    inner class AddViewHolder(private val binding: AddHabitBtnLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Set again on each bind.
            binding.root.setOnClickListener { onAddClicked() }
        }
    }
}
