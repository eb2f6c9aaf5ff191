/*
 * Room entity for the habits table. Inserting with id 0 lets Room generate the key, and
 * completedDates is stored as one comma-joined string through Converters.
 */
package com.app.flowlauncher.habitTracker

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "habits")
@TypeConverters(Converters::class)
data class Habit(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val themeId: Int,
    val habitCategoryId: Int,
    val completedDates: List<String> = emptyList()
)
