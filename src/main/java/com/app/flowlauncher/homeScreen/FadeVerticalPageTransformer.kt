package com.app.flowlauncher.homeScreen

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Fades the home screen and the apps drawer into each other as the vertical pager moves: fully
 * opaque in place, fully transparent one page away.
 */
class FadeVerticalPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
