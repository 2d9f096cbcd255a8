/*
 * Turns taps on the headers drawn by MessageRvStickyItemDecoration into clicks on one child view
 * inside them. Each touch event goes to a GestureDetector, whose single-tap callback hit-tests the
 * header rects recorded in the last onDrawOver. When a header is hit, the event is intercepted
 * from the RecyclerView. itemClickId and itemClickListener must be set before taps are handled.
 */
package com.client.message.listener

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.client.message.decoration.MessageRvStickyItemDecoration

class StickyRvHeaderTouchListener(private val mRecyclerView: RecyclerView, private val mDecorationSticky: MessageRvStickyItemDecoration) : RecyclerView.OnItemTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(mRecyclerView.context, HeaderTapListener())

    @IdRes
    var itemClickId = 0

    /**
     * Receives the matched child view and the adapter position of the group's first item; while it
     * is null, no events are intercepted.
     */
    var itemClickListener: ((View, Int)-> Unit)? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (itemClickListener == null) return false
        // Intercepts only what the detector reports as handled: a tap on a drawn header.
        return if (gestureDetector.onTouchEvent(e)) true else false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    inner class HeaderTapListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            if (e != null) {
                val headerRects = mDecorationSticky.mHeaderRects
                // adapter position of the header drawn under the touch point
                var position = -1
                for (i in 0 until headerRects.size()) {
                    // The hit test uses the rects from the latest draw, so a header moved by
                    // scrolling is matched where it was last painted.
                    if (headerRects.get(headerRects.keyAt(i)).contains(e.x.toInt(), e.y.toInt())) {
                        position = headerRects.keyAt(i)
                        break
                    }
                }
                if (position != -1) {
                    val headerView: View = mDecorationSticky.getHeaderView(mRecyclerView, position)
                    val targetView: View = headerView!!.findViewById(itemClickId)
                    var childRect: Rect? = null
                    for (i in 0 until headerRects.size()) {
                        val rect = headerRects.get(headerRects.keyAt(i))
                        if (rect.contains(e.x.toInt(), e.y.toInt())) {
                            childRect = rect
                            break
                        }
                    }
                    var contains = false
                    if (childRect != null) {
                        val tempRect = Rect()
                        // The target's bounds are relative to the header view, which was laid out
                        // at the origin, so adding the header rect's top-left corner gives screen
                        // coordinates.
                        tempRect.set(childRect.left + targetView.left, childRect.top + targetView.top,
                                childRect.left + targetView.left + targetView.width, childRect.top + targetView.top + targetView.height)
                        contains =  tempRect.contains(e.x.toInt(), e.y.toInt())
                    }
                    if (contains) {
                        itemClickListener?.invoke(targetView, position)
                    }
                    headerView.onTouchEvent(e)
                    // Returning true lets the detector report the tap as handled, which makes
                    // onInterceptTouchEvent claim it whether or not the target view itself was
                    // hit.
                    return true
                }
            }
            return false
        }

        override fun onDoubleTap(e: MotionEvent?): Boolean {
            return false
        }
    }
}
