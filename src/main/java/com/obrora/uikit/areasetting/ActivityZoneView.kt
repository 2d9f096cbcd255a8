/*
 * Lets the user pick cells of a columnCount × rowCount grid drawn over a half-transparent
 * background, and keeps the picked cells in activityZoneData as Point(column, row). Touches go to
 * onTouchEvent, which passes them on to a GestureDetector. A tap adds or removes one cell. A drag
 * fills pendingPoints with the rectangle between the first and current cell and copies it to
 * draggedPoints. onDraw previews that rectangle once and clears it, and the next ACTION_UP merges
 * draggedPoints into activityZoneData, or removes them in eraseMode. Cell sizes come from
 * onSizeChanged, so the counts must be set before layout.
 */
package com.obrora.uikit.areasetting

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.obrora.uikit.R

/**
 * @类  描      述：绘制区域自定义View
 */
class ActivityZoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Grid size in cells; both must be above zero before onSizeChanged runs, because the cell size
     * is the view size divided by them.
     */
    var columnCount = 0
    var rowCount = 0
    /**
     * Pixel size of one cell, set in onSizeChanged; touch coordinates are divided by it to find a
     * cell, and cell indices are multiplied by it to draw.
     */
    var cellWidth = 0f
    var cellHeight = 0f
    /**
     * Measured size, used as the full length of the grid lines.
     */
    var viewWidth = 0f
    var viewHeight = 0f

    /**
     * Called after a tap changes a cell and on every ACTION_UP, whether or not a drag happened.
     */
    var changeListener: ZoneChangeListener? = null
    /**
     * When true, taps and drags remove cells from activityZoneData and the preview uses
     * unselectPaint; when false they add cells.
     */
    var eraseMode = false

    /**
     * Assigning a new set replaces the selection and redraws; changes made to the set in place are
     * drawn only at the next invalidate.
     */
    var activityZoneData = HashSet<Point>()
        set(selectPointZone) {
            field = selectPointZone
            invalidate()
        }
    /**
     * Cells of the current drag rectangle that onDraw has not yet shown; onDraw clears it after
     * every frame.
     */
    private var pendingPoints = HashSet<Point>()
    /**
     * Last drag rectangle, kept until ACTION_UP commits it or ACTION_CANCEL drops it.
     */
    private var draggedPoints = HashSet<Point>()

    private val gridPaint = Paint()
    private val selectPaint = Paint()
    private val unselectPaint = Paint()

    private val gestureDetector: GestureDetector
    /**
     * False only between an onScroll and the next onDraw, so the preview is painted over the saved
     * cells for that one frame.
     */
    private var idle = true

    init {
        gridPaint.color = Color.WHITE
        gridPaint.strokeWidth = 0f

        selectPaint.color = ContextCompat.getColor(context, R.color.area_select_color)
        selectPaint.style = Paint.Style.FILL

        unselectPaint.color = ContextCompat.getColor(context, R.color.area_unselect_color)
        unselectPaint.style = Paint.Style.FILL

        gestureDetector = GestureDetector(context, ZoneGestureListener())

        setBackgroundColor(ContextCompat.getColor(context, R.color.half_transparent))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            for (point in activityZoneData) {
                // While a preview is pending, saved cells inside it are skipped, so an erase
                // preview can show them with unselectPaint instead.
                if (idle || !pendingPoints.contains(point)) {
                    val left = point.x * cellWidth
                    val top = point.y * cellHeight
                    it.drawRect(left, top, left + cellWidth, top + cellHeight, selectPaint)
                }
            }
            if (!idle) {
                val paint = if (eraseMode) unselectPaint else selectPaint
                for (point in pendingPoints) {
                    val left = point.x * cellWidth
                    val top = point.y * cellHeight
                    it.drawRect(left, top, left + cellWidth, top + cellHeight, paint)
                }
                idle = true
            }
            // Cleared every frame, so each drag step must rebuild the rectangle in onScroll;
            // draggedPoints still holds it for the commit.
            pendingPoints.clear()


            //绘制分隔线
            for (col in 1 until columnCount) {
                // Only inner lines are drawn: with 4 columns, col runs 1..3, giving lines at 1, 2
                // and 3 cell widths and none on the outer edges.
                val x = col * cellWidth
                it.drawLine(x, 0f, x, viewHeight, gridPaint)
            }

            for (row in 1 until rowCount) {
                val y = row * cellHeight
                it.drawLine(0f, y, viewWidth, y, gridPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Adding 0.5 before dividing widens each cell slightly: width 1080 with 22 columns gives
        // 1080.5 / 22 ≈ 49.11 px. These values are not recomputed if the counts change later.
        cellWidth = (0.5f + width) / columnCount
        cellHeight = (0.5f + height) / rowCount
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this view.
        event?.run {
            // The drag is committed before the detector sees this ACTION_UP; a tap's own cell
            // change in onSingleTapUp then tells the listener again.
            if (event.action == MotionEvent.ACTION_UP) {
                // Adding to or removing from a HashSet leaves cells that are already in the wanted
                // state unchanged.
                if (eraseMode) activityZoneData.removeAll(draggedPoints)
                else activityZoneData.addAll(draggedPoints)
                draggedPoints.clear()
                idle = true
                invalidate()
                changeListener?.onChange()
            } else if (event.action == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture drops the rectangle without changing activityZoneData or
                // telling the listener.
                draggedPoints.clear()
                idle = true
                invalidate()
            }
            gestureDetector.onTouchEvent(event)
        }

        return true
    }

    inner class ZoneGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // The start cell comes from the gesture's first event and is not clamped; the end cell
            // is clamped, so a drag past the edge stops at the last column or row.
            val startX = (e1.x / cellWidth).toInt()
            var startY = (e1.y / cellHeight).toInt()
            val endX = (e2.x / cellWidth).toInt().coerceIn(0, columnCount - 1)
            val endY = (e2.y / cellHeight).toInt().coerceIn(0, rowCount - 1)

            val xComp = endX - startX

            idle = false

            // Rows go from startY toward endY and columns from startX toward endX, both ends
            // included; the else branch also covers a drag within one row. Example: start (2, 5)
            // and end (4, 3) give xComp 2 and a row difference of −2, so rows 5, 4 and 3 each get
            // columns 2..4, nine cells.
            if (endY - startY > 0) {
                while (startY <= endY) {
                    if (xComp > 0) {
                        for (x in startX..endX) {
                            pendingPoints.add(Point(x, startY))
                        }
                    } else {
                        for (x in startX downTo endX) {
                            pendingPoints.add(Point(x, startY))
                        }
                    }
                    if (startY == endY) {
                        break
                    } else {
                        startY++
                    }
                }
            } else {
                while (endY <= startY) {
                    if (xComp > 0) {
                        for (x in startX..endX) {
                            pendingPoints.add(Point(x, startY))
                        }
                    } else {
                        for (x in startX downTo endX) {
                            pendingPoints.add(Point(x, startY))
                        }
                    }

                    if (startY == endY) {
                        break
                    } else {
                        startY--
                    }
                }
            }

            // The rectangle is copied so that ACTION_UP can still commit it after onDraw has
            // cleared pendingPoints.
            draggedPoints.clear()
            draggedPoints.addAll(pendingPoints)

            invalidate()

            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap maps to the cell under it by truncating its coordinates; a tap on a cell
            // already in the wanted state returns early, with no redraw and no notification.
            val column = (e.x / cellWidth).toInt()
            val row = (e.y / cellHeight).toInt()
            val point = Point(column, row)
            if (eraseMode) {
                if (!activityZoneData.contains(point)) return true
                activityZoneData.remove(point)
            } else {
                if (activityZoneData.contains(point)) return true
                activityZoneData.add(point)
            }

            invalidate()
            changeListener?.onChange()

            return true
        }

    }

    /**
     * Carries no data; after onChange the current cells are in activityZoneData.
     */
    interface ZoneChangeListener {
        fun onChange()
    }

}
