/*
 * Holds two successive values; update(3) on (1, 2) gives (2, 3).
 */
package com.app.flowlauncher.homeScreen

data class IntValueCycleDataClass(
    var current: Int,
    var next: Int
) {
    fun update(newValue: Int) {
        current = next
        next = newValue
    }
}
