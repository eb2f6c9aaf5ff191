package com.app.flowlauncher.habitTracker

/**
 * An id of 0 marks a habit not yet given an id.
 */
data class Habit(
    val id: Long = 0,
    val name: String,
    val themeId: Int,
    val habitCategoryId: Int,
    val completedDates: List<String> = emptyList()
)
