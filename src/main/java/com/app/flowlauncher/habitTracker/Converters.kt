package com.app.flowlauncher.habitTracker

import androidx.room.TypeConverter

class Converters {
    /**
     * Items containing a comma will not survive the round trip through toStringList.
     */
    @TypeConverter
    fun fromStringList(value: List<String>): String {
        return value.joinToString(",")
    }

    @TypeConverter
    fun toStringList(value: String): List<String> {
        // An empty string is an empty list, as split would give a list holding one empty string.
        return if (value.isEmpty()) emptyList() else value.split(",")
    }
}
