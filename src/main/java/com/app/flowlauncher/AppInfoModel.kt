/*
 * Holds one launcher entry's package, label and usage figures; its mutable fields default to empty
 * strings, zero and a new UserHandle.
 */
package com.app.flowlauncher

import com.app.flowlauncher.Utils.UserHandle

data class AppInfoModel(
    val activityInfoPackageName: String?,
    val applicationInfoPackageName: String?,
    val labelName: String?,
    var usageTime: String? = "",
    var usageTimeInMS: Long = 0,
    var category: String? = "",
    var listTag: String? = "",
    var userHandle: UserHandle? = UserHandle(),
    val name: String? = ""
)
