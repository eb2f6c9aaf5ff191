package com.app.flowlauncher.Utils

/**
 * Registered with HomeActivity.onHomeFragScrolled; told when the home pager has settled after a
 * swipe, so the listener can reset its own state.
 */
interface HomeScreenEventListeners {
    fun onHomeFragmentScrolled()
}
