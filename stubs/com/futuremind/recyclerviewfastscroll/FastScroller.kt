/*
 * Stand-in for com.futuremind.recyclerviewfastscroll.FastScroller (the recyclerviewfastscroll
 * library, not served by any registry here). Written from the app's use of it: a vertical strip
 * beside a RecyclerView with a handle that follows the list and can be dragged to jump through
 * it, showing the adapter's section title (SectionTitleProvider) in a bubble while dragging.
 */
package com.futuremind.recyclerviewfastscroll

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bubble = TextView(context)
    private val handle = View(context)
    private var recyclerView: RecyclerView? = null
    private var dragging = false

    init {
        orientation = HORIZONTAL
        clipChildren = false
        val dp = resources.displayMetrics.density
        bubble.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            background = GradientDrawable().apply { cornerRadius = 24 * dp; setColor(Color.DKGRAY) }
            visibility = INVISIBLE
        }
        handle.background = GradientDrawable().apply { cornerRadius = 3 * dp; setColor(Color.GRAY) }
        addView(bubble, LayoutParams((48 * dp).toInt(), (48 * dp).toInt()))
        addView(handle, LayoutParams((6 * dp).toInt(), (40 * dp).toInt()))
    }

    /**
     * Ties the scroller to [recyclerView]: the handle follows its scrolling from now on.
     */
    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dragging) return
                val range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
                val fraction = if (range > 0) rv.computeVerticalScrollOffset().toFloat() / range else 0f
                placeHandle(fraction)
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the handle's column starts a drag.
                if (event.x < handle.x - handle.width) return false
                dragging = true
                bubble.visibility = VISIBLE
                scrollTo(rv, event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                scrollTo(rv, event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                bubble.visibility = INVISIBLE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun scrollTo(rv: RecyclerView, y: Float) {
        val adapter = rv.adapter ?: return
        val fraction = (y / height).coerceIn(0f, 1f)
        val position = ((adapter.itemCount - 1) * fraction).toInt().coerceAtLeast(0)
        rv.scrollToPosition(position)
        placeHandle(fraction)
        bubble.text = (adapter as? SectionTitleProvider)?.getSectionTitle(position) ?: ""
    }

    private fun placeHandle(fraction: Float) {
        handle.y = (height - handle.height) * fraction
        bubble.y = (handle.y + handle.height / 2f - bubble.height).coerceAtLeast(0f)
    }
}
