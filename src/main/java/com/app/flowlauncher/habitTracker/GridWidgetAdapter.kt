package com.app.flowlauncher.habitTracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.app.flowlauncher.R
import com.app.flowlauncher.Utils.Utils

/**
 * Colours are resource ids, resolved through ContextCompat.getColor, not colour values.
 */
class GridWidgetAdapter(
    private val context: Context,
    private var completedDates: List<String>,
    private var checkedColor: Int,
    private var uncheckedColor: Int,
    private val habitId: Long
) : BaseAdapter() {

    // Dates shown as the cells of the grid
    private var gridDates = Utils.generateGridArray()

    /**
     * One grid cell per date produced by Utils.generateGridArray.
     */
    override fun getCount(): Int = gridDates.size

    override fun getItem(position: Int): Any = gridDates[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.grid_widget_square_layout, parent, false)
            viewHolder = ViewHolder(view)
            // Recycled views reuse the cached holder, so every bind must reset the colour filter.
            view.tag = viewHolder  // Store the view holder as the tag
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder  // Retrieve the view holder from the tag
        }

        val date = gridDates[position]
        // Cells match completed dates by exact string equality, so both lists must use the same
        // date format.
        val isChecked = completedDates.contains(date)

        val bgColor = if (isChecked) checkedColor else uncheckedColor

        // Each cell is tinted by colour filter rather than by a different drawable.
        viewHolder.gridIv.setColorFilter(ContextCompat.getColor(context, bgColor))

        return view
    }

    // Replace the completed dates and regenerate the grid dates
    fun updateData(newCompletedDates: List<String>) {
        // The dates are regenerated as well, so a grid kept alive across days moves forward when
        // data is refreshed.
        gridDates = Utils.generateGridArray()
        completedDates = newCompletedDates
        notifyDataSetChanged()
    }

    fun updateColors(newCheckedColor: Int, newUncheckedColor: Int) {
        checkedColor = newCheckedColor
        uncheckedColor = newUncheckedColor
        notifyDataSetChanged()  // Refresh the views to reflect the new colors
    }

    // View holder pattern to cache the views and avoid recreation
    private class ViewHolder(view: View) {
        val gridIv: ImageView = view.findViewById(R.id.grid_iv)
    }
}
