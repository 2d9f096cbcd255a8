/*
 * A FrameLayout that treats children with GridLayoutParams as grid items keyed by their position
 * and removes every other child after each measure and layout pass. Touches go one of two ways. An
 * OnTouchInterceptor from the interceptors list can claim the gesture, and it stays stored in
 * interceptor until a later down or cancel (or, in onTouchEvent, an up) clears it. Otherwise a
 * gesture detector reports press, click, double-click and long-press to the OnGridClickListener.
 * onViewAdded and onViewRemoved keep a position-to-child map that setSelectPos uses. On attach and
 * detach, each positioned child is passed to layoutHelper's onDragStarted and onDragEnded.
 */
package com.obrora.uikit.grid

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.GestureDetectorCompat

import app.ui.grid.GridDragBase
import app.ui.grid.GridItemCallback

class GridLayout : FrameLayout {

    /**
     * Maps grid position to child. Adding a second child with the same position replaces the first
     * entry, so only the later child takes part in selection.
     */
    private val views = SparseArray<View>()
    var layoutHelper: GridItemCallback<View>? = null
    private var gestureDetector: GestureDetectorCompat? = null
    private var gridClickListener: OnGridClickListener? = null
    /**
     * Both touch paths ask the interceptors in list order, and the first one that returns true
     * claims the gesture.
     */
    val interceptors = mutableListOf<OnTouchInterceptor>()
    /**
     * The interceptor that claimed the current gesture, or null when the gesture detector handles
     * touches.
     */
    private var interceptor: OnTouchInterceptor? = null

    // No layout mode is provided.
    val gridLayoutMode: GridDragBase?
        get() = null

    /**
     * pressedView and pressedPosition remember the item hit by the last down, so that a double tap
     * is reported only when the second down lands on the same child at the same position.
     */
    private val gestureHandler: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        var pressedView: View? = null
        var pressedPosition = -1
        var doubleTapped = false
        // GestureDetector calls this before onDown for the second down, so this only sets a flag
        // and the following onDown does the matching and reporting.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapped = true
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            // A down that hits no child returns false and leaves the stored press state unchanged.
            val child: View = findChildAt(e) ?: return false

            val position = getGridPosition(child)

            // onItemPressed fires for any child that is hit, including one with position -1,
            // before the unmanaged check below.
            if (gridClickListener != null) {
                gridClickListener!!.onItemPressed(this@GridLayout, child, position)
            }

            if (position == -1) {
                pressedView = null
                pressedPosition = -1
                doubleTapped = false
                return false
            }

            var handled = false

            if (doubleTapped) {
                // Asks the parent not to intercept the rest of this second tap.
                parent.requestDisallowInterceptTouchEvent(true)

                // Example: a first tap on the item at position 3 stores that child and 3. A quick
                // second tap on the same child reports onItemDoubleClick(3). If the second tap
                // hits a different child, no double click is reported, the flag is cleared and the
                // new child is stored instead.
                if (pressedView == child && pressedPosition == position) {
                    if (gridClickListener != null) {
                        gridClickListener!!.onItemDoubleClick(this@GridLayout,
                            child,
                            position)
                    }
                    handled = true
                }

                doubleTapped = false
            }

            pressedView = child
            pressedPosition = position

