/*
 * Lets the user pan a wide image sideways and turns a quick, nearly still tap into a horizontal
 * position on that image. A down snapshots the image matrix. Each move rebuilds the matrix from
 * that snapshot with a horizontal offset clamped so the image edges stay at or beyond the view
 * edges. A qualifying release sets a mode flag and the crop width, and onDraw uses them to draw
 * either a circle or a crop box at the down point. The same release reports the crop centre to the
 * listener as a fraction of the intrinsic width.
 */
package com.obrora.uikit.panoramaview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import java.util.Locale
import kotlin.math.abs
import kotlin.math.sqrt

class PanoramaImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
{
    /**
     * A release counts as a tap only if it comes less than this many milliseconds after the down
     * and the finger moved less than maxTapDp in straight-line distance.
     */
    private val maxTapMs = 1000
    private val maxTapDp = 10
    private var dragMatrix = Matrix()
    /**
     * Snapshot of the image matrix taken at the down; each move rebuilds dragMatrix from it, so
     * offsets measured from the down point do not pile up across move events.
     */
    private val savedMatrix = Matrix()
    private val strokePaint = Paint()
    private var showPoint = false //点选模式显示选中点
    private var showRect = false //范围选模式显示指定宽度的矩形框
    private var cropMode = 2 //裁剪模式 2:范围选 其他:点选
    private var imageWidth = 200f
    /**
     * Width in image pixels, recomputed at each tap as intrinsic width times widthRatio / 100; a
     * 2000 px image with ratio 25 gives 500.
     */
    private var cropWidth = 200f
    private var viewHeight = 200f //矩形裁剪框的高度跟着视图高度走
    private var widthRatio = 25 //矩形裁剪框的宽度占全宽的比例
    /**
     * Position of the last down; drag offsets and the drawn marker are measured from it, while the
     * reported position uses the release x.
     */
    private val touchPoint = PointF()
    private var downTimeMs = 0L
    private val cropRect = RectF()
    private var pointListener: PointSelectListener? = null

    init
    {
        // MATRIX scale type makes the view draw through imageMatrix, so the translations assigned
        // during drags move the image.
        scaleType = ImageView.ScaleType.MATRIX
        downTimeMs = System.currentTimeMillis()
        strokePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(3f)
            color = Color.WHITE
        }
    }

    private fun dpToPx(value: Float): Float
    {
        // The 0.5 is added but the result stays a Float, so 3 dp at density 2 gives 6.5, not a
        // rounded 7.
        return value * resources.displayMetrics.density + 0.5f
    }

    override fun onDraw(canvas: Canvas?)
    {
        super.onDraw(canvas)
        if (showPoint)
        {
            canvas?.drawCircle(touchPoint.x, touchPoint.y, dpToPx(3.5f), strokePaint)
        }
        else if (showRect && canvas != null)
        {
            val half = strokePaint.strokeWidth / 2f
            val top = half
            val bottom = viewHeight - strokePaint.strokeWidth / 2f
            // Centres the box on the down x, pins it at 0, then shifts it back if it passes the
            // right edge; down x 1000, width 500, canvas 1080 gives 750..1250, then 580..1080.
            var left = touchPoint.x - cropWidth / 2f
            if (left <= 0f) left = 0f
            var right = left + cropWidth
            if (right > canvas.width)
            {
                right = canvas.width.toFloat()
                left = canvas.width - cropWidth
            }
            cropRect.set(left, top, right, bottom) //实际裁剪矩形要减去线宽的一半
            canvas.drawRoundRect(cropRect, dpToPx(5f), dpToPx(5f), strokePaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int)
    {
        //大小发生变化时，复位平移并记录视图高度
        if (width != oldw || height != oldh)
        {
            // A size change resets the pan, so the image's left edge lines up with the view's left
            // edge again.
            dragMatrix.setTranslate(0f, 0f)
            imageMatrix = dragMatrix
            viewHeight = height.toFloat()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean
    {
        when (event.actionMasked)
        {
            MotionEvent.ACTION_DOWN ->
            {
                dragMatrix.set(imageMatrix)
                savedMatrix.set(dragMatrix)
                touchPoint[event.x] = event.y
                showPoint = false
                showRect = false
                downTimeMs = System.currentTimeMillis()
                // Returning true claims the gesture so the move and up events come here.
                return true
            }
            MotionEvent.ACTION_MOVE ->
            {
                var dx = event.x - touchPoint.x
                // Offsets of 10 px or less are ignored, and vertical movement never pans.
                if (abs(dx) > 10f)
                {//横向移动超过阈值时拖动图片，且不让图片边缘离开视图边缘
                    dragMatrix.set(savedMatrix)
                    drawable?.let {
                        val imageRect = RectF().apply {
                            set(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()) //图像原宽高
                        }
                        savedMatrix.mapRect(imageRect)//原矩形根据matrix映射后取得新的矩形
                        // With the image's left edge at -300 and dx 400, dx becomes 300 and the
                        // left edge stops at 0; the next line stops the right edge at the view
                        // width the same way.
                        if (imageRect.left + dx >= 0 && dx > 0) dx = -imageRect.left
                        if (imageRect.right + dx <= width && dx < 0) dx = width - imageRect.right
                    }
                    dragMatrix.postTranslate(dx, 0f)
                    imageMatrix = dragMatrix
                }
                return true
            }
            MotionEvent.ACTION_UP ->
            {
                val clickTimeMs = System.currentTimeMillis() - downTimeMs
                val dx = event.x - touchPoint.x
                val dy = event.y - touchPoint.y
                val distPx = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                // Pixel distance divided by density gives dp, so 15 px at density 2 is 7.5 dp and
                // still counts as a tap.
                if (clickTimeMs < maxTapMs && distPx / resources.displayMetrics.density < maxTapDp)
                {
                    drawable?.let {
                        imageWidth = it.intrinsicWidth.toFloat()
                        cropWidth = imageWidth * widthRatio / 100f
                        if (cropMode == 2)
                        {
                            showRect = true
                            invalidate()
                        }
                        else
                        {
                            showPoint = true
                            invalidate()
                        }
                    }

                    drawable?.let {
                        val imageRect = RectF().apply {
                            set(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat())
                        }
                        savedMatrix.mapRect(imageRect)
                        var left = event.x - cropWidth / 2f
                        if (left <= 0) left = 0f
                        if (left + cropWidth > width) left = width - cropWidth
                        // Subtracting the mapped left edge gives an x inside the image; centre
                        // 700, left edge -1000 and a 2000 px image give 1700 / 2000 = 0.85.
                        // Locale.ENGLISH keeps a dot as separator so toFloat parses the string.
                        val point = left + cropWidth / 2f - imageRect.left
                        val pct = String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            point / it.intrinsicWidth
                        ).toFloat()
                        pointListener?.onPointSelected(pct)
                    }
                    return performClick()
                }
                return super.onTouchEvent(event)
            }
            else ->
            {
                return super.onTouchEvent(event)
            }
        }
    }


    open class PointSelectListener
    {
        // This base implementation throws, so a listener has to override it.
        open fun onPointSelected(pct: Float)
        {
            throw NullPointerException()
        }
    }

    fun setOnPointSelectListener(listener: PointSelectListener)
    {
        pointListener = listener
    }

    fun getWidthRatio(): Int
    {
        return widthRatio
    }

    fun setWidthRatio(value: Int)
    {
        // Values outside 0..100 are ignored; a new ratio takes effect at the next tap, when
        // cropWidth is recomputed.
        if (value in 0..100) widthRatio = value
    }

}
