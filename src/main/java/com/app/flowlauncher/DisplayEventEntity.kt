package com.app.flowlauncher

/**
 * One foreground session of an app, from startTime to endTime (epoch milliseconds), as read from
 * UsageStatsManager events.
 */
data class DisplayEventEntity(
    val appName: String,
    val packageName: String,
    val startTime: Long,
    val endTime: Long
)
