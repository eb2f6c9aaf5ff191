/*
 * Plain category data, not a Room entity; the habit adapter parses both tint strings as colours.
 */
package com.app.flowlauncher.habitTracker

data class HabitCategory(
    val id: Int,
    val name: String,
    val icon: Int,
    val bgTint: String,
    val iconTint: String,
)
