/*
 * Pairs a package name with a mutable open count and last-opened date string.
 */
package com.app.flowlauncher.digitalDetox

data class AppCounterModel(
    val packageName: String,
    var timesOpened: Int,
    var lastOpenedDate: String
)
