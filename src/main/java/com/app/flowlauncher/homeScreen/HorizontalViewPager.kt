/*
 * A ViewPager whose page swiping can be switched off at run time.
 */
package com.app.flowlauncher.homeScreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HorizontalViewPager : ViewPager {

    private var isPagingEnabled: Boolean = true

    /**
     * A null context throws at construction.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When paging is disabled, the pager never intercepts, so drags reach the child views and
        // are not taken over by the pager.
        return if (isPagingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isPagingEnabled && super.onTouchEvent(ev)
    }

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }
}
