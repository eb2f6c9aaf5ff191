/*
 * Tells RecyclerView's DiffUtil how two snapshots of feed items line up, so that only changed rows
 * get updated. App widgets are matched by widgetId and position; every other item type is matched
 * by its own equality. DiffUtil first calls areItemsTheSame, and only calls areContentsTheSame on
 * pairs that pass it.
 */
package com.app.flowlauncher.feeds

import androidx.recyclerview.widget.DiffUtil

class FeedsDiffCallback(
    private val oldList: List<MyFeedsItem>,
    private val newList: List<MyFeedsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // An AppWidget whose position changes counts as a different item. For example, old
        // (widgetId 5, position 0) against new (5, 1) fails here, so DiffUtil reports a removal
        // and an insertion, not a move.
        return if (oldItem is MyFeedsItem.AppWidget && newItem is MyFeedsItem.AppWidget) {
            oldItem.widgetId == newItem.widgetId && oldItem.position == newItem.position
        } else {
            oldItem == newItem // Default behavior for other item types
        }
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = oldList[oldPosition]
        val newItem = newList[newPosition]
        // This is reached only after areItemsTheSame has passed, which already checked widgetId,
        // so this check always returns true for widget pairs.
        return if (oldItem is MyFeedsItem.AppWidget && newItem is MyFeedsItem.AppWidget) {
            oldItem.widgetId == newItem.widgetId
        } else {
            oldItem == newItem
        }
    }

    /**
     * Passing to super gives DiffUtil's default of no payload, so a changed row is rebound in
     * full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
