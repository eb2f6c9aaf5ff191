/*
 * Defines the row types of the all-apps list. App entries carry package, label, usage and user
 * data, and singleton rows mark search, header and categories.
 */
package com.app.flowlauncher.allApps

import com.app.flowlauncher.Utils.UserHandle

sealed class AllAppsSealedModel {

    data class AppInfoModel(
        val activityInfoPackageName: String?,
        val applicationInfoPackageName: String?,
        val labelName: String?,
        var usageTime: String? = "",
        var category: String? = "",
        var listTag: String? = "",
        var usageTimeInMS: Long = 0L,
        var userHandle: UserHandle? = UserHandle(),
        var name: String? = ""
    ) : AllAppsSealedModel()

    /**
     * Stateless rows are objects, so each one is a single shared instance.
     */
    object Search : AllAppsSealedModel()
    object Header : AllAppsSealedModel()
    object Categories : AllAppsSealedModel()

}