            return !handled
        }

        // Clearing the press state here stops a later tap from pairing with a long-pressed item as
        // a double tap.
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)

            val child: View = findChildAt(e) ?: return

            val position = getGridPosition(child)
            if (position != -1) {
                if (gridClickListener != null) {
                    gridClickListener!!.onItemLongPress(this@GridLayout,
                        child,
                        position,
                        e)
                }
            }

            pressedView = null
            pressedPosition = -1
            doubleTapped = false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (gridClickListener != null) {
                // Reports the view and position stored by the most recent onDown.
                gridClickListener!!.onItemClick(this@GridLayout, pressedView!!, pressedPosition)
            }

            return true
        }
    }

    /**
     * onInterceptTouch decides whether to claim a gesture, and onTouch receives the events of a
     * gesture that was claimed.
     */
    interface OnTouchInterceptor {
        fun onInterceptTouch(v: GridLayout, event: MotionEvent): Boolean
        fun onTouch(v: GridLayout, event: MotionEvent)
    }

    /**
     * The detector is created only here, which is why onTouchEvent can unwrap gestureDetector with
     * !!.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gestureDetector = GestureDetectorCompat(context, gestureHandler)
    }


    /**
     * position defaults to 0, so a child given these params without a position set counts as grid
     * position 0, not as unmanaged.
     */
    class GridLayoutParams(width: Int, height: Int) : LayoutParams(width, height) {
        var position = 0
        var rowSpan = 1
        var colSpan = 1
        var rowOffset = 1
        var colOffset = 1
    }

    /**
     * Walks from the last child to the first so that removing a child does not shift the indices
     * still to be checked.
     */
    fun removeUnmanagedViews() {
        var i = childCount - 1
        while (i >= 0) {
            val child = getChildAt(i)
            if (getGridPosition(child) == -1) {
                removeView(child)
            }
            --i
        }
    }

    /**
     * Returns the child with the lowest index whose hit rectangle contains the touch point. When
     * children overlap, that is the earliest-added child, not necessarily the one drawn on top.
     */
    fun findChildAt(event: MotionEvent): View? {
        val cursor = Rect()
        val x = event.x.toInt()
        val y = event.y.toInt()

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.getHitRect(cursor)

            if (cursor.contains(x, y)) {
                return child
            }
        }
        return null
    }

    /**
     * A child added without layout params gets these, so it is kept as position 0 instead of being
     * removed as unmanaged.
     */
    override fun generateDefaultLayoutParams(): GridLayoutParams {
        return GridLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * -1 marks a child without GridLayoutParams. Such a child is unmanaged and gets removed.
     */
    fun getGridPosition(grid: View): Int {
        val layoutParams = grid.layoutParams
        return if (layoutParams is GridLayoutParams) {
            layoutParams.position
        } else -1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val childCount = childCount

        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val position = getGridPosition(child)
            if (position != -1) {
                layoutHelper?.onDragStarted(child, position)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val childCount = childCount

        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val groupPos = getGridPosition(child)
            if (groupPos != -1) {
                layoutHelper?.onDragEnded(child, groupPos)
            }
        }
    }

    /**
     * A down or cancel drops any interceptor from the previous gesture. If an interceptor claims a
     * cancel event, the claim is skipped and it is not stored.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.actionMasked

        if (MotionEvent.ACTION_CANCEL == action || MotionEvent.ACTION_DOWN == action) {
            interceptor = null
        }

        var result = false
        for (i in 0 until interceptors.size) {

            val interceptor = interceptors[i]

            if (interceptor.onInterceptTouch(this, ev)) {

                if (MotionEvent.ACTION_CANCEL == action) {
                    continue
                }

                result = true
                this.interceptor = interceptor
                break
            }
        }

        return if (!result) {
            super.onInterceptTouchEvent(ev)
        } else true

    }

    override fun onLayout(changed: Boolean,
                          left: Int,
                          top: Int,
                          right: Int,
                          bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs after every layout pass, as it does after measuring, so an unmanaged child added at
        // any time is removed on the next pass.
        removeUnmanagedViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        removeUnmanagedViews()
    }

    /**
     * A down event is never offered to interceptors here; claims on a down happen only in
     * onInterceptTouchEvent. When an interceptor is stored, it receives each non-down event, and
     * an up or cancel releases it. If no interceptor is stored, the event is offered to the
     * interceptors in turn.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action

        var result = false

        if (interceptor == null || action == MotionEvent.ACTION_DOWN) {

            if (action != MotionEvent.ACTION_DOWN) {
                for (i in 0 until interceptors.size) {
                    val interceptor = interceptors[i]
                    if (interceptor.onInterceptTouch(this, event)) {
                        this.interceptor = interceptor
                        result = true
                        break
                    }
                }
            }
        } else if (interceptor != null) {
            interceptor!!.onTouch(this, event)
            result = true

            if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_CANCEL
            ) {
                interceptor = null
            }
        }

        // When an interceptor took the event, the detector receives it relabelled as a cancel so
        // that any pending tap or long press is dropped. The original action is then restored
        // because the same event object continues through dispatch.
        if (result) {
            val eventAction = event.action
            event.action = MotionEvent.ACTION_CANCEL
            gestureDetector!!.onTouchEvent(event)
            event.action = eventAction
        } else {
            if (!gestureDetector!!.onTouchEvent(event)
                && !super.onTouchEvent(event)
            ) {
                // Returning false on a down means this view receives no more events for that
                // gesture.
                return false
            }
        }

        // Consume the event so the rest of the gesture is delivered here.
        return true
    }

    /**
     * Only children with a grid position enter the selection map.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        val position = getGridPosition(child)
        if (position != -1) {
            views.put(position, child)
        }
    }

    /**
     * SparseArray.indexOfValue compares by reference, so only the entry holding this exact child
     * is removed.
     */
    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        val index = views.indexOfValue(child)
        if (index >= 0) {
            views.removeAt(index)
        }
    }

    interface OnGridClickListener {
        fun onItemClick(gridLayout: GridLayout, v: View, position: Int)

        fun onItemLongPress(gridLayout: GridLayout,
                            grid: View,
                            position: Int,
                            event: MotionEvent?)

        fun onItemPressed(gridLayout: GridLayout, grid: View, position: Int)

        fun onItemDoubleClick(gridLayout: GridLayout, grid: View, position: Int)
    }

    fun setOnGridClickListener(gridClickListener: OnGridClickListener) {
        this.gridClickListener = gridClickListener
    }

    /**
     * Selects the child mapped to selPos and deselects every other mapped child. Example: with
     * keys {0, 2, 5} and selPos 2, only the child at position 2 is selected. If selPos is not a
     * key, every mapped child is deselected.
     */
    fun setSelectPos(selPos: Int) {
        val childCount = views.size()
        var selected: Boolean

        for (i in 0 until childCount) {
            selected = (selPos == views.keyAt(i))
            views.valueAt(i).isSelected = selected
        }
    }
}
