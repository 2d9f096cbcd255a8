/*
 * A weekly schedule picker that draws a 7-day by 24-hour grid and keeps each cell's on/off state
 * in cellStates as 1 or 0. The init blocks read style attributes, build the paints and compute a
 * first row height and content height. onMeasure may stretch the rows to fill the offered height.
 * onSizeChanged then reads padding, sizes the hour column and day columns, and builds span and the
 * corner bitmaps that onDraw needs. Touches drag-select a rectangle from an anchor cell, a row
 * header or a day header, while a second finger turns the gesture into bounded vertical scrolling.
 * The selection is exported as 24 hourly values or 48 half-hour values per day and pushed to the
 * listener.
 */
package com.obrora.uikit.schedule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.SizeUtils
import com.obrora.uikit.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScheduleView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val logTag = "ScheduleView"

    private var leftPadding: Int = 0

    private var rightPadding: Int = 0

    private var topPadding: Int = 0

    private var bottomPadding: Int = 0

    /**
     * Assigned only in onSizeChanged; onDraw reads it for the column width, so drawing before the
     * first size change fails on the uninitialized lateinit.
     */
    private lateinit var span: Span

    /**
     * Width of the hour-label column. onSizeChanged computes it only while it is still 0, so later
     * size changes keep the first value.
     */
    private var headerWidth: Float = 0f

    /**
     * Starts as one text line plus 2dp above and below; onMeasure can enlarge it but never shrinks
     * it.
     */
    private var cellHeight: Float
    /**
     * The width is still 0 during construction, so the usable value is the one onSizeChanged
     * computes.
     */
    private var cellWidth: Float
    private var headerHeight: Float
    private var contentTextSize: Float = SizeUtils.sp2px(10f).toFloat()

    private var headerTextSize: Float = SizeUtils.sp2px(14f).toFloat()
    private var headerColor: Int = Color.LTGRAY
    private var lineColor: Int = Color.GRAY
    private var contentColor: Int = Color.BLUE
    private var splitLineColor: Int = Color.GRAY
    private var headerTextColor: Int = Color.BLACK
    private var selectDrawable: Drawable? = null
    private var cleanDrawable: Drawable? = null
    private lateinit var selectBitmap: Bitmap
    private lateinit var cleanBitmap: Bitmap
    /**
     * True only when every cell is 1. It picks which corner icon is drawn and whether a corner tap
     * clears or fills the grid.
     */
    private var allSelected = false

    private lateinit var cellRect: Rect
    /**
     * Total content height: 24 rows plus the header and vertical padding; maxOffset compares it
     * with the view height.
     */
    private var excelHeight: Int

    /**
     * How far the content may scroll up. For example, excelHeight 900 and height 600 keep
     * scrollOffset within -300..0, while a value of 0 or less disables scrolling.
     */
    private val maxOffset: Int
        get() = excelHeight - height

    /**
     * Indexed [day][hour], with day 0 labelled Sun by weekDays; 1 means selected, and
     * isCellSelected treats every other value as unselected.
     */
    private lateinit var cellStates: Array<IntArray>
    /**
     * Equals the row height, so each vertical selection bar is as thick as a row is tall.
     */
    private var strokeWidth: Float = 0.0f
    /**
     * Always kept between -maxOffset and 0 and added to the y of every grid row, so negative
     * values move the rows up.
     */
    private var scrollOffset = 0f
    /**
     * The value a drag writes into every cell it covers, chosen at ACTION_DOWN as the opposite of
     * the anchor cell's state. Dragging from a selected cell therefore clears cells.
     */
    private var selectValue = 0
    /**
     * The cell where the drag began; the filled rectangle always spans from here to the finger's
     * current cell.
     */
    private var anchorColumn = 0
    private var anchorRow = 0
    private var scrolling = false
    private var lastTouchY = 0f
    /**
     * Cleared by a second finger so that the gesture's final ACTION_UP does not commit a
     * selection; set true again at that ACTION_UP or on cancel.
     */
    private var selecting = false
    /**
     * One of the TOUCH_SELECT_* constants, fixed at ACTION_DOWN and passed to updateSelection.
     */
    private var touchMode = 0
    private var listener: OnDataChangedListener? = null

    private lateinit var textPaint: Paint
    private lateinit var cellPaint: Paint
    private lateinit var contentPaint: Paint

    /**
     * Supplies the day-column width that onDraw uses to place labels and separators.
     */
    fun interface Span {
        fun getSpanWidth(): Float
    }

    /**
     * Also carries the row height, which onSizeChanged turns into the selection stroke width.
     */
    private class CellSpan(private val cellWidth: Float, private val cellHeight: Float) : Span {
        override fun getSpanWidth() = cellWidth
        fun getCellHeight() = cellHeight
    }

    /**
     * Init blocks run in textual order, so cellStates exists before anything else touches it.
     */
    init {
        selectDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_schedule_select_all)
        cleanDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_schedule_clean_all)
        cellRect = Rect()
        cellStates = Array(7) { IntArray(24) }
    }

    /**
     * A drawable given in XML replaces the default icon, and a missing one falls back to the
     * bundled resource. recycle must follow the reads.
     */
    init {
        val defaultHeaderColor = context.getColor(R.color.schedule_header_color)
        val defaultContentColor = context.getColor(R.color.schedule_content_color)
        val defaultSplitLineColor = context.getColor(R.color.schedule_split_line_color)
        val defaultLineColor = context.getColor(R.color.schedule_line_color)
        val defaultHeaderTextColor = context.getColor(R.color.schedule_line_color)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScheduleViewStyle)
        headerColor = array.getColor(R.styleable.ScheduleViewStyle_scheduleHeaderColor, defaultHeaderColor)
        lineColor = array.getColor(R.styleable.ScheduleViewStyle_scheduleLineColor, defaultLineColor)
        splitLineColor = array.getColor(R.styleable.ScheduleViewStyle_scheduleSplitLineColor, defaultSplitLineColor)
        contentColor = array.getColor(R.styleable.ScheduleViewStyle_scheduleContentColor, defaultContentColor)
        headerTextColor = array.getColor(R.styleable.ScheduleViewStyle_scheduleHeaderTextColor, defaultHeaderTextColor)
        headerTextSize = array.getDimension(R.styleable.ScheduleViewStyle_scheduleHeaderTextSize, SizeUtils.sp2px(14f).toFloat())
        cleanDrawable = array.getDrawable(R.styleable.ScheduleViewStyle_scheduleCleanDrawable)
        if (cleanDrawable == null) cleanDrawable =
            AppCompatResources.getDrawable(context, R.drawable.ic_schedule_clean_all)
        selectDrawable = array.getDrawable(R.styleable.ScheduleViewStyle_scheduleSelectDrawable)
        if (selectDrawable == null) selectDrawable =
            AppCompatResources.getDrawable(context, R.drawable.ic_schedule_select_all)
        array.recycle()
    }

    init {
        // CENTER alignment makes the x passed to drawText the label's horizontal centre.
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = headerTextSize
            color = headerTextColor
            textAlign = Paint.Align.CENTER
        }
        cellPaint = Paint().apply {
            isAntiAlias = true
            color = lineColor
            strokeWidth = SizeUtils.dp2px(1f).toFloat()
        }
        contentPaint = Paint().apply {
            isAntiAlias = true
            color = contentColor
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * The padding fields are still 0 here, so this first excelHeight has no padding in it. For
     * example, textHeight 14 px with 2dp = 4 px gives cellHeight 22, and with a 56 px header
     * excelHeight is 22*24+56 = 584.
     */
    init {
        textPaint.textSize = headerTextSize
        val metrics = textPaint.fontMetrics
        val textHeight = metrics.bottom + abs(metrics.top)
        cellHeight = textHeight + 2 * SizeUtils.dp2px(2f)
        cellWidth = (width - headerWidth - leftPadding - rightPadding + 0.5F) / 7
        headerHeight = SizeUtils.dp2px(28f).toFloat()
        val targetHeight = topPadding + bottomPadding + headerHeight
        excelHeight = (cellHeight * 24 + targetHeight).toInt()
        selecting = true
    }

    /**
     * Position gives the column index, so column 0 is Sun.
     */
    private val weekDays = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    private val hours12 = listOf(
        "00",
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "00",
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11"
    )
    /**
     * One label per row, indexed by hour 0..23.
     */
    private val hours24 = listOf(
        "00",
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23"
    )
    private val amLabel = "AM"
    private val pmLabel = "PM"

    /**
     * Drawing order matters: selection bars first, then the hour column and row lines, then the
     * header bar on top so rows scrolled beneath it are hidden, then day labels and separators,
     * and last the corner icon.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = cellWidth
        val cellHeight = cellHeight
        val gridLeft = leftPadding + headerWidth
        val startY = topPadding + headerHeight + scrollOffset
        contentPaint.color = contentColor
        // Each run of consecutive selected hours in a day is drawn as one vertical line
        for (column in cellStates.indices) {
            // -1 means no run of selected hours is open in this column.
            var selStart = -1
            var selEnd = -1
            for (row in cellStates[column].indices) {
                if (isCellSelected(column, row)) {
                    if (selStart == -1) selStart = row
                    selEnd = row
                } else {
                    if (selStart != -1) {
                        val x = gridLeft + column * cellWidth + cellWidth / 2
                        // The round caps stick out by half the stroke, so both ends are pulled in
                        // by that much. With rows 3..5, cellHeight 20, startY 56 and stroke 20,
                        // the line runs from 126 to 166 and its caps cover 116..176, exactly rows
                        // 3 to 5.
                        val s = selStart * cellHeight + startY + strokeWidth / 2
                        val e = (selEnd + 1) * cellHeight + startY - strokeWidth / 2
                        canvas.drawLine(x, s, x, e, contentPaint)
                        selStart = -1
                        selEnd = -1
                    }
                }
            }
            // A run that reaches hour 23 has no unselected row after it, so it is closed here.
            if (selStart != -1) {
                val x = gridLeft + column * cellWidth + cellWidth / 2
                val s = selStart * cellHeight + startY + strokeWidth / 2
                val e = (selEnd + 1) * cellHeight + startY - strokeWidth / 2
                canvas.drawLine(x, s, x, e, contentPaint)
            }
        }
        cellPaint.color = headerColor
        cellRect.set(
            leftPadding,
            (topPadding + headerHeight).toInt(),
            (leftPadding + headerWidth).toInt(),
            topPadding + excelHeight
        )
        canvas.drawRect(cellRect, cellPaint)
        val half = 2f
        val hourTextX = headerWidth / half + leftPadding
        val halfCell = cellHeight / half
        val metrics = textPaint.fontMetrics
        val radius = metrics.bottom
        // (bottom - top)/2 - bottom is the distance from a text line's centre to its baseline;
        // adding half a row centres each label in its row.
        var hourTextY = (radius - metrics.top) / half - radius + halfCell + topPadding + headerHeight + scrollOffset
        val lineStartX = leftPadding.toFloat()
        val lineEndX = getWidth().toFloat() - rightPadding
        val offset = topPadding + headerHeight
        var lineY = offset + scrollOffset
        val divider = cellHeight
        for (i in hours24.indices) {
            // The top line of row 0 uses the split colour; from row 1 on the paint holds
            // lineColor.
            if (i != 0 && i != 12) cellPaint.color = lineColor else if (i == 0) cellPaint.color = splitLineColor
            textPaint.textSize = headerTextSize
            canvas.drawText(hours24[i], hourTextX, hourTextY, textPaint)
            hourTextY += divider
            // Lines scrolled up to or past the header's bottom edge are skipped.
            if (lineY > offset) {
                canvas.drawLine(lineStartX, lineY, lineEndX, lineY, cellPaint)
            }
            lineY += divider
            // After hour 23, its bottom edge is drawn as well.
            if (i == hours24.size - 1) {
                canvas.drawLine(lineStartX, lineY, lineEndX, lineY, cellPaint)
            }
        }
        // Painted after the rows so content scrolled under the header is covered.
        cellPaint.color = headerColor
        cellRect.set(leftPadding, topPadding, getWidth() - rightPadding, (topPadding + headerHeight).toInt())
        canvas.drawRect(cellRect, cellPaint)
        cellPaint.color = lineColor
        canvas.drawLine(
            leftPadding.toFloat(),
            topPadding.toFloat(),
            getWidth().toFloat() - rightPadding,
            topPadding.toFloat(),
            cellPaint
        )
        cellPaint.color = splitLineColor
        canvas.drawLine(
            leftPadding.toFloat(),
            topPadding + headerHeight,
            getWidth().toFloat() - rightPadding,
            topPadding + headerHeight,
            cellPaint
        )
        cellPaint.color = lineColor
        val metrics1 = textPaint.fontMetrics
        val fontHeight = metrics1.bottom
        val weekTextY = (metrics1.bottom - metrics1.top) / half - fontHeight + headerHeight / half
        val textSize = weekDays.size
        val offsets = span.getSpanWidth() / half
        var textStartX = leftPadding + headerWidth + offsets
        // Each label is centred half a column into its day; a separator sits at the right edge of
        // every day except the last.
        for (day in 0 until textSize) {
            val day1 = day + 1
            val numLength = leftPadding + headerWidth + span.getSpanWidth() * day1
            canvas.drawText(weekDays[day], textStartX, weekTextY, textPaint)
            textStartX += span.getSpanWidth()
            if (day != weekDays.size - 1) {
                canvas.drawLine(
                    numLength,
                    topPadding.toFloat(),
                    numLength,
                    excelHeight.toFloat(),
                    cellPaint
                )
            }
        }
        // Separates the hour column from the first day.
        canvas.drawLine(
            leftPadding + headerWidth,
            topPadding.toFloat(),
            leftPadding + headerWidth,
            excelHeight.toFloat(),
            cellPaint
        )
        cellRect.apply {
            left = leftPaddingOffset
            top = topPaddingOffset
            right = headerWidth.toInt()
            bottom = headerHeight.toInt()
        }
        contentPaint.color = Color.BLUE
        // The icon shown matches what a tap on the corner will do next.
        if (allSelected) {
            canvas.drawBitmap(cleanBitmap, cellRect, cellRect, contentPaint)
        } else {
            canvas.drawBitmap(selectBitmap, cellRect, cellRect, contentPaint)
        }
    }

    /**
     * Width comes straight from the spec. For the height, if more room is offered than the content
     * needs, the rows are stretched to fill it. For example, 1000 px offered, no padding and a 40
     * px header give cellHeight (1000-40)/24 = 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        View.MeasureSpec.getMode(heightMeasureSpec)
        val sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        val height = if (sizeHeight > excelHeight) {
            // Stretch the rows so the grid fills the available height
            cellHeight =
                (sizeHeight - topPadding - bottomPadding - headerHeight) / 24
            excelHeight = (cellHeight * 24 + (topPadding + bottomPadding + headerHeight)).toInt()
            sizeHeight
        } else View.resolveSize(excelHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Padding is copied here, so the layout only sees padding changes on a size change. The header
     * width is the width of "00" plus 2*(4+5+5)dp.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        leftPadding = paddingStart
        rightPadding = paddingEnd
        topPadding = paddingTop
        bottomPadding = paddingBottom
        textPaint.textSize = contentTextSize
        val padding = SizeUtils.dp2px(4f)
        textPaint.textSize = headerTextSize
        val textWidth = textPaint.measureText("00")
        if (headerWidth == 0F) headerWidth = textWidth + 2 * (padding + SizeUtils.dp2px(5f) + SizeUtils.dp2px(5f))
        // For example, width 1080, headerWidth 100 and no padding give (980.5)/7 ≈ 140.07 px per
        // day.
        cellWidth = (width - headerWidth - leftPadding - rightPadding + 0.5F) / 7
        val cellSpan = CellSpan(cellWidth, cellHeight)
        span = cellSpan
        strokeWidth = cellSpan.getCellHeight()
        contentPaint.strokeWidth = strokeWidth
        // onDraw needs both bitmaps, rasterised at the corner cell's size; the !! throws if a
        // drawable is null.
        selectBitmap = selectDrawable?.toBitmap(headerWidth.toInt(), headerHeight.toInt(), Bitmap.Config.ARGB_8888)!!
        cleanBitmap = cleanDrawable?.toBitmap(headerWidth.toInt(), headerHeight.toInt(), Bitmap.Config.ARGB_8888)!!
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cellWidth = cellWidth
        val cellHeight = cellHeight
        val gridLeft = leftPadding + headerWidth
        val gridTop = topPadding + headerHeight
        val gridBottom = topPadding + headerHeight + excelHeight
        // ACTION_DOWN picks the mode from where the finger lands: the grid, the corner, the hour
        // column or the day header.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                val inGridX = event.x >= leftPadding + headerWidth && event.x <= width - rightPadding
                val inGridY = event.y >= topPadding + headerHeight && event.y <= excelHeight
                if (inGridX && inGridY) {
                    touchMode = TOUCH_SELECT_CELL
                    // Example: a touch 300 px right of gridLeft with 140 px columns gives 2.14, so
                    // column 2 (Tue).
                    val startCol = (event.x - gridLeft) / cellWidth
                    // Subtracting scrollOffset adds back the scrolled distance. For example, 50 px
                    // below gridTop with scrollOffset -100 and 40 px rows gives 150/40 = 3.75, so
                    // row 3.
                    val startRow = (event.y - gridTop - scrollOffset) / cellHeight
                    anchorColumn = clampColumn(startCol.toInt())
                    anchorRow = clampRow(startRow.toInt())
                    selectValue = if (isCellSelected(anchorColumn, anchorRow)) 0 else 1
                } else if (event.x <= leftPadding + headerWidth && event.x >= 0f && event.y <= topPadding + headerHeight && event.y >= 0f) {
                    // Top-left corner toggles between selecting and clearing everything
                    if (allSelected) {
                        // Flips the whole grid, then reports both data formats at once.
                        for (i in cellStates.indices) {
                            for (j in cellStates[i].indices) {
                                cellStates[i][j] = 0
                            }
                        }
                        invalidate()
                        allSelected = false
                    } else {
                        for (i in cellStates.indices) {
                            for (j in cellStates[i].indices) {
                                cellStates[i][j] = 1
                            }
                        }
                        invalidate()
                        allSelected = true
                    }
                    listener?.onDataChanged(collectData())
                    listener?.onData24Changed(getData24())
                    // Returning false from ACTION_DOWN means the view gets no further events for
                    // this gesture.
                    return false
                } else if (event.x <= headerWidth && event.y >= topPadding + headerHeight) {
                    touchMode = TOUCH_SELECT_ROW
                    lastTouchY = event.y
                    val row = (event.y - gridTop - scrollOffset) / cellHeight
                    // The row's state on day 0 decides whether the drag selects or clears.
                    anchorColumn = 0
                    anchorRow = clampRow(row.toInt())
                    selectValue = if (isCellSelected(0, anchorRow)) 0 else 1
                } else if (event.x >= headerWidth && event.y <= topPadding + headerHeight && event.y >= 0f) {
                    touchMode = TOUCH_SELECT_COLUMN
                    val column = (event.x - gridLeft) / cellWidth
                    anchorColumn = clampColumn(column.toInt())
                    anchorRow = 0
                    selectValue = if (isCellSelected(anchorColumn, anchorRow)) 0 else 1
                } else {
                    return false
                }
                return true
            }

            // Order: the tail of a scroll and the ACTION_UP after a two-finger gesture are both
            // swallowed; only a plain drag makes a final update and notifies the listener.
            MotionEvent.ACTION_UP -> {
                if (scrolling) {
                    scrolling = false
                    return true
                }
                if (!selecting) {
                    selecting = true
                    return true
                }
                updateSelection(event, cellWidth, cellHeight, gridLeft, gridTop, gridBottom, touchMode)
                if (event.action == MotionEvent.ACTION_UP) {
                    listener?.onDataChanged(collectData())
                    listener?.onData24Changed(getData24())
                }
                return true
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger turns the gesture into scrolling and stops selection.
                scrolling = true
                selecting = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (scrolling) {
                    if (maxOffset <= 0) {
                        return true
                    }
                    // dy comes from the previous event; lastTouchY was first set at ACTION_DOWN.
                    // For example, maxOffset 300, offset -250 and dy -80 give -330, which is
                    // clamped to -300.
                    val dy = event.y - lastTouchY
                    lastTouchY = event.y
                    scrollOffset += dy
                    scrollOffset = when {
                        scrollOffset >= 0f -> 0f
                        scrollOffset < (-maxOffset) -> (-maxOffset).toFloat()
                        else -> scrollOffset
                    }
                    invalidate()
                } else if (selecting) {
                    updateSelection(event, cellWidth, cellHeight, gridLeft, gridTop, gridBottom, touchMode)
                }
                return true
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // selecting stays false until ACTION_UP, so the remaining finger neither scrolls
                // nor selects.
                scrolling = false
            }

            MotionEvent.ACTION_CANCEL -> {
                scrolling = false
                selecting = true
            }
        }
        // Pointer-down, pointer-up and cancel fall through to the default handling.
        return super.onTouchEvent(event)
    }

    /**
     * Maps the finger to a cell, fills the rectangle from the anchor with selectValue and
     * recomputes allSelected. The filled area only grows: cells written earlier in the drag keep
     * their value if the finger moves back.
     */
    private fun updateSelection(
        event: MotionEvent,
        cellWidth: Float,
        cellHeight: Float,
        gridLeft: Float,
        gridTop: Float,
        gridBottom: Float,
        touchMode: Int
    ) {
        // Only the left edge is clamped here; clampColumn bounds the right side.
        val cx = event.x.coerceAtLeast(gridLeft)
        val cy = when {
            event.y < gridTop -> gridTop
            event.y > gridBottom -> gridBottom
            else -> event.y
        }
        val column = ((cx - gridLeft) / cellWidth).toInt()
        val row = ((cy - gridTop - scrollOffset) / cellHeight).toInt()
        val currentColumn = clampColumn(column)
        val currentRow = clampRow(row)

        // min and max let the drag go up or left of the anchor.
        var startColumn = min(anchorColumn, currentColumn)
        var endColumn = max(anchorColumn, currentColumn)
        var startRow = min(anchorRow, currentRow)
        var endRow = max(anchorRow, currentRow)

        // A row header drag spans every day, a column header drag spans every hour
        if (touchMode == TOUCH_SELECT_ROW) {
            startColumn = 0
            endColumn = cellStates.size - 1
        }
        if (touchMode == TOUCH_SELECT_COLUMN) {
            startRow = 0
            endRow = 23
        }

        for (x in startColumn..endColumn) {
            for (y in startRow..endRow) {
                cellStates[x][y] = selectValue
            }
        }
        // Stops at the first day with an unselected hour.
        for (arr in cellStates) {
            if (arr.indexOf(0) >= 0) {
                allSelected = false
                break
            } else {
                allSelected = true
            }
        }
        invalidate()
    }

    private fun isCellSelected(column: Int, row: Int): Boolean {
        return cellStates[column][row] == 1
    }

    /**
     * Out-of-range columns map to the nearest edge, 0..6.
     */
    private fun clampColumn(column: Int): Int {
        return when {
            column <= 0 -> 0
            column >= cellStates.size -> cellStates.size - 1
            else -> column
        }
    }

    /**
     * Out-of-range rows map to the nearest edge, 0..23.
     */
    private fun clampRow(row: Int): Int {
        return when {
            row <= 0 -> 0
            row >= cellStates[0].size -> cellStates[0].size - 1
            else -> row
        }
    }

    /**
     * onDraw copies this into contentPaint on every frame.
     */
    fun setContentColor(@ColorInt color: Int) {
        contentColor = color
        invalidate()
    }

    /**
     * Expects 7 lists of 48 half-hour slots. The listener is not called. For example,
     * data[1][16]=0 and data[1][17]=1 make Monday hour 8 selected. Lists that are too short throw
     * and are logged; cells filled before that keep their new value and the rest stay 0.
     */
    fun setData(data: List<List<Int>>) {
        try {
            for (arr in cellStates.indices) {
                for (j in cellStates[arr].indices) {
                    cellStates[arr][j] = 0
                }
            }
            invalidate()
            // An hour is selected when either of its two half-hour slots is
            for (arr in cellStates.indices) {
                for (j in cellStates[arr].indices) {
                    when {
                        data[arr][j * 2] == 1 -> {
                            cellStates[arr][j] = 1
                        }

                        data[arr][j * 2 + 1] == 1 -> {
                            cellStates[arr][j] = 1
                        }

                        else -> {
                            cellStates[arr][j] = 0
                        }
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(logTag, "convertToMode24: ${e.message}")
        }
        allSelected = cellStates.none { it.contains(0) }
        invalidate()
    }

    /**
     * Copies 7 lists of 24 values as-is. A list that is too short is logged, and cells past the
     * failure stay 0.
     */
    fun setData24(data: List<List<Int>>) {
        try {
            for (arr in cellStates.indices) {
                for (j in cellStates[arr].indices) {
                    cellStates[arr][j] = 0
                }
            }
            invalidate()
            for (arr in cellStates.indices) {
                for (j in cellStates[arr].indices) {
                    cellStates[arr][j] = data[arr][j]
                }
            }
            for (arr in cellStates) {
                if (arr.indexOf(0) >= 0) {
                    allSelected = false
                    return
                } else {
                    allSelected = true
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(logTag, "setData24: ${e.message}")
        }
        invalidate()
    }

    /** Returns the selection with every hour reported as two half-hour slots. */
    fun collectData(): List<List<Int>> {
        // Each hour appears twice, so a day has 48 entries, and feeding the result to setData
        // gives back the same cells.
        val data = mutableListOf<List<Int>>()
        for (i in cellStates.indices) {
            val arr = mutableListOf<Int>()
            for (j in cellStates[i].indices) {
                arr.add(cellStates[i][j])
                arr.add(cellStates[i][j])
            }
            data.add(arr)
        }
        return data
    }

    /**
     * Same 48-slot format as collectData.
     */
    fun getData(): List<List<Int>> {
        return collectData()
    }

    fun getData24(): List<List<Int>> {
        // Builds new lists, so callers can change the result without touching cellStates.
        val data = mutableListOf<List<Int>>()
        for (i in cellStates.indices) {
            val arr = mutableListOf<Int>()
            for (j in cellStates[i].indices) {
                arr.add(cellStates[i][j])
            }
            data.add(arr)
        }
        return data
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        this.listener = listener
    }

    /**
     * Called with onDataChanged before onData24Changed after a corner tap or a finished drag,
     * never by setData or setData24.
     */
    interface OnDataChangedListener {
        fun onData24Changed(data: List<List<Int>>)
        fun onDataChanged(data: List<List<Int>>)
    }

    companion object {
        /**
         * Values for touchMode.
         */
        private const val TOUCH_SELECT_CELL = 0
        private const val TOUCH_SELECT_ROW = 1
        private const val TOUCH_SELECT_COLUMN = 2
    }
}
