/*
 * Turns single taps on decoration-drawn group headers into clicks, because those headers are
 * painted onto the canvas and never receive touch events. A GestureDetector watches every event
 * reaching the RecyclerView. On tap-up, it finds the rectangle that the decoration recorded in its
 * last onDrawOver. Inside that rectangle, it re-inflates the header and checks the tapped point
 * against the rv_item_header layout offset by the rectangle's origin.
 */
package com.module.albums.adapter

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.module.albums.R

class StickyRvHeaderTouchListener(
    val mRecyclerView: RecyclerView,
    val mDecoration: ListRvItemDecoration
) : RecyclerView.OnItemTouchListener {
    private val gestureDetector: GestureDetector =
        GestureDetector(mRecyclerView.context, HeaderTapListener())

    inner class HeaderTapListener : GestureDetector.SimpleOnGestureListener() {
        // Returning false leaves double taps unhandled, so onInterceptTouchEvent lets them through.
        override fun onDoubleTap(e: MotionEvent?): Boolean {
            return false
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            if (e == null) return false
            // 查找点击位置所在的头部
            val headerRects = mDecoration.headerRects
            var headerIdx = -1
            // Takes the first recorded rectangle containing the point, and its key is the header's
            // adapter position.
            for (i in 0 until headerRects.size()) {
                if (headerRects.get(headerRects.keyAt(i)).contains(e.x.toInt(), e.y.toInt())) {
                    headerIdx = headerRects.keyAt(i)
                    break
                }
            }
            if (headerIdx != -1) {
                // A fresh header is bound again, so the tap acts on current data, and its click
                // listener carries this position.
                val header = mDecoration.inflateHeader(mRecyclerView, headerIdx)
                val checkBox = header.findViewById<ConstraintLayout>(R.id.rv_item_header)
                var hintInCheck = false
                if (checkBox != null) {
                    val rects = mDecoration.headerRects
                    for (i in 0 until rects.size()) {
                        val value: Rect = rects.get(rects.keyAt(i))
                        if (value.contains(e.x.toInt(), e.y.toInt())) {
                            // The child's bounds are relative to the header, so the recorded
                            // header origin is added to place them in RecyclerView coordinates.
                            val targetRect = Rect().apply {
                                set(
                                    value.left + checkBox.left,
                                    value.top + checkBox.top,
                                    value.left + checkBox.left + checkBox.width,
                                    value.top + checkBox.top + checkBox.height
                                )
                            }
                            hintInCheck = targetRect.contains(e.x.toInt(), e.y.toInt())
                            break
                        }
                    }
                }

                // A hit fires the range-select listener that inflateHeader attached to this
                // layout.
                if (hintInCheck) checkBox?.performClick()
                header.onTouchEvent(e)
                // Returning true makes the detector report the up event as handled, which leads to
                // interception.
                return true
            }
            return false
        }
    }


    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The event is intercepted only when the detector reports it handled, meaning a header tap.
        return if (gestureDetector.onTouchEvent(e)) {
            true
        } else false
    }

    /**
     * Events that reach here after interception are ignored.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
