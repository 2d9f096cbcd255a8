/*
 * Lets the user move and resize rectangular child views inside a frame. A touch near an edge of a
 * child marks that edge for resizing and is refused to ViewDragHelper. The edge then moves in
 * onTouchEvent's ACTION_MOVE handling, clamped to the parent and to a 30-pixel minimum. A touch
 * elsewhere on a child lets ViewDragHelper move the whole view, clamped inside the padding. On
 * release of either kind, the child's new bounds are written first into zoneRects, followed by the
 * other rectangles gathered when it was picked, and onLayout keeps each child where these edits
 * left it.
 */
package com.module.fenvatec.general.quavolix

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import com.module.core.bean.param.QuavoLixData
import com.module.fenvatec.R
import com.tencent.mars.xlog.Log
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min

class DragViewLayout : FrameLayout {
    // 用来拖动移动view
    private lateinit var dragHelper: ViewDragHelper

    // 是否正在拖动选中视图的边
    private var isDragging = false

    // 当前选中的view
    private var selectedView: View? = null

    // 上次记录的触摸点坐标
    private var downX = 0f

    private var downY = 0f

    /**
     * Distance from the last stored touch point on the current move. Because downX and downY are
     * only reset after an edge moves, small moves add up until one exceeds touchSlop.
     */
    private var deltaX = 0f

    private var deltaY = 0f

    private val TAG = "MyDragViewLayout"

    /**
     * Saved zone rectangles; after each release the edited view's rectangle sits at index 0.
     */
    private var zoneRects: MutableList<QuavoLixData.Rect> = ArrayList()
    /**
     * The saved rectangles that do not equal the captured view's bounds. It is rebuilt in each
     * tryCaptureView and read by updateZones.
     */
    private var otherRects: MutableList<QuavoLixData.Rect> = ArrayList()

    // 当前拖动的边
    private var dragEdge = 0

    // 区域数量
    var mZoneCount = 0

    private val touchSlop = 10  // 触摸误差范围

