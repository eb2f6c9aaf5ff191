/*
 * Stand-in for com.chahinem.pageindicator.PageIndicator (a page-indicator library not served by any
 * registry here), which the widgets dialog's layout uses. Written from the app's use of it: a row of
 * dots, one per item of the attached RecyclerView, the current page's dot drawn solid.
 */
package com.chahinem.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null
    private var current = 0

    /** Follows the list's scrolling: the dot of the first visible item is the current one. */
    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val position = (rv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                if (position >= 0 && position != current) {
                    current = position
                    invalidate()
                }
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = recyclerView?.adapter?.itemCount ?: 0
        if (count == 0) return
        val radius = height / 4f
        val step = radius * 4
        var x = (width - step * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
