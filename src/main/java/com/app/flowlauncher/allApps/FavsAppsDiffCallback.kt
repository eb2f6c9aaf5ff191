/*
 * Compares two favourite-app lists for DiffUtil, so the home screen rebinds only the rows that
 * changed. A favourite is the same item when its package, activity and profile match, and its
 * row is unchanged while its label stays the same.
 */
package com.app.flowlauncher.allApps

import androidx.recyclerview.widget.DiffUtil
import com.app.flowlauncher.AppInfoModel

class FavsAppsDiffCallback(
    private val oldList: List<AppInfoModel>,
    private val newList: List<AppInfoModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.activityInfoPackageName == new.activityInfoPackageName && old.name == new.name &&
                old.userHandle?.realHandle == new.userHandle?.realHandle
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].labelName == newList[newItemPosition].labelName
}
