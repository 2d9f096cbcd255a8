package com.obrora.uikit.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import java.util.TimeZone

/**
 * Vertical time ruler. Later times sit higher: a time t is drawn at
 * y = mCursorPosition - (t - mCursorValue) * mUnitPixel, where mUnitPixel (px per ms) is
 * mScaleRatio * height / mMinScreenSpanValue. Dragging moves the cursor time, pinching zooms.
 */
open class BaseScaleLine(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface TickMarkStrategy {
        fun shouldDrawTick(scaleValue: Long, isMajor: Boolean): Boolean
        fun formatScaleValue(scaleValue: Long, isMajor: Boolean): String
        fun getScaleTickSize(scaleValue: Long, isMajor: Boolean, ratio: Float): Float
        fun getScaleTickColor(scaleValue: Long, isMajor: Boolean): Int
    }

    interface ScaleListener {
        fun onScaleChanged(time: Long, isManual: Boolean)
        fun onScaleSelected(time: Long)
        fun onScaleEnd(time: Long)
    }

    enum class ScaleState { ZOOM_IN, ZOOM_OUT }

    private val density = resources.displayMetrics.density
    protected var mKeyTickHeight = (12 * density).toInt()
    protected var mTickHeight = (6 * density).toInt()
    protected var mBaselinePosition = 0
    protected var mUnitPixel = 0f
    protected var mCursorValue = System.currentTimeMillis()
    protected var mCursorPosition = 0f
    protected var mMinScreenSpanValue = 15 * 60 * 1000L
    protected var mScaleRatio = 1f
    private var mKeyTickUnit = 5 * 60 * 1000L
    private var mTickUnit = 5 * 60 * 1000L
    private var strategy: TickMarkStrategy? = null
    var scaleListener: ScaleListener? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = detector.scaleFactor
            setScaleRatio(mScaleRatio * factor)
            updateUnitForScale(if (factor >= 1f) ScaleState.ZOOM_IN else ScaleState.ZOOM_OUT, mUnitPixel)
            return true
        }
    })

    fun setTickMarkStrategy(strategy: TickMarkStrategy) {
        this.strategy = strategy
        invalidate()
    }

    /** Spacing of the labelled (key) ticks and of all ticks, in ms. */
    fun setMTickMarkUnit(keyUnit: Long, unit: Long) {
        mKeyTickUnit = keyUnit
        mTickUnit = unit
        invalidate()
    }

    fun setScaleRatio(ratio: Float) {
        mScaleRatio = ratio.coerceIn(MIN_RATIO, MAX_RATIO)
        updateUnitPixel()
        invalidate()
    }

    fun setScale(scale: Float) = setScaleRatio(scale)

    fun setCursorValue(value: Long) {
        mCursorValue = value
        invalidate()
    }

    fun getCursorValue(): Long = mCursorValue

    private fun updateUnitPixel() {
        mUnitPixel = mScaleRatio * height / mMinScreenSpanValue
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mBaselinePosition = (w * BASELINE_RATIO).toInt()
        mCursorPosition = h / 2f
        updateUnitPixel()
    }

    /** Least room, in unscaled px, that a labelled tick needs. */
    open fun measureTickHeight(scaleRatio: Float): Int = (mKeyTickHeight / scaleRatio + 0.5f).toInt()

    open fun drawCursorLabel(canvas: Canvas, y: Float, scaleValue: Long) {
        linePaint.color = Color.RED
        canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
        linePaint.color = Color.GRAY
    }

    open fun drawVideoRecords(canvas: Canvas) {}

    open fun splitRecordsByTime(time: Long) {}

    open fun updateUnitForScale(unit: ScaleState?, value: Float) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mUnitPixel <= 0f || mTickUnit <= 0) return
        val offset = TimeZone.getDefault().getOffset(mCursorValue).toLong()
        val top = mCursorValue + ((mCursorPosition + 0f) / mUnitPixel).toLong()
        val bottom = mCursorValue - ((height - mCursorPosition) / mUnitPixel).toLong()
        val labelled = mKeyTickUnit * mUnitPixel >= measureTickHeight(mScaleRatio) * mScaleRatio
        var t = Math.floorDiv(bottom + offset, mTickUnit) * mTickUnit - offset
        while (t <= top + mTickUnit) {
            val major = (t + offset) % mKeyTickUnit == 0L
            val y = mCursorPosition - (t - mCursorValue) * mUnitPixel
            val tick = strategy
            if (tick == null || tick.shouldDrawTick(t, major)) {
                val length = if (major) mKeyTickHeight else mTickHeight
                canvas.drawLine((mBaselinePosition - length).toFloat(), y, mBaselinePosition.toFloat(), y, linePaint)
                if (major && labelled && tick != null) {
                    textPaint.textSize = tick.getScaleTickSize(t, true, mScaleRatio)
                    textPaint.color = tick.getScaleTickColor(t, true)
                    canvas.drawText(tick.formatScaleValue(t, true), (mBaselinePosition - mKeyTickHeight) / 2f, y - textPaint.ascent() / 2, textPaint)
                }
            }
            t += mTickUnit
        }
        drawVideoRecords(canvas)
        drawCursorLabel(canvas, mCursorPosition, mCursorValue)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && mUnitPixel > 0f) {
                    mCursorValue += ((event.y - lastY) / mUnitPixel).toLong()
                    scaleListener?.onScaleChanged(mCursorValue, true)
                    invalidate()
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                splitRecordsByTime(mCursorValue)
                scaleListener?.onScaleSelected(mCursorValue)
                scaleListener?.onScaleEnd(mCursorValue)
            }
        }
        return true
    }

    companion object {
        private const val BASELINE_RATIO = 0.25f
        private const val MIN_RATIO = 0.05f
        private const val MAX_RATIO = 20f
    }
}
