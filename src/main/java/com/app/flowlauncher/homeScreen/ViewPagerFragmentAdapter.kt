/*
 * Supplies the outer pager's pages: position 0 hosts the vertical home and drawer pager, and every
 * other position shows the feeds screen; the caller sets the count.
 */
package com.app.flowlauncher.homeScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(activity: FragmentActivity, val count: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeVerticalSlidingFragment()
            else -> MyFeedsFragment()
        }
    }
}
