/*
 * Forwards a view's touches to a GestureDetector and decides, gesture by gesture, whether the
 * parent may intercept them. A press claims the touch stream for the view. A mainly horizontal
 * drag, or an upward one past 50 pixels, hands the stream back to the parent, while a downward one
 * past 50 pixels triggers displayNotification. Subclasses react by overriding the open hooks.
 */
package com.app.flowlauncher.homeScreen

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class ViewGestureListener(c: Context?, v: View) : View.OnTouchListener {

    private val gestureDetector: GestureDetector

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(motionEvent)
    }

    private inner class GestureListener(private val view: View) : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true is needed for the detector to report the rest of the gesture, and
            // blocking interception keeps the parent from taking the drag before its direction is
            // known.
            view.parent.requestDisallowInterceptTouchEvent(true)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            view.performClick()
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleClick()
            return super.onDoubleTap(e)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val result: Boolean
            // Measured from the gesture's first event: a press at y 100 that is now at y 170 gives
            // 70, which is above 50, so displayNotification runs. At y 40 the difference is -60
            // and the parent is released. Without a first event, its y counts as 0.
            val diffY = e2.y - (e1?.y ?: 0f)
            // to detect whether the swipe is upward or downward.
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                // Scrolling vertically
                if (diffY > SWIPE_THRESHOLD) {
                    // This is called on every scroll event past the threshold, not just once per
                    // drag.
                    displayNotification()
                    result = false
                } else if (diffY < -SWIPE_THRESHOLD) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    result = false
                } else {
                    result = super.onScroll(e1, e2, distanceX, distanceY)
                }
            } else {
                view.parent.requestDisallowInterceptTouchEvent(false)
                result = true
            }
            return result
        }

    }

    open fun onSwipeRight() {

    }

    open fun onSwipeLeft() {

    }

    open fun onSwipeUp() {

    }

    open fun onSwipeDown() {

    }

    open fun onDoubleClick() {

    }

    open fun displayNotification() {

    }

    companion object {
        private const val SWIPE_THRESHOLD = 50
    }

    /**
     * Creates a ViewGestureListener.
     *
     * @param c A context.
     * @param v The view to detect gestures for.
     */
    init {
        // Create a new gesture detector.
        gestureDetector = GestureDetector(c, GestureListener(v))
    }
}
