package com.app.flowlauncher.habitTracker

class Converters {
    /**
     * Items containing a comma will not survive the round trip through toStringList.
     */
    fun fromStringList(value: List<String>): String {
        return value.joinToString(",")
    }

    fun toStringList(value: String): List<String> {
        // An empty string gives a list holding one empty string, not an empty list.
        return value.split(",")
    }
}
