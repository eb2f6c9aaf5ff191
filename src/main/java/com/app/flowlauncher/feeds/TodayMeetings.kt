package com.app.flowlauncher.feeds

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import android.text.format.DateFormat
import com.app.flowlauncher.Constants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.Date

/**
 * Reads today's calendar events that have not ended yet (CalendarContract instances, so repeating
 * events count), earliest first, for the Events card and the home-screen chip. Needs READ_CALENDAR;
 * without it, or on any error, the list is empty.
 */
object TodayMeetings {

    private val PROJECTION = arrayOf(
        CalendarContract.Instances.EVENT_ID,
        CalendarContract.Instances.TITLE,
        CalendarContract.Instances.BEGIN,
        CalendarContract.Instances.END,
        CalendarContract.Instances.DISPLAY_COLOR,
        CalendarContract.Instances.ALL_DAY
    )

    fun load(context: Context): List<MeetingModel> {
        val now = System.currentTimeMillis()
        val endOfDay = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59)
        }.timeInMillis
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
            ContentUris.appendId(it, now)
            ContentUris.appendId(it, endOfDay)
        }.build()
        val timeFormat = DateFormat.getTimeFormat(context)
        val meetings = mutableListOf<MeetingModel>()
        try {
            context.contentResolver.query(uri, PROJECTION, null, null, "${CalendarContract.Instances.BEGIN} ASC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    val begin = cursor.getLong(2)
                    val end = cursor.getLong(3)
                    val allDay = cursor.getInt(5) == 1
                    meetings.add(
                        MeetingModel(
                            title = cursor.getString(1) ?: "",
                            time = if (allDay) "All day" else "${timeFormat.format(Date(begin))} - ${timeFormat.format(Date(end))}",
                            color = cursor.getInt(4),
                            // "" once the event has begun (or for all-day events), else e.g. "25m".
                            startTime = if (allDay) "" else Constants.formatTotalTime(now, begin, false),
                            eventId = cursor.getLong(0).toString()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return meetings
    }
}
