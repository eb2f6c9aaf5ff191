/*
 * Holds the fixed list of focus lengths a session may use, and the one picked when nothing else
 * applies.
 */
package com.app.flowlauncher.focusMode

/** Durations offered for a focus session, from 15 min to 2 hours in 15-min steps. */
object FocusDurations {
    val all = listOf(
        FocusDuration(15), FocusDuration(30), FocusDuration(45),
        FocusDuration(60), FocusDuration(75), FocusDuration(90),
        FocusDuration(105), FocusDuration(120)
    )
    /**
     * The value is looked up in the list on every read, so it always refers to the 15-minute entry
     * in the list.
     */
    val default: FocusDuration get() = all.first { it.minutes == 15 }
}
