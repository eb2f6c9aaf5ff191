/*
 * Compares two all-apps lists for DiffUtil so a RecyclerView adapter can update only the rows that
 * changed. App entries match on application package name, and they count as unchanged while usage
 * time and list tag agree. Every other pairing of the same row type counts as identical.
 */
package com.app.flowlauncher.allApps

import androidx.recyclerview.widget.DiffUtil

class AllAppsDiffCallback(
    private val oldList: List<AllAppsSealedModel>,
    private val newList: List<AllAppsSealedModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldList[oldItemPosition] is AllAppsSealedModel.AppInfoModel && newList[newItemPosition] is AllAppsSealedModel.AppInfoModel) {
            (oldList[oldItemPosition] as AllAppsSealedModel.AppInfoModel).applicationInfoPackageName == (newList[newItemPosition] as AllAppsSealedModel.AppInfoModel).applicationInfoPackageName
        } else {
            // Any pair where either side is not an app entry counts as the same item only when
            // both rows are of the same type.
            oldList[oldItemPosition]::class == newList[newItemPosition]::class
        }
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Label, category and usage milliseconds are not compared, so a change to only those
        // leaves the row as it is.
        return if (oldList[oldPosition] is AllAppsSealedModel.AppInfoModel && newList[newPosition] is AllAppsSealedModel.AppInfoModel) {
            (oldList[oldPosition] as AllAppsSealedModel.AppInfoModel).usageTime == (newList[newPosition] as AllAppsSealedModel.AppInfoModel).usageTime && (oldList[oldPosition] as AllAppsSealedModel.AppInfoModel).listTag == (newList[newPosition] as AllAppsSealedModel.AppInfoModel).listTag
        } else {
            true
        }
    }

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        // Returns the default, so no partial-update payload is built.
        return super.getChangePayload(oldPosition, newPosition)
    }

}