    /**
     * Width in pixels of the edge hit band: 30 outside an edge and 60 inside it. For left = 100, a
     * touch with x between 70 and 160 grabs the left edge.
     */
    private val edgeThreshold = 30

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        // 创建ViewDragHelper，灵敏度为1.0
        dragHelper = ViewDragHelper.create(this, 1.0F, ViewDragHelperCallBack())
    }

    /**
     * 主要用于配置处理view拖动、实现边界约束
     */

    inner class ViewDragHelperCallBack : ViewDragHelper.Callback() {
        // 尝试捕获拖动视图
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // The edge tests below read downX and downY, which onTouchEvent records on ACTION_DOWN
            // before it hands the event to dragHelper.
            android.util.Log.d(TAG, "lifecycle--> tryCaptureView: ")
            // 如果有被选中的View且不等于当前选中的view，则取消其选中状态和样式
            selectedView?.run {
                if (this != child) {
                    background = ContextCompat.getDrawable(this@DragViewLayout.context, R.drawable.shape_view_unselected)
                    isSelected = false
                }
            }
            // 更新选中视图并设置被选中的样式和状态
            selectedView = child
            child.background = ContextCompat.getDrawable(context, R.drawable.shape_view_selected)
            selectedView!!.isSelected = true
            selectedView!!.bringToFront()

            otherRects.clear()
            // otherRects receives every saved rectangle not equal to the child's current bounds,
            // so that updateZones can put the child's new bounds in front of them.
            val currentRect = QuavoLixData.Rect(child.left, child.top, child.right, child.bottom)
            zoneRects.remove(currentRect)
            for (rect in zoneRects) {
                if (rect != currentRect) {
                    otherRects.add(rect)
                }
            }

            Log.d(TAG, "saveCacheRect size: " + otherRects.size)

            // 更新边缘拖动状态和拖动标志
            dragEdge = 0
            val left = selectedView!!.left
            val top = selectedView!!.top
            val right = selectedView!!.right
            val bottom = selectedView!!.bottom

            // 判断按下点是否靠近选中视图的四条边
            val leftEdge =
                (downX > (left-edgeThreshold) && downX < (left+edgeThreshold*2))
            val rightEdge =
                (downX > (right-edgeThreshold*2) && downX < (right+edgeThreshold))
            val topEdge =
                (downY > (top -edgeThreshold) && downY < (top+edgeThreshold*2))
            val bottomEdge =
                (downY > (bottom-edgeThreshold*2) && downY < (bottom+ edgeThreshold))
            // The checks run in order, so when bands overlap the last match wins: bottom over top,
            // top over right, right over left. For a view with left 100 and right 160, x = 130
            // lies in both horizontal bands, so the right edge is picked.
            if (leftEdge) {
                dragEdge = DRAG_LINE_LEFT
            }
            if (rightEdge) {
                dragEdge = DRAG_LINE_RIGHT
            }
            if (topEdge) {
                dragEdge = DRAG_LINE_TOP
            }
            if (bottomEdge) {
                dragEdge = DRAG_LINE_BOTTOM
            }
            // Returning false for an edge touch leaves the child uncaptured, so ViewDragHelper
            // does not move it and the resize in onTouchEvent runs instead. Returning true
            // captures the child and the whole view is dragged.
            isDragging = leftEdge || rightEdge || topEdge || bottomEdge

            // 拖动边时不捕获视图
            return !isDragging
        }

        // 在水平方向移动视图时调用，提供拖动视图的水平约束
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // 设置水平移动的约束
            val leftBound = paddingLeft
            // The right limit uses paddingRight. With width 1000, child width 200 and no padding,
            // left stays in 0..800.
            val rightBound = width - child.width - paddingRight

            // If the child is wider than the free space, rightBound falls below leftBound and min
            // picks rightBound: width 1000 and child width 1100 give -100.
            return min(max(left, leftBound), rightBound)
        }

        // 在垂直方向移动视图时调用。提供拖动视图的垂直约束
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val topBound = paddingTop
            // Likewise, paddingTop bounds the top and paddingBottom bounds the bottom.
            val bottomBound = height - child.height - paddingBottom
            return min(max(top, topBound), bottomBound)
        }


        // 当拖动视图被释放时调用，更新选区视图位置和尺寸
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            Log.d(TAG, "lifecycle--> onViewReleased: ")
            // Only whole-view drags reach this callback; edge resizes save their zone from
            // onTouchEvent's ACTION_UP.
            updateZones(releasedChild)
        }
    }


    /**
     * Rebuilds zoneRects with the view's current bounds first, followed by otherRects as gathered
     * by the most recent tryCaptureView. Called before any capture, it saves just the one
     * rectangle.
     */
    fun updateZones(view: View) {
        zoneRects.clear()
        val rect = QuavoLixData.Rect(view.left, view.top, view.right, view.bottom)
        // 先添加最新的，再添加其他
        zoneRects.add(rect)
        zoneRects.addAll(otherRects)
        val msg = "onViewReleased: 当前View的坐标为：left= " + selectedView!!.left + ",top= " + selectedView!!.top + ",right= " + selectedView!!.right + ",bottom= " + selectedView!!.bottom
        Log.d(TAG, msg)
    }


    override fun computeScroll() {
        super.computeScroll()
        // continueSettling returns true while a ViewDragHelper settle animation is still running,
        // so the layout redraws each frame until it ends.
        if (dragHelper.continueSettling(true)) {
            this@DragViewLayout.invalidate()
        }
    }

    // 返回ViewDragHelper对触摸事件的拦截判断
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once dragHelper decides to capture a child, the gesture is taken from the children and
        // delivered to onTouchEvent.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    // 在父 ViewGroup中执行子视图布局时调用，子视图保持当前位置
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = this@DragViewLayout.childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child is laid out again at its own current bounds instead of by FrameLayout's
            // gravity placement. This way, edges changed in onTouchEvent survive the requestLayout
            // that follows them.
            child.layout(child.left, child.top, child.right, child.bottom)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stored before dragHelper sees the event at the end of this method, so
                // tryCaptureView tests this touch's point.
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                deltaX = event.x - downX
                deltaY = event.y - downY
                // 处理拖动
                if (selectedView != null && isDragging && (Math.abs(deltaX) > touchSlop || Math.abs(
                        deltaY
                    ) > touchSlop)
                ) {
                    if (dragEdge == DRAG_LINE_LEFT) {
                        selectedView!!.left += deltaX.toInt()
                        // 禁止左边拖出父布局
                        if (selectedView!!.left < 0) {
                            selectedView!!.left = 0
                        }
                        // Resetting the stored point after each step makes the next delta
                        // incremental instead of measured from the original down point.
                        downX = event.x
                        downY = event.y
                    }
                    if (dragEdge == DRAG_LINE_TOP) {
                        // 禁止顶部往上拖出父布局
                        selectedView!!.top += deltaY.toInt()
                        if (selectedView!!.top < 0) {
                            selectedView!!.top = 0
                        }
                        downX = event.x
                        downY = event.y
                    }
                    if (dragEdge == DRAG_LINE_RIGHT) {
                        Log.d(TAG, "onTouchEvent: ACTION_MOVE " + " DRAG_LINE_RIGHT ")
                        selectedView!!.right += deltaX.toInt()
                        // 限制右边不超出父布局
                        if (selectedView!!.right > width) {
                            selectedView!!.right = width
                        }
                        downX = event.x
                        downY = event.y
                    }
                    if (dragEdge == DRAG_LINE_BOTTOM) {
                        selectedView!!.bottom += deltaY.toInt()
                        // 限制底部不超出父布局
                        if (selectedView!!.bottom > height) {
                            selectedView!!.bottom = height
                        }
                        downX = event.x
                        downY = event.y
                    }

                    // 限制布局的大小，避免被折叠
                    val minSize = 30
                    // If a resize leaves the view under 30 pixels wide or tall, the right or
                    // bottom edge is pushed out. Dragging left to 290 with right at 300 makes
                    // right 320.
                    if (selectedView!!.right - selectedView!!.left < minSize) {
                        selectedView!!.right = selectedView!!.left + minSize
                    }
                    if (selectedView!!.bottom - selectedView!!.top < minSize) {
                        selectedView!!.bottom = selectedView!!.top + minSize
                    }


                    // 重新布局选中视图
                    selectedView!!.requestLayout()
                }
            }

            MotionEvent.ACTION_UP -> {
                // Only edge resizes save here; a whole-view drag is saved by onViewReleased.
                if (selectedView != null && isDragging) {
                    isDragging = false
                    updateZones(selectedView!!)

                }
            }

            else -> {

            }
        }

        // 将触摸事件转发给ViewDragHelper进行处理
        dragHelper.processTouchEvent(event)
        // Returning true keeps this layout receiving the rest of the gesture after ACTION_DOWN.
        return true
    }

    companion object {
        /**
         * Values for dragEdge; 0 means no edge was hit.
         */
        private const val DRAG_LINE_LEFT = 1
        private const val DRAG_LINE_TOP = 2
        private const val DRAG_LINE_RIGHT = 3
        private const val DRAG_LINE_BOTTOM = 4
    }
}
