/*
 * Holds one named habit theme: gradient, text, date and widget colour values, grouped by where
 * each is used.
 */
package com.app.flowlauncher.habitTracker

/**
 * As a data class, equals, hashCode and copy cover all sixteen properties, id included.
 */
data class HabitThemes(
    val id : Int,
    val name : String,
    val gradientStartColor : String,
    val gradientCenterColor : String,
    val gradientEndColor : String,
    val iconTint : Int,
    val iconBgTint : Int,

    val habitTitleColor : String,
    val habitRepeatStatusColor : String,
    val dateColor : String,
    val weekDayColor : String,
    val dateFilledBgColor : String,
    val dateStrokeColor : String,

    val widgetUncheckedColor : Int,
    val widgetCheckedColor : Int,
    val widgetOutlineColor : Int
)
