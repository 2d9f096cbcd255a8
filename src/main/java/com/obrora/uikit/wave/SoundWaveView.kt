/*
 * Draws a rounded background bubble with a row of vertical bars mirrored around a center line,
 * plus an optional downward triangle at the bottom center. onLayout has to run before onDraw,
 * because it sets the sizes, centerY and unitHeight that drawing reads. Bar heights cycle through
 * barHeights and colors through barColors, shifted by indexOffset and colorOffset. startAnimation
 * runs two endless one-second animators together, and each one's update listener is given this
 * view.
 */
package com.obrora.uikit.wave

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.obrora.uikit.R

import widget.view.anim.listener.FinishGotClickListener
import widget.view.anim.listener.WaveFactorUpdateListener

class SoundWaveView(context: Context, attrs: android.util.AttributeSet?) : View(context, attrs) {

    constructor(context: Context) : this(context, null)

    private var waveAnimator: ValueAnimator? = null
    private var colorAnimator: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null

    /**
     * Public and read on every onDraw. Raising it by 1 moves each bar's height one slot along
     * barHeights.
     */
    var indexOffset: Int = 0 //波动线条的音量大小对应的下标偏移（整个view 波动起来）
    var colorOffset: Int = 0 //波形线条的颜色值对应的下标偏移（线条等距着色的左右偏移）
    private val mPaint: Paint by lazy(LazyThreadSafetyMode.NONE) { Paint() }// 画笔

    private var bgColor = -0x1 // 背景色
    private var contentColor = -0xffff01 // 内容颜色
    private var waveWidth = 6f //波形宽度
    private var showTriangle = true
    private var triangleHeight = 20
    private var triangleWidth = 16
    private var xRadius = 26f
    private var yRadius = 26f
    private val bounds = RectF()
    private val trianglePath = Path()
    private var leftPadding = 60f
    private var rightPadding = 60f

    //波形的音量数组
    private val barHeights: Array<Int> = arrayOf(1, 3, 1, 3, 5)

    //波形的颜色数组
    private val barColors = arrayOf(
        context.getColor(R.color.wave_color_2),
        context.getColor(R.color.wave_color_1),
        context.getColor(R.color.wave_color_3)
    )

    // 单位线条的长度
    private var unitHeight = 15

