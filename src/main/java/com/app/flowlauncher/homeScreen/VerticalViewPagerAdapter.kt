/*
 * Supplies the vertical pager's pages: position 0 is the home screen and every other position is
 * the apps drawer; the page count comes from the constructor.
 */
package com.app.flowlauncher.homeScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VerticalViewPagerAdapter(activity: FragmentActivity, val count: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeScreenFragment()
            else -> AppsDrawerFragment()
        }
    }
}
