/*
 * One meeting row. The default empty eventId makes the row ignore taps.
 */
package com.app.flowlauncher.feeds

data class MeetingModel(
    val title: String,
    val time: String,
    val color: Int,
    val startTime: String,
    val eventId: String = ""
)
