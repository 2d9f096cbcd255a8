/*
 * Draws a vertical video timeline: a time scale with a cursor label, a coloured bar for recorded
 * spans, and thumbnails placed beside them. Each record's start and end times map to y coordinates
 * around the cursor, so later times sit higher on screen. Neighbouring or overlapping spans are
 * merged into one bar. Records whose start falls inside one thumbnail's height are stacked into a
 * single fold thumbnail. Each draw pass stores the fold rectangles in mInfoMap, and onTouchEvent
 * hit-tests taps against them, so taps only resolve after at least one pass with records.
 * Thumbnails come from the shared bitmapCache that setThumbs fills, falling back to the adapter's
 * default bitmap.
 */
package com.obrora.uikit.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import com.client.ipc.viewmodel.IpcVideoLineViewModel
import com.tencent.mars.xlog.Log
import com.obrora.uikit.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import util.ext.dimen.dpToPx
import util.ext.dimen.dpToPxInt

/**
 * Acts as its own tick strategy, registered in init, so the base scale line asks this class which
 * ticks to draw and how to label, size and colour them.
 */
class VideoTimeLine(context: Context, attrs: AttributeSet?) : BaseScaleLine(context, attrs),
    BaseScaleLine.TickMarkStrategy, SurfaceHolder.Callback {

    /**
     * Record provider; drawing, thumbnail lookup and setThumbs all cast it to
     * IpcVideoLineViewModel.TimeLineAdapter.
     */
    @JvmField
    var videoSource: VideoDataSource? = null
    private var videoPositionListener: VideoPositionListener? = null

    /**
     * Width of the record bar that starts at mBaselinePosition.
     */
    private val videoAreaWidth: Float
    private val videoLineColor: Int
    private val tickValueColor: Int
    private val tickValueSize: Float
    private val cursorValueWidth: Float
    private val cursorBackgroundColor: Int
    private val cursorValueSize: Float
    /**
     * Used only for the x position of the optional triangle under the cursor label.
     */
    private val cursorInWidthRatio: Float
    private val colorScaleBackground: Int
    private var drawCursorContent: Boolean = false
    private val drawCursorTriangle: Boolean
    private val foldThumbColor: Int
    private val foldGapColor: Int
    /**
     * Left edge of every thumbnail and fold card, as a fraction of the view width.
     */
    private val videoThumbInWidthRatio: Float
    private val alarmIconInWidthRatio: Float
    /**
     * Corner radius of the fold cards behind a stacked thumbnail. It is read as a float from the
     * videoThumbRound attribute.
     */
    private val videoThumbRadius: Float
    /**
     * Read from the same attribute as an int; it is the gap between the cursor label's right edge
     * and the baseline.
     */
    private val videoThumbRadiusPx: Int

    private lateinit var tickPaint: Paint
    private lateinit var colorCursorPaint: Paint

    /**
     * The pending merged bar, reused across passes. Left and right stay fixed to the bar, and a
     * zero height means nothing is waiting to be drawn.
     */
    private val recordRect = RectF()

    lateinit var drawThread: Thread

    /**
     * Scratch values for the record being drawn, kept as fields and overwritten on each iteration.
     */
    private var lastEndValue = 0L
    private var lastStartValue = 0L
    private var recordTop = 0f
    private var recordBottom = 0f
    /**
     * Screen y of the start of a following record while drawVideoRecords collects a fold group.
     */
    private var nextRecordStart = 0f
    private var visibleFoldCount = 0

    /**
     * Pointer position at ACTION_DOWN, compared with ACTION_UP to detect a tap.
     */
    var fromX = 0f
    var fromY = 0f

    /**
     * Ids already reported through onVideoVisible. They are only added here, so each id is
     * reported once while it stays in the list.
     */
    val visiableVideoIds: MutableList<String> = ArrayList()
    /**
     * Matches the 5-minute branch of applyTimeUnit, so a first request for that mode returns
     * early.
     */
    private var timeUnitMode = "unit 5 minute"

    private val labelPadding = 10f
    /**
     * Overwritten in init with 10dp in pixels.
     */
    private var labelMargin = 5f * 4

    private val tickTextPadding = 20

    private val triangleHeight = 8f

    /**
     * Tap targets from the last draw pass that had records, keyed by the index of each fold's
     * first record.
     */
    var mInfoMap: MutableMap<Int, FoldGroup> = HashMap()

    /**
     * Only major ticks get a mark and a label.
     */
    override fun shouldDrawTick(scaleValue: Long, isMajor: Boolean): Boolean {
        return isMajor
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own "HH:mm" formatter.
     * The English locale fixes the digits, and the time zone is the device default.
     */
    override fun formatScaleValue(scaleValue: Long, isMajor: Boolean): String {
        var simpleDateFormat = scaleDateFormat.get()
        if (simpleDateFormat == null) {
            simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            scaleDateFormat.set(simpleDateFormat)
        }
        return simpleDateFormat!!.format(scaleValue)
    }

    override fun getScaleTickSize(scaleValue: Long, isMajor: Boolean, ratio: Float): Float {
        return tickValueSize
    }

    override fun getScaleTickColor(scaleValue: Long, isMajor: Boolean): Int {
        return tickValueColor
    }

    /**
     * Reserves room for a cursor label below the key tick. Example: a 15 px font line with
     * labelPadding 10 and labelMargin 30 gives 15+40+5 = 60. With mKeyTickHeight 20 and scaleRatio
     * 2, the result is max(base, (80/2 + 0.5) → 40).
     */
    override fun measureTickHeight(scaleRatio: Float): Int {
        val tickHeight = super.measureTickHeight(scaleRatio)

        colorCursorPaint.textSize = cursorValueSize
        val fontMetrics = colorCursorPaint.fontMetrics
        val y1 = Math.ceil((fontMetrics.bottom - fontMetrics.top).toDouble())
        val y2 = labelPadding + labelMargin
        val labelHeight = (y1 + y2).toInt() + 5
        return max(tickHeight, ((mKeyTickHeight + labelHeight) / scaleRatio + 0.5f).toInt())
    }

    /**
     * Adds a rounded "HH:mm:ss" label for the cursor value, drawn after the base class's own
     * cursor drawing, plus an optional small triangle.
     */
    override fun drawCursorLabel(canvas: Canvas, y: Float, scaleValue: Long) {
        super.drawCursorLabel(canvas, y, scaleValue)

        if (!drawCursorContent) {
            return
        }

        var dateFormat = timeFormatLong.get()
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            timeFormatLong.set(dateFormat)
        }
        val text = dateFormat.format(scaleValue)

        val textRect = Rect()
        tickPaint.textSize = cursorValueSize
        tickPaint.getTextBounds(text, 0, text.length, textRect)


        // The label is cursorValueWidth wide and as tall as the text plus labelMargin. Its right
        // edge sits videoThumbRadiusPx left of the baseline, and it is centred vertically on y.
        val cursorRect = RectF(0f, 0f, cursorValueWidth, textRect.height() + labelMargin)
        cursorRect.offset(
            mBaselinePosition - cursorValueWidth - videoThumbRadiusPx,
            y - cursorRect.height() * 0.5f
        )

        // The corner radius is half the width, so for a label wider than it is tall the ends are
        // fully rounded.
        val radius = cursorRect.width() * 0.5f
        tickPaint.color = cursorBackgroundColor

        canvas.drawRoundRect(cursorRect, radius, radius, tickPaint)

        tickPaint.color = Color.WHITE
        // tickPaint centres text horizontally, so x is the label's midpoint. Adding half the text
        // height to centerY puts the baseline so that the glyphs sit roughly centred.
        canvas.drawText(
            text,
            mBaselinePosition - cursorValueWidth - videoThumbRadiusPx + cursorRect.width() * 0.5f,
            cursorRect.centerY() + textRect.height() * 0.5f,
            tickPaint
        )

        if (!drawCursorTriangle) {
            return
        }

        // A downward-pointing triangle, 7 px wide and triangleHeight tall, with its apex 4 px
        // below the label centre. Its x comes from the view width ratio, not from the label's
        // position.
        val trianglePath = Path()
        val pointY = cursorRect.centerY() + triangleHeight * 0.5f
        trianglePath.moveTo(
            getWidth() * cursorInWidthRatio + cursorRect.width() * 0.85f,
            pointY
        )
        trianglePath.lineTo(
            getWidth() * cursorInWidthRatio + cursorRect.width() * 0.85f - 3.5f,
            pointY - triangleHeight
        )
        trianglePath.lineTo(
            getWidth() * cursorInWidthRatio + cursorRect.width() * 0.85f + 3.5f,
            pointY - triangleHeight
        )
        trianglePath.close()
        tickPaint.color = tickValueColor
        canvas.drawPath(trianglePath, tickPaint)
    }

    /**
     * Reads styled attributes with defaults and recycles the TypedArray before building the two
     * paints. tickPaint and colorCursorPaint are lateinit and must be set here, before
     * measureTickHeight or any draw uses them.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoTimeLine)
        videoAreaWidth = typedArray.getDimension(R.styleable.VideoTimeLine_videoAreaWidth, 10f.dpToPx())
        videoLineColor = typedArray.getColor(R.styleable.VideoTimeLine_videoLineColor, Color.BLACK)
        tickValueColor = typedArray.getColor(R.styleable.VideoTimeLine_tickValueColor, Color.BLACK)
        tickValueSize = typedArray.getDimension(R.styleable.VideoTimeLine_tickValueSize, 18f.dpToPx())
        cursorValueWidth =
            typedArray.getDimension(R.styleable.VideoTimeLine_cursorValueWidth, 80f.dpToPx())
        cursorBackgroundColor =
            typedArray.getColor(R.styleable.VideoTimeLine_cursorBackgroundColor, Color.BLUE)
        cursorValueSize =
            typedArray.getDimension(R.styleable.VideoTimeLine_cursorValueSize, 12f.dpToPx())
        cursorInWidthRatio =
            typedArray.getFloat(R.styleable.VideoTimeLine_cursorInWidthRatio, 0.7f)
        colorScaleBackground =
            typedArray.getColor(R.styleable.VideoTimeLine_colorScaleBackground, Color.WHITE)
        drawCursorContent =
            typedArray.getBoolean(R.styleable.VideoTimeLine_drawCursorContent, true)
        drawCursorTriangle =
            typedArray.getBoolean(R.styleable.VideoTimeLine_drawCursorTriangle, false)

        foldThumbColor =
            typedArray.getColor(R.styleable.VideoTimeLine_foldThumbColor, Color.GRAY)
        foldGapColor =
            typedArray.getColor(R.styleable.VideoTimeLine_foldGapColor, Color.WHITE)
        videoThumbInWidthRatio =
            typedArray.getFloat(R.styleable.VideoTimeLine_videoThumbInWidthRatio, 0.3f)
        alarmIconInWidthRatio =
            typedArray.getFloat(R.styleable.VideoTimeLine_alarmIconInWidthRatio, 0.72f)
        videoThumbRadius =
            typedArray.getFloat(R.styleable.VideoTimeLine_videoThumbRound, 4f.dpToPxInt().toFloat());
        videoThumbRadiusPx =
            typedArray.getInt(R.styleable.VideoTimeLine_videoThumbRound, 2f.dpToPxInt());
        typedArray.recycle()

        labelMargin = 10f.dpToPxInt().toFloat()

        tickPaint = Paint()
        tickPaint.color = tickValueColor
        tickPaint.isAntiAlias = true
        tickPaint.style = Paint.Style.FILL_AND_STROKE
        tickPaint.textAlign = Paint.Align.CENTER
        tickPaint.textSize = tickValueSize
        tickPaint.strokeWidth = 1f
        tickPaint.isDither = true

        colorCursorPaint = Paint()
        colorCursorPaint.color = colorScaleBackground
        colorCursorPaint.style = Paint.Style.FILL_AND_STROKE
        colorCursorPaint.isDither = true

        // Registers this view as the base class's tick strategy, which makes the overrides above
        // take effect.
        setTickMarkStrategy(this)
    }


    /**
     * One pass walks all records in adapter order. It maps each one to screen y, merges touching
     * spans into bars, places thumbnails and fold stacks, and rebuilds mInfoMap for tap
     * hit-testing. When that is done it notifies the listener and logs the time taken.
     */
    @SuppressLint("CheckResult")
    override fun drawVideoRecords(canvas: Canvas) {
        val tickStartTime = System.currentTimeMillis()
        val unitPixel = mUnitPixel
        val currentCursorValue = mCursorValue
        val cursorPosY = mCursorPosition
        val height = getBottom() - getTop()

        colorCursorPaint.reset()
        colorCursorPaint.isAntiAlias = true
        colorCursorPaint.color = videoLineColor

        // The background strip runs from scrollY to scrollY + height, so it fills the visible
        // window at any scroll offset.
        canvas.drawRect(
            mBaselinePosition.toFloat(), scrollY.toFloat(), mBaselinePosition + videoAreaWidth,
            height.plus(scrollY).toFloat(), colorCursorPaint
        )

        // Height of record 0's thumbnail (or the default bitmap). Every thumbnail's layout and
        // fold spacing uses it.
        var tmpHeight: Float = 0f
        // Screen y of the bottom of the merged bar currently being extended.
        var preBeginY = 0f
        // top of the merged record block carried over from the previous record
        var preTopY = 0f
        // color of the pending merged bar
        var barColor = 0

        videoSource?.let {
            val adapter = it as IpcVideoLineViewModel.TimeLineAdapter
            val count = adapter.recordCount

            // Resetting top and bottom to zero clears any bar left over from the previous pass.
            recordRect.top = 0f
            recordRect.bottom = 0f
            recordRect.left = mBaselinePosition.toFloat()
            recordRect.right = mBaselinePosition + videoAreaWidth

            // This return sits inside an inline let, so it leaves drawVideoRecords entirely: no
            // timing log and no onRecordsDrawn when there are no records.
            if (count == 0) {
                return
            }

            mInfoMap.clear()

            var beginY = 0f
            val lastIndex = count - 1
            // Bottom of the previous thumbnail slot. It starts at the screen y of the last
            // record's start. Example: cursorPosY 500, unitPixel 0.001 px/ms, start 60,000 ms
            // after the cursor gives y = 440.
            beginY = cursorPosY - (adapter.getRecord(lastIndex).start - currentCursorValue) * unitPixel
            val tmpBit = loadThumbnail(
                adapter.getRecord(0).id
            )
            tmpHeight = tmpBit.height.toFloat()

            for (i in 0 until count) {
                val record: Record = adapter.getRecord(i)

                lastEndValue = record.end
                lastStartValue = record.start
                // Records with zero or negative length skip both the bar and the thumbnail and
                // only log a warning.
                if (lastEndValue - lastStartValue > 0) {
                    // The end time gives the top edge and the start time the bottom edge, because
                    // later times map to smaller y.
                    recordTop = cursorPosY - ((lastEndValue - currentCursorValue) * unitPixel)
                    recordBottom = cursorPosY - ((lastStartValue - currentCursorValue) * unitPixel)

                    // Except for the first record, the merge test compares against the top of the
                    // block built so far, not this record's own top.
                    var topY = recordTop
                    if (i == 0) {
                        preBeginY = recordBottom
                    } else {
                        topY = preTopY
                    }

                    val color = record.color
                    colorCursorPaint.color = color

                    val heightY = height
                    // A record is drawn if it crosses the bottom edge, crosses the top edge, or
                    // lies inside 0..height. A record spanning the whole view matches the second
                    // clause.
                    if (recordTop < heightY && recordBottom > heightY
                        || recordTop < 0 && recordBottom > 0
                        || recordTop >= 0 && recordBottom <= heightY
                    ) {
                        // This record reaches the block when its bottom is at or above the block's
                        // top. Example: block top 440 with record bottom 440 gives 0 and merges;
                        // record bottom 430 gives 10, so the block is flushed and a new one
                        // starts.
                        if (topY - recordBottom <= 0) {
                            recordRect.top = recordTop
                            recordRect.bottom = preBeginY
                            topY = recordTop
                        } else {
                            // Flushes the finished block in the colour of the record that last
                            // extended it, then restores the current colour.
                            if (recordRect.height() != 0f) {
                                colorCursorPaint.color = barColor
                                canvas.drawRect(recordRect, colorCursorPaint)
                                colorCursorPaint.color = color
                            }
                            topY = recordTop
                            preBeginY = recordBottom
                            recordRect.top = topY
                            recordRect.bottom = preBeginY
                        }
                        barColor = color

                        // The last record flushes whatever block is pending, in its own colour.
                        if (i == lastIndex && recordRect.height() != 0f) {
                            canvas.drawRect(recordRect, colorCursorPaint)
                        }
                    } else {
                        // An off-screen record flushes the pending block and zeroes the rectangle,
                        // so the same block is not drawn twice.
                        if (recordRect.height() != 0f) {
                            colorCursorPaint.color = barColor
                            canvas.drawRect(recordRect, colorCursorPaint)
                        }
                        recordRect.top = 0f
                        recordRect.bottom = 0f
                    }
                    preTopY = topY

                    val b1Y = recordBottom
                    // A thumbnail is placed unless this record's bottom lies strictly within one
                    // thumbnail height above the previous slot's bottom. Example: tmpHeight 100
                    // and beginY 800: a bottom at 750 is skipped, a bottom at 650 is placed.
                    if (!(beginY > b1Y && beginY - tmpHeight < b1Y)) {
                        // 折叠图
                        visibleFoldCount = 1
                        val foldIds = ArrayList<String>().apply { add(record.id) }
                        // Gathers the following records whose start y lies below recordBottom -
                        // tmpHeight and stops at the first that does not. Example: bottom 800,
                        // height 100: a start at 750 folds in, a start at 690 ends the group.
                        for (j in i + 1..<count) {
                            val rec = adapter.getRecord(j)
                            nextRecordStart =
                                cursorPosY - ((rec.start - currentCursorValue) * unitPixel)
                            if (recordBottom - tmpHeight < nextRecordStart) {
                                visibleFoldCount++
                                foldIds.add(rec.id)
                            } else {
                                break
                            }
                        }

                        // The thumbnail spans end..endY, with its bottom aligned to the record's
                        // start.
                        val end = recordBottom - tmpHeight
                        val visibleIndex = visibleFoldCount
                        val endY = end + tmpHeight
                        beginY = recordBottom


                        // Skips drawing when the thumbnail lies wholly above the view (with 12 px
                        // of slack) or starts below its bottom. The tap rectangle is still stored.
                        if (endY + 12 < 0 || end > bottom - top) {

                        } else {
                            val videoId = record.id
                            // Only the group's first record id is reported as visible; folded ids
                            // are not.
                            if (!visiableVideoIds.contains(videoId)) {
                                visiableVideoIds.add(videoId)
                                videoPositionListener?.onVideoVisible(videoId)
                            }

                            // For stacks of two or more, two cards are drawn first, offset 10 px
                            // and 2 px down and right, so the thumbnail drawn next covers them.
                            if (visibleIndex > 1) {
                                tickPaint.color = foldThumbColor
                                canvas.drawRoundRect(
                                    getWidth() * videoThumbInWidthRatio + 10,
                                    end + 10,
                                    getWidth() * videoThumbInWidthRatio + 10 + tmpBit.width,
                                    end + tmpHeight + 10,
                                    videoThumbRadius,
                                    videoThumbRadius,
                                    tickPaint
                                )
                                tickPaint.color = foldGapColor
                                canvas.drawRoundRect(
                                    getWidth() * videoThumbInWidthRatio + 2,
                                    end + 2,
                                    getWidth() * videoThumbInWidthRatio + tmpBit.width + 2,
                                    end + tmpHeight + 2,
                                    videoThumbRadius,
                                    videoThumbRadius,
                                    tickPaint
                                )
                            }

                            colorCursorPaint.color = context.getColor(R.color.white)
                            // Every thumbnail is drawn at tmpBit's size position, whatever the
                            // real bitmap for videoId measures.
                            canvas.drawBitmap(
                                loadThumbnail(videoId),
                                getWidth() * videoThumbInWidthRatio,
                                end,
                                colorCursorPaint
                            )

                            colorCursorPaint.color = context.getColor(R.color.white)
                            colorCursorPaint.textSize = cursorValueSize

                            val time = record.duration
                            // colorCursorPaint was reset earlier, so text aligns left. The
                            // duration sits 20 px in from the thumbnail's bottom-left corner.
                            canvas.drawText(
                                time,
                                getWidth() * videoThumbInWidthRatio + tickTextPadding,
                                endY - tickTextPadding,
                                colorCursorPaint
                            )

                            val visibleFoldCount = "$visibleIndex"
                            // The fold count is right-aligned approximately: for "3" it starts 40
                            // px, (1+1)·20, left of the thumbnail's right edge.
                            canvas.drawText(
                                visibleFoldCount,
                                getWidth() * videoThumbInWidthRatio + tmpBit.width - (visibleFoldCount.length + 1) * tickTextPadding,
                                endY - tickTextPadding,
                                colorCursorPaint
                            )

                            // The record's type icon is centred vertically on the thumbnail.
                            // Example: thumbnail height 100 and icon height 30 put it at end + 35.
                            val tmpIconBit = record.typeIcon
                            tmpIconBit?.let {
                                canvas.drawBitmap(
                                    it,
                                    getWidth() * alarmIconInWidthRatio,
                                    end + tmpHeight.toInt() / 2 - tmpIconBit.height / 2,
                                    colorCursorPaint
                                )
                            }
                        }

                        // The tap target covers the thumbnail's bounds in view coordinates as of
                        // this pass, together with all folded ids.
                        mInfoMap[i] = FoldGroup(
                            foldIds, getWidth() * videoThumbInWidthRatio, recordBottom - tmpHeight,
                            getWidth() * videoThumbInWidthRatio + tmpBit.width, recordBottom
                        )
                    }
                } else {
                    Log.w(TAG, "======_endValue > _startValue!")
                }
            }

            // Called once after every record has been processed.
            videoPositionListener!!.onRecordsDrawn()
        }


        val tickEndTime = System.currentTimeMillis()
        android.util.Log.e(TAG, "onEndTickDraw halt time: ${tickEndTime - tickStartTime} ms")
    }

    /**
     * Sorts record start times into records that both start and end at or before time, and all
     * others. Both lists are local to this call.
     */
    override fun splitRecordsByTime(time: Long) {
        videoSource?.apply {
            val adapter = this as IpcVideoLineViewModel.TimeLineAdapter

            if (adapter.recordCount == 0) return

            val secondPart: MutableList<Long> = ArrayList()
            val firstPart: MutableList<Long> = ArrayList()
            val count = adapter.recordCount

            for (i in 0..<count) {
                val record = adapter.getRecord(i)
                val startTime: Long = record.start
                if (startTime <= time && record.end <= time) {
                    firstPart.add(startTime)
                } else {
                    secondPart.add(startTime)
                }
            }
        }
    }

    /**
     * Picks a tick unit from the span height / value. Example: 1800 / 0.0005 = 3,600,000 ms, which
     * is above 30 minutes, so the 10-minute unit applies. Spans of 15 minutes or less leave the
     * unit unchanged. The scale ratio is not reset.
     */
    override fun updateUnitForScale(unit: BaseScaleLine.ScaleState?, value: Float) {
        val size = this.height / value
        if (size > 10800000f) {
            applyTimeUnit("unit 1 hour", false)
        } else if (size > 5400000f) {
            applyTimeUnit("unit 30 minute", false)
        } else if (size > 1800000f) {
            applyTimeUnit("unit 10 minute", false)
        } else if (size > 900000f) {
            applyTimeUnit("unit 5 minute", false)
        }
    }

    /**
     * Falls back to the adapter's default bitmap for ids that have no cached thumbnail yet.
     */
    fun loadThumbnail(id: String): Bitmap {
        return bitmapCache[id]
            ?: (videoSource!! as IpcVideoLineViewModel.TimeLineAdapter).defaultThumbnail()
    }

    /**
     * Sets major and minor tick spacing to the chosen interval. When notifying, it rescales so the
     * minimum screen span equals three intervals, e.g. 3 hours for "unit 1 hour".
     */
    fun applyTimeUnit(unit: String, isNotifyChange: Boolean) {
        if (timeUnitMode === unit) return

        // An unknown unit string throws and leaves timeUnitMode unchanged.
        val divisor = when (unit) {
            "unit 1 hour" -> {
                timeUnitMode = unit
                setMTickMarkUnit(60 * 60 * 1000L, 60 * 60 * 1000L)
                3 * 60 * 60 * 1000L
            }

            "unit 10 minute" -> {
                timeUnitMode = unit
                setMTickMarkUnit(10 * 60 * 1000L, 10 * 60 * 1000L)
                30 * 60 * 1000L
            }

            "unit 30 minute" -> {
                timeUnitMode = unit
                setMTickMarkUnit(30 * 60 * 1000L, 30 * 60 * 1000L)
                90 * 60 * 1000L
            }

            "unit 5 minute" -> {
                timeUnitMode = unit
                setMTickMarkUnit(5 * 60 * 1000L, 5 * 60 * 1000L)
                15 * 60 * 1000L
            }

            else -> throw RuntimeException("not support mode: $unit")
        }
        if (isNotifyChange) {
            setScaleRatio(mMinScreenSpanValue * 1f / divisor)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * Drops this thread's cached formatters. They are recreated lazily on the next draw.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        timeFormatLong.remove()
        scaleDateFormat.remove()
        recordDateFormat.remove()
    }

    /**
     * Tracks down/up only to detect taps, passes every event on to the base class, and always
     * returns true so later events keep arriving.
     */
    @SuppressLint("NewApi")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                fromX = event.x
                fromY = event.y
            }

            MotionEvent.ACTION_UP -> {
                val xUp = event.x
                val yUp = event.y

                // A tap is an up event within 5 px of the down position on both axes. Example:
                // down (100,200) and up (103,198) counts.
                if (abs(xUp - fromX) < 5 && abs(yUp - fromY) < 5) {

                    mInfoMap.entries.forEach {
                        val key = it.key
                        val value = it.value

                        // The bounds are exclusive. Every overlapping fold rectangle that contains
                        // the point fires its own onFoldClick.
                        if (value.left < xUp && xUp < value.right && value.top < yUp && yUp < value.bottom) {
                            videoPositionListener!!.onFoldClick(value.foldIds)
                        }
                    }
                }
            }
        }

        super.onTouchEvent(event)
        return true
    }

    fun setOnVideoPositionInfo(videoPositionListener: VideoPositionListener?) {
        this.videoPositionListener = videoPositionListener
    }

    /**
     * The public way to switch units; unlike updateUnitForScale, it also resets the scale ratio.
     */
    fun setMode(mode: String) {
        applyTimeUnit(mode, true)
    }

    fun setShowCursor(isShowCursorContent: Boolean) {
        drawCursorContent = isShowCursorContent
        invalidate()
    }

    /**
     * Keeps only bitmaps that differ from the adapter default. It fills entries that are missing
     * or still default but never replaces a real thumbnail. The redraw is posted, not run inline.
     */
    fun setThumbs(bitmaps: MutableMap<String, Bitmap>) {
        if (bitmaps.isEmpty()) return

        bitmaps.forEach {
            if (it.value != (videoSource!! as IpcVideoLineViewModel.TimeLineAdapter).defaultThumbnail()) {
                if (bitmapCache[it.key] == null || bitmapCache[it.key] == (videoSource!! as IpcVideoLineViewModel.TimeLineAdapter).defaultThumbnail()) {
                    bitmapCache[it.key] = it.value
                }
            }
        }
        post { invalidate() }
    }

    fun setVideoScale(source: VideoDataSource?) {
        videoSource = source
        invalidate()
    }

    companion object {
        private const val TAG = "VideoTimeLine"
        private val timeFormatLong: ThreadLocal<DateFormat?> = ThreadLocal<DateFormat?>()
        private val scaleDateFormat: ThreadLocal<DateFormat?> = ThreadLocal<DateFormat?>()
        private val recordDateFormat: ThreadLocal<DateFormat?> = ThreadLocal<DateFormat?>()
        @JvmField
        val bitmapCache = HashMap<String, Bitmap>()

        /**
         * Static hook that requests a redraw of the given timeline.
         */
        @JvmStatic
        fun invalidateLine(timeLine: VideoTimeLine) {
            invalidateThumb(timeLine)
        }

        private fun invalidateThumb(timeLine: VideoTimeLine) {
            timeLine.invalidate()
        }
    }

    /**
     * @see IpcVideoLineViewModel.TimeLineAdapter
     */
    interface VideoDataSource {
        /**
         * Returned for any record whose thumbnail is not in bitmapCache; its size also drives
         * layout when record 0 has no thumbnail.
         */
        fun defaultThumbnail(): Bitmap

        fun getRecord(position: Int): Record
    }

    /**
     * start and end are millisecond timestamps that are formatted and mapped to screen y. duration
     * is drawn as given, color fills the bar, and typeIcon sits beside the thumbnail.
     */
    data class Record(
        val id: String,
        val start: Long, val end: Long, val duration: String,
        val color: Int, val typeIcon: Bitmap
    )

    interface VideoPositionListener {
        fun onRecordsDrawn()

        /**
         * @param recordId this [Record].id
         */
        fun onVideoVisible(recordId: String)

        /**
         * Receives the ids of every record stacked under the tapped thumbnail, with the first
         * record first.
         */
        fun onFoldClick(foldIds: List<String>)
    }

    /**
     * Screen bounds of one drawn fold thumbnail, used for tap hit-testing until the next draw pass
     * replaces it.
     */
    inner class FoldGroup(
        var foldIds: List<String>,
        var left: Float, var top: Float, var right: Float, var bottom: Float
    )
}
