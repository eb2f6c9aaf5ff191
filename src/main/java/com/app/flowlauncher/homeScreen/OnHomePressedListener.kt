package com.app.flowlauncher.homeScreen

/**
 * Called by HomeWatcher for every press of the Home button.
 */
interface OnHomePressedListener {
    fun onHomePressed()
}