    /**
     * Styled attributes replace the field defaults only when attrs is present; the one-argument
     * constructor keeps the defaults.
     */
    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.WaveStyle)
            bgColor = array.getColor(R.styleable.WaveStyle_bgColor, -0x1)
            contentColor = array.getColor(R.styleable.WaveStyle_contentColor, -0xffff01)
            waveWidth = array.getFloat(R.styleable.WaveStyle_waveWidth, 6f)

            showTriangle = array.getBoolean(R.styleable.WaveStyle_showTriangle, true)

            triangleWidth = array.getInt(R.styleable.WaveStyle_triangleWidth, 16)
            triangleHeight = array.getInt(R.styleable.WaveStyle_triangleHeight, 20)

            xRadius = array.getFloat(R.styleable.WaveStyle_xRadius, 26f)
            yRadius = array.getFloat(R.styleable.WaveStyle_yRadius, 26f)

            // This value lasts only until the first layout, when onLayout replaces it with centerY
            // / 10.
            unitHeight = array.getInt(R.styleable.WaveStyle_unitHeight, 15)
            array.recycle()
        }

        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.style = Paint.Style.STROKE
        mPaint.color = bgColor
    }

    // 开始动画
    fun startAnimation() {
        // Each animator is created once and reused across stop and start cycles.
        if (waveAnimator == null) {
            waveAnimator = ValueAnimator.ofPropertyValuesHolder(waveFactorHolder)
        }

        // Clearing the listeners first stops a second startAnimation call from adding another
        // listener to the same animator.
        waveAnimator?.removeAllUpdateListeners()
        waveAnimator?.addUpdateListener(WaveFactorUpdateListener(this))
        waveAnimator?.duration = 1000
        waveAnimator?.repeatMode =
            ValueAnimator.RESTART
        waveAnimator?.repeatCount = ValueAnimator.INFINITE
        if (colorAnimator == null) {
            colorAnimator = ValueAnimator.ofPropertyValuesHolder(colorFactorHolder)
        }

        colorAnimator?.removeAllUpdateListeners()
        colorAnimator?.addUpdateListener(FinishGotClickListener(this))
        colorAnimator?.duration = 1000
        colorAnimator?.repeatMode =
            ValueAnimator.RESTART
        colorAnimator?.repeatCount = ValueAnimator.INFINITE

        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }

        // The set's 1000 ms duration is applied to both children. A restart after stopAnimation
        // calls start on this same set again.
        animatorSet?.playTogether(waveAnimator, colorAnimator)
        animatorSet?.duration = 1000
        animatorSet?.start()
    }

    fun stopAnimation() {
        animatorSet?.pause()
        waveAnimator?.cancel()
        colorAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画背景图
        mPaint.style = Paint.Style.FILL
        mPaint.color = bgColor
        // The bubble spans the full width. When the triangle is shown, its bottom stops
        // triangleHeight above the view's bottom edge.
        bounds.left = 0f
        bounds.top = 0f
        bounds.right = viewWidth.toFloat()
        bounds.bottom = if (showTriangle) (viewHeight - triangleHeight).toFloat() else viewHeight.toFloat()
        canvas.drawRoundRect(bounds, xRadius, yRadius, mPaint)
        // 画3角形
        if (showTriangle) {
            // Example: with width 400, height 220 and the default 16 by 20 triangle, the points
            // are (184,200), (200,220) and (216,200). The paint is still FILL in bgColor, so
            // filling the open path closes it into a solid pointer.
            val center = viewWidth / 2
            val left = viewWidth / 2
            val right = viewWidth / 2 + triangleWidth
            canvas.save()
            mPaint.strokeJoin = Paint.Join.ROUND
            trianglePath.reset()
            trianglePath.moveTo(
                (center - triangleWidth).toFloat(),
                (viewHeight - triangleHeight).toFloat()
            )
            trianglePath.lineTo(left.toFloat(), viewHeight.toFloat())
            trianglePath.lineTo(right.toFloat(), (viewHeight - triangleHeight).toFloat())
            canvas.drawPath(trianglePath, mPaint)
            canvas.restore()
        }
        mPaint.strokeWidth = waveWidth
        mPaint.color = contentColor
        //基准线的绘制起点y坐标
        val baseY = centerY.toFloat()
        val mHeightsSize: Int = barHeights.size
        val mColorsSize: Int = barColors.size

        // colorTemp goes 0, 1 and on to 6 and then back to 0. Only at 0 is a new color picked, so
        // bars 0, 7, 14 and so on switch color, taking barColors indices 0, 1, 2 when colorOffset
        // is 0.
        var colorTemp = 0
        //画所有的波动线
        val lastIndex = (viewWidth - leftPadding - rightPadding).toInt() / 30
        for (i in 0..lastIndex) {
            // 每隔7条线切换一次颜色
            if (colorTemp == 0) {
                mPaint.color = barColors[(i + colorOffset) % mColorsSize]
                colorTemp++
            } else if (colorTemp == 6) {
                colorTemp = 0
            } else {
                colorTemp++
            }

            // Bars are 30 px apart. Each one reaches unitHeight times barHeights[(i + indexOffset)
            // % 5] above and below baseY, so with indexOffset 0 the heights run 1, 3, 1, 3, 5,
            // then repeat.
            val offsetX = leftPadding + (i * 30)
            //画波动线上部分
            canvas.drawLine(offsetX, baseY, offsetX, baseY - unitHeight.toFloat() * barHeights[(i + indexOffset) % mHeightsSize], mPaint)
            //画波动线下部分
            canvas.drawLine(offsetX, baseY, offsetX, baseY + unitHeight.toFloat() * barHeights[(i + indexOffset) % mHeightsSize], mPaint)
        }
    }

    private var viewWidth = 0
    private var viewHeight = 0
    private var centerY = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Example: height 220 with the triangle shown gives centerY (220 − 20) / 2 = 100 and
        // unitHeight 10, so the tallest bar, height 5, spans 50 px on each side.
        viewWidth = right - left
        viewHeight = bottom - top

        //计算的时候，需要减去3角形的高度
        centerY = if (showTriangle) {
            (viewHeight - triangleHeight) / 2
        } else {
            viewHeight / 2
        }

        // 单位线条长度取中心高度的十分之一
        unitHeight = centerY / 10
    }

    /**
     * The keyframe objects are shared by every instance. The integer values climb in steps, 0 to 5
     * for the wave and 0 to 2 for the color, over each one-second cycle.
     */
    companion object {
        // 波形振幅变化动画
        private val waveFactorStart = Keyframe.ofInt(0.1f, 0)
        private val waveFactorStep1 = Keyframe.ofInt(0.3f, 1)
        private val waveFactorStep2 = Keyframe.ofInt(0.5f, 2)
        private val waveFactorStep3 = Keyframe.ofInt(0.7f, 3)
        private val waveFactorStep4 = Keyframe.ofInt(0.9f, 4)
        private val waveFactorEnd = Keyframe.ofInt(1f, 5)
        /**
         * The property names let an update listener read each animated value by name through
         * getAnimatedValue.
         */
        private val waveFactorHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            "mWaveFactor",
            waveFactorStart,
            waveFactorStep1,
            waveFactorStep2,
            waveFactorStep3,
            waveFactorStep4,
            waveFactorEnd
        )

        // 波形颜色变化动画
        private val colorFactorStart = Keyframe.ofInt(0.1f, 0)
        private val colorFactorMid = Keyframe.ofInt(0.5f, 1)
        private val colorFactorEnd = Keyframe.ofInt(1f, 2)
        private val colorFactorHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("mColorFactor", colorFactorStart, colorFactorMid, colorFactorEnd)
    }
}
