package com.obrora.uikit.progress

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.base.ui.ext.dp
import com.module.fenvatec.databinding.ItemIndicatorSeekBarBindingImpl
import com.obrora.uikit.R

// A seek bar that shows the current progress in a bubble above the thumb.
class IndicatorSeekBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var trackWidth: Int = 0 
    // 每个刻度的间隔
    private var tickInterval: Float = 0f

    /**
     * This is the x coordinate where the track begins, equal to paddingStart plus thumbPadding.
     * Touches left of it are clamped to it.
     */
    private var trackStartX: Float = 0f 
    /**
     * This is the distance from the view's right edge back to the track end, equal to paddingEnd
     * plus thumbPadding. Touches beyond viewWidth minus this value are clamped there.
     */
    private var trackEndPadding: Float = 0f

    /**
     * This flag is set only when ACTION_DOWN lands inside the track band. ACTION_MOVE updates
     * progress only while it is true, so a drag that starts elsewhere does not move the bar.
     */
    private var isTouching: Boolean = false
    /**
     * This is stored by setOnSeekListener. On release, onTouchEvent casts it to
     * ItemIndicatorSeekBarBindingImpl.SeekBarListener to reach the bound item it writes progress
     * into.
     */
    private var onSeekListener: OnSeekListener? = null 
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0 
    /**
     * These are the fallback sizes used by measureDimension. The height fallback is chosen by
     * showThumb in onMeasure.
     */
    private val defaultWidth = 200.dp
    private val defaultHeightWithThumb = 80.dp
    private val defaultHeightWithoutThumb = 50.dp
    // 最大值
    private var max = 100
    private var progress: Int = 0 // seekbar's progress
    private var unit = ""
    private var minText = "" 
    // 右侧最大值文本
    private var maxText = ""
    // 进度条背景色
    private var trackBgColor = Color.GRAY 
    // 进度条颜色
    private var trackColor = Color.BLUE 
     // 进度条高度
    private var trackHeight: Int = 0
    // 刻度个数
    private var tickCount: Int = 0
    // 刻度线颜色
    private var tickColor: Int = 0
    // 滑块背景色
    private var thumbColor: Int = 0
    // 滑块区域文本颜色
    private var thumbTextColor: Int = 0 
    // 滑块区域文本大小
    private var thumbTextSize: Int = 0
    // 指示滑块底下三角形高度
    private var thumbTriangleHeight: Int = 0
    // 指示滑块底下三角形宽度
    private var thumbTriangleWidth: Int = 0
    // 滑块区域圆角半径
    private var thumbRadius: Float = 30f
    private var thumbOffset: Int = 10.dp // 滑块区域底部与中间轴的距离
    // 滑块区域水平内容间距
    private var textPadding: Int = 2.dp 
    // seekbar's progress tooltip
    private var progressText = "120s" 
    // 滑块区域进度值区域
    private  val thumbTextRect = RectF()
    // 进度条区域
    private  val trackRect = RectF()
     // 滑块底部三角形路径
    private val thumbPath = Path()
    // 进度条中心点
    private val trackCenter = Point() 
    // 进度条左右两侧的间距
    private var thumbPadding: Int = 0
  // 文本高度
    private var textHeight: Float = 0f
    // 滑块区域文本最小宽度
    private var zeroTextWidth: Float = 0f
    // 最小值
    private var min: Int = 0

    // 是否显示指示滑块
    private var showThumb: Boolean = false 
    private lateinit var thumbPaint: Paint // Drawing the thumb triangle and bubble
     private lateinit var trackPaint: Paint // Drawing the seekbar's track
    private lateinit var textPaint: Paint // Drawing the progress indicator text 
    
    /**
     * The attributes are read first because the paints below copy colors and sizes from the fields
     * at that moment. thumbPaint keeps thumbColor and textPaint keeps thumbTextSize for the life
     * of the view.
     */
    init {
        val colorSurface = context.getColor(R.color.seekbar_track_color)

        val backgroundTickColor = context.getColor(R.color.seekbar_track_bg_color)

        // The TypedArray has to be recycled once, after the last read, which happens further down.
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBarStyle)
        trackColor = attributes.getColor(R.styleable.IndicatorSeekBarStyle_isb_trackColor, colorSurface)
        trackBgColor = attributes.getColor(R.styleable.IndicatorSeekBarStyle_isb_trackBgColor,backgroundTickColor)
        trackHeight =
            attributes.getDimension(R.styleable.IndicatorSeekBarStyle_isb_trackHeight, 14.dp.toFloat())
                .toInt()
        min = attributes.getInt(R.styleable.IndicatorSeekBarStyle_isb_min, 0)
        max = attributes.getInt(R.styleable.IndicatorSeekBarStyle_isb_max, 100)
        // When the attribute is absent, progress starts at min rather than 0.
        progress = attributes.getInt(R.styleable.IndicatorSeekBarStyle_isb_progress, min)
        unit = attributes.getString(R.styleable.IndicatorSeekBarStyle_isb_unit) ?: ""
        minText = attributes.getString(R.styleable.IndicatorSeekBarStyle_isb_minText) ?: ""
        maxText = attributes.getString(R.styleable.IndicatorSeekBarStyle_isb_maxText) ?: ""
        tickCount = attributes.getInt(R.styleable.IndicatorSeekBarStyle_isb_tickCount, 0)
        tickColor = attributes.getColor(R.styleable.IndicatorSeekBarStyle_isb_tickColor, Color.BLACK)

        attributes.getDimension(
            R.styleable.IndicatorSeekBarStyle_isb_tickTextSize,
            14f * Resources.getSystem().displayMetrics.scaledDensity
        )

        thumbColor = attributes.getColor(R.styleable.IndicatorSeekBarStyle_isb_thumbColor, colorSurface)
        thumbTextColor =
            attributes.getColor(R.styleable.IndicatorSeekBarStyle_isb_thumbTextColor, Color.WHITE)
        thumbTextSize =
            attributes.getDimension(
                R.styleable.IndicatorSeekBarStyle_isb_thumbTextSize,
                14f * Resources.getSystem().displayMetrics.scaledDensity
            ).toInt()

        thumbTriangleHeight =
            attributes.getDimension(R.styleable.IndicatorSeekBarStyle_isb_thumbTriangleHeight, 4.dp.toFloat()).toInt()
        thumbTriangleWidth =
            attributes.getDimension(R.styleable.IndicatorSeekBarStyle_isb_thumbTriangleWidth, 3.dp.toFloat()).toInt()

        // The XML default is true, so a layout that omits the attribute shows the bubble even
        // though the field starts as false.
        showThumb = attributes.getBoolean(R.styleable.IndicatorSeekBarStyle_isb_showThumb, true)


        attributes.recycle()


        // This inset is added to each horizontal padding in onSizeChanged, so the track starts and
        // ends 16dp inside the padded edges.
        thumbPadding = 16.dp

        thumbPaint = Paint()
        thumbPaint.isAntiAlias = true
        thumbPaint.color = thumbColor 
        thumbPaint.style = Paint.Style.FILL

        trackPaint = Paint()
        trackPaint.isAntiAlias = true
        trackPaint.color = trackColor
        trackPaint.style = Paint.Style.FILL 
        trackPaint.strokeCap = Paint.Cap.ROUND 
        // drawLine paints with the stroke width, so the track is drawn as a line trackHeight
        // thick. The round cap extends each end by half that thickness.
        trackPaint.strokeWidth = trackHeight.toFloat()

        // One text paint serves both the bubble text and the end labels. onDraw resets its align
        // and color before each use.
        textPaint = TextPaint()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true 
        textPaint.color = thumbTextColor
        textPaint.textSize = thumbTextSize.toFloat()

        val fontMetrics = textPaint.fontMetrics
        // fontMetrics.top is negative (above the baseline), so this adds the space above the
        // baseline and the space below it. For example, top -15 and bottom 4 give 19.
        textHeight = Math.abs(fontMetrics.top) + fontMetrics.bottom
        // 获得三位数文本的宽度，作为滑块区域的最小文本宽度
        zeroTextWidth = textPaint.measureText("000") 

    }
    /**
     * This is the value range, forced to at least 1 so that neither progressPos nor the touch
     * mapping divides by zero. In progressPos, the multiply and divide are integer before
     * trackStartX is added. For example, min 0, max 100, progress 25, trackWidth 400 and
     * trackStartX 48 give 25*400/100+48 = 148.
     */
    private val mAmplitude get() = if ((max - min) > 0) max - min else 1

    // 根据当前进度值转换成像素值
    private val progressPos get() = ((progress - min) * trackWidth / mAmplitude + trackStartX).toInt()

    /**
     * Any x inside the view counts. y must lie within half of trackHeight plus 1dp of the track
     * center. For example, a center of 120, trackHeight 42 and offset 3 accept y from 96 to 144.
     */
    private fun isTouchOnThumb(x: Float, y: Float): Boolean {
        val offset = 1.dp
        val isInRangeX = x in 0.0f..viewWidth.toFloat()
        val isInRangeY = y in (trackCenter.y - trackHeight / 2 - offset).toFloat()..(trackCenter.y + trackHeight / 2 + offset).toFloat()
        return isInRangeX && isInRangeY
    }

    /**
     * EXACTLY returns the larger of the spec size and the default, AT_MOST returns the smaller,
     * and UNSPECIFIED returns the default. For example, with a 600px default, AT_MOST 400 gives
     * 400 and EXACTLY 400 gives 600.
     */
    private fun measureDimension(measureSpec: Int, defaultSize: Int): Int {
        var result: Int
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        result =
            when (specMode) {
                View.MeasureSpec.EXACTLY -> {
                    if (specSize >= defaultSize) specSize else defaultSize
                }

                View.MeasureSpec.AT_MOST -> {
                    if (specSize <= defaultSize) specSize else defaultSize
                }

                else -> {
                    defaultSize
                }
            }

        return result
    }

    /**
     * This converts a touch x into progress, either snapped to a tick or mapped linearly, then
     * redraws. It does not notify the listener; that happens only on release in onTouchEvent.
     */
    private fun setProgressFromTouch(event: MotionEvent) {

        // Clamping to the track keeps the result inside min..max in the linear case.
        val touchX = when {
            event.x < trackStartX -> trackStartX
            event.x > viewWidth - trackEndPadding -> viewWidth.toFloat() - trackEndPadding
            else -> event.x
        }

        // With ticks, the step index (0..tickCount) becomes step*(max-min)/tickCount+min in
        // integer math, so tickCount 4, min 0, max 100 and step 3 give 75. Without ticks, the
        // value is (touchX-trackStartX)*range/trackWidth+min truncated, so touch 248, start 48,
        // width 400 and range 100 give 50.
        this.progress = if (tickCount != 0) {
            val step: Int = when {
                touchX <= trackStartX -> 0

                // Any touch at or beyond the last tick takes the last step.
                touchX >= (trackStartX + tickInterval * this.tickCount) -> this.tickCount

                else -> {
                    var progressTemp = 0

                    // Each interval is split at its midpoint, and the touch snaps to whichever
                    // tick is nearer. With start 48 and interval 100, touch 120 passes the first
                    // midpoint 98 and returns 1. Touch 170 passes 98 but not 148, continues to the
                    // next interval, falls before its midpoint 198, and also returns 1.
                    for (i in 0 until this.tickCount) {
                        val nextTickX = trackStartX + (i + 1) * tickInterval

                        val minX = trackStartX + (i * tickInterval)
                        val maxX = trackStartX + ((i + 1) * tickInterval)

                        if (touchX <= (minX + maxX) / 2) {
                            progressTemp = i
                            break
                        } else if (touchX > (minX + maxX) / 2 && touchX < nextTickX) {
                            // 超过两刻度的中点，取下一个刻度
                            progressTemp = i + 1; break
                        }

                    }

                    // This cap keeps the step at most tickCount, so the converted progress never
                    // exceeds max.
                    if (progressTemp > this.tickCount) progressTemp = this.tickCount 
                     
                    progressTemp
                }
            }

            // 由刻度换算成进度值
            step * (this.max - this.min) / tickCount + this.min
        } else {
            ((touchX - trackStartX) * mAmplitude.toFloat() / trackWidth + min).toInt()
        }
        // Redrawing is needed because progressPos is derived from progress on every draw.
        invalidate()
    }

    // 在外界响应触摸事件前触发
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // With no parent there is no one to ask, so the event is dispatched normally.
        if (parent == null) return super.dispatchTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 如果点击到当前组件，请求父组件不要拦截子组件的触摸事件。 
                val isOnThumb = isTouchOnThumb(event.x, event.y)
                if (isOnThumb) parent.requestDisallowInterceptTouchEvent(true) // 如果点击到当前区域
            }

            // Releasing the request on up or cancel restores the parent's ability to intercept,
            // such as scrolling, for the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // The event is always forwarded so onTouchEvent still sees every action.
        return super.dispatchTouchEvent(event)
    }

    // 主动获取当前滑动条状态值
    fun getProgress(): Int {
        return progress
    }

    // drawing
    override fun onDraw(canvas: Canvas) {
        // Drawing order matters: the full background track, then the progress part over it with
        // the same paint recolored, then either the labels alone or the triangle, bubble, text and
        // labels.
        super.onDraw(canvas)


        // draw the background slider
        trackPaint.color = trackBgColor
        // The background track spans trackRect from trackStartX to the track end at the center
        // line.
        canvas.drawLine(
            trackRect.left, trackCenter.y.toFloat(),
            trackRect.right, trackCenter.y.toFloat(), trackPaint
        )


        // draw the slider for progress
        val progressPos = progressPos
        trackPaint.color = trackColor

        canvas.drawLine(
            trackRect.left, trackCenter.y.toFloat(),
            progressPos.toFloat(), trackCenter.y.toFloat(), trackPaint
        )

        // 不显示指示块
        if (!showThumb) {
            // draw the progress tooltip
            textPaint.color = tickColor
            // The min label starts 4dp left of the track start, and the max label, right-aligned,
            // ends 4dp past the track end.
            textPaint.textAlign = Paint.Align.LEFT
            val tvMin: String
            val tvMax: String

            // Both custom texts must be non-empty. If either is empty, both labels fall back to
            // the numeric bounds plus unit.
            if (minText.isNotEmpty() && maxText.isNotEmpty()) {
                tvMin = this.minText
                tvMax = this.maxText
            } else {
                tvMin = min.toString() + unit
                tvMax = max.toString() + unit
            }

            val padding = 4.dp
            // The label baseline sits 4dp plus one text height below the track's bottom edge.
            val heightTV = trackCenter.y + trackHeight / 2 + padding + textHeight
            canvas.drawText(tvMin, trackStartX - padding, heightTV, textPaint)
            textPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(tvMax, trackStartX + trackWidth + padding, heightTV, textPaint)

            // Returning here skips the triangle and bubble entirely.
            return
        }

        // 指示滑块底下三角形
        thumbPath.reset()
        // 获取当前滑块坐标
        val mTriAnglePPstX = progressPos.toFloat()
        // 获备三角形底边位置
        val mTriAngleBottomY = (trackCenter.y - thumbOffset).toFloat()

        // 1.绘制底部三角形
        thumbPath.moveTo(mTriAnglePPstX - thumbTriangleWidth, mTriAngleBottomY - thumbTriangleHeight)
        // The triangle's tip is at the progress x, thumbOffset above the track center, and its
        // base is thumbTriangleHeight higher and twice thumbTriangleWidth wide. Filling the open
        // path closes it.
        thumbPath.lineTo(mTriAnglePPstX, mTriAngleBottomY)
        thumbPath.lineTo(mTriAnglePPstX + thumbTriangleWidth, mTriAngleBottomY - thumbTriangleHeight)
        canvas.drawPath(thumbPath, thumbPaint)

        // draw the progress tooltip
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = thumbTextColor

        // The bubble width comes from the wider of the max value text and "000", so it does not
        // change size as progress changes.
        val textWidth = Math.max(textPaint.measureText(this.max.toString()), zeroTextWidth) 
        // 2.绘制滑块区域背景圆角
        thumbTextRect.left = mTriAnglePPstX - textWidth / 2 - textPadding
        thumbTextRect.right = mTriAnglePPstX + textWidth / 2 + textPadding
        // The rectangle is one text height tall and rests directly on the triangle's base.
        thumbTextRect.top = mTriAngleBottomY - thumbTriangleHeight - textHeight 
        thumbTextRect.bottom = mTriAngleBottomY - thumbTriangleHeight

        canvas.drawRoundRect(thumbTextRect, thumbRadius, thumbRadius, thumbPaint)

        // 3.绘制文本内容
         progressText = this.progress.toString()

        // The baseline is raised by fontMetrics.bottom so descenders stay inside the bubble.
        val progressTextY = mTriAngleBottomY - thumbTriangleHeight - textPaint.fontMetrics.bottom
        canvas.drawText(progressText, mTriAnglePPstX, progressTextY, textPaint)

        // draw the progress tooltip
        textPaint.color = tickColor
        textPaint.textAlign = Paint.Align.LEFT
        val tvMin: String
        val tvMax: String

        // These labels use the same rule and placement as the branch without a thumb.
        if (minText.isNotEmpty() && maxText.isNotEmpty()) {
            tvMin = this.minText
            tvMax = this.maxText
        } else {
            tvMin = min.toString() + unit
            tvMax = max.toString() + unit
        }
        val padding = 4.dp
        val heightTV = trackCenter.y + trackHeight / 2 + padding + textHeight
        canvas.drawText(tvMin, trackStartX - padding, heightTV, textPaint)
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(tvMax, trackStartX + trackWidth + padding, heightTV, textPaint)
    }
 

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size that super computes is replaced right after by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 指示块高度
        val h = if (showThumb) defaultHeightWithThumb else defaultHeightWithoutThumb
        
        val width: Int = measureDimension(widthMeasureSpec, defaultWidth)
        val height: Int = measureDimension(heightMeasureSpec, h)
        setMeasuredDimension(width, height)
    }

    /**
     * All geometry used by touch handling and drawing is computed here, so it follows the current
     * size and padding.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h

        trackCenter.x = viewWidth / 2
        // 显示指示块
        if (showThumb) {
            // With the bubble, the track is centered vertically. Without it, the track sits near
            // the top, leaving the area below for the labels.
            trackCenter.y = viewHeight / 2
        } else {
            // 不显示包括刻度区域
            trackCenter.y = paddingTop + trackHeight / 2 + textPadding
        }

        trackStartX = paddingStart + thumbPadding.toFloat()
        trackEndPadding = paddingEnd + thumbPadding.toFloat()
        // For example, width 1080, zero padding and a 48px thumbPadding give trackStartX 48,
        // trackEndPadding 48 and trackWidth 984.
        trackWidth = (viewWidth - trackStartX - trackEndPadding).toInt()

        // A tickCount of 0 or 1 uses the whole track as one interval; otherwise the track is split
        // evenly, so 984 divided by 4 gives 246.
        val intervalSize =  if (tickCount - 1 <= 0) 1 else tickCount
        tickInterval = trackWidth.toFloat() / intervalSize

        trackRect.left = trackStartX
        trackRect.right = viewWidth - trackEndPadding

    }

    /**
     * This returns true for every event, so the view keeps receiving move and up events even when
     * the down missed the track.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val isOnThumb = isTouchOnThumb(event.x, event.y)
                if (isOnThumb) {
                    isTouching = true

                    this.setProgressFromTouch(event)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // if drag movement is occurring 
                if (isTouching) { 
                   setProgressFromTouch(event)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouching = false
                // On release, the bound item's liveData and progress are written only when the
                // value changed, so a tap that leaves progress unchanged triggers no update.
                onSeekListener?.let { listener ->
                    // 拖动结束后把进度同步给绑定的数据项
                    val item = (listener as ItemIndicatorSeekBarBindingImpl.SeekBarListener).value
                    if (item.progress != progress) {
                        item.liveData.value = progress
                        item.progress = progress
                    }
                }
            }
        }

        return true
    }

    // 设置最大值，不进行刷新
    fun setMax(max: Int) {
        // Like the other setters below, except setProgress, this neither redraws nor recomputes
        // geometry. tickCount only reaches tickInterval at the next onSizeChanged, and showThumb
        // only affects height at the next measure.
        this.max = max
    }

    fun setMaxText(maxText: String) {
        this.maxText = maxText
    }

    fun setMin(min: Int) {
        this.min = min
    }

    fun setMinText(minText: String) {
        this.minText = minText
    }

    fun setOnSeekListener(l: OnSeekListener) {
        this.onSeekListener = l
    }

    fun setProgress(progress: Int) {
        // max is checked first. With min 0 and max 100, 150 becomes 100 and -5 becomes 0.
        val clamped = when {
            progress > max -> max
            progress < min -> min
            else -> progress
        }
        this.progress = clamped
        invalidate()
    }

    fun setShowThumb(showThumb: Boolean) {
        this.showThumb = showThumb
    }

    fun setTickCount(count: Int) {
        this.tickCount = count
    }

    fun setUnit(unit: String) {
        this.unit = unit
    }

    /**
     * The interface declares no members; it is used only through the cast in onTouchEvent.
     */
    interface OnSeekListener
}
