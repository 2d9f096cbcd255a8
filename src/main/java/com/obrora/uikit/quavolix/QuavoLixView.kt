/*
 * Draws a list of ZoneRect rectangles and lets the user select one and move it, resize it from a
 * corner or stretch one edge, then reports every rectangle to a listener. Rectangles live in view
 * pixels; on each size change they are rebuilt from their orig values times per-axis factors of
 * view size over a 704 × 576 design size. A down picks the first rectangle in list order that
 * contains the point and chooses the mode from corner zones first, then edge strips, else move.
 * Moves edit that rectangle in place, and the release puts it first in the list and sends copies
 * plus the scale factors.
 */
package com.obrora.uikit.quavolix

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.core.ActivityUtils
import widget.zone.ZoneRect

class QuavoLixView : View {

    @JvmField
    val logTag = "QuavoLixFragment"
    /**
     * Design size the factors are taken from; a 1056 px wide view gives scaleX = 1056.5 / 704 ≈
     * 1.5007.
     */
    var designWidth = 704f
    var designHeight = 576f
    @JvmField
    var scaleX = 0f
    @JvmField
    var scaleY = 0f

    // 绘图工具
    private val cornerRadius: Float
    private val strokeWidth: Float //笔刷宽度
    private val handleStroke: Float

    // 存储所有矩形（左, 上, 右, 下）
    var selectedRect: ZoneRect? = null
    var rectsListener: RectsChangeListener? = null
    /**
     * Order matters: onDraw paints in list order and a down selects the first rectangle containing
     * the point.
     */
    val rects = mutableListOf<ZoneRect>()
    var rectCount = 0
    /**
     * The unselected rectangles captured at the down, used on release to rebuild rects with the
     * selected one in front.
     */
    private val cacheRects = mutableListOf<ZoneRect>()

    /**
     * Cleared by a down on empty space; edits and the red highlight both need it, since
     * selectedRect keeps its old value.
     */
    private var hasSelection = false
    private var pendingMode = 0
    private val outlinePaint: Paint
    private val selectedPaint: Paint
    private val handlePaint: Paint

    // 拖动状态
    private var touchMode = 0 // 0:none, 1:drag, 2:scale, 3:modify
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var cornerIndex = -1 // 0:左上, 1:左下, 2:右上, 3:右下
    private var edgeIndex = -1   // 0:左侧, 1:顶侧, 2:右侧, 3:底侧

    /**
     * Taken from system resources and used to size the 30 dp corner zones and 20 dp edge strips.
     */
    private val density: Float = Resources.getSystem().displayMetrics.density

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        cornerRadius = ActivityUtils.dpToPx(4f).toFloat()
        strokeWidth = ActivityUtils.dpToPx(2f).toFloat()
        handleStroke = ActivityUtils.dpToPx(3f).toFloat()

        // 黑色填充
        outlinePaint = Paint().apply {
            isAntiAlias = true
            color = Color.BLACK
            style = Paint.Style.FILL
            strokeWidth = this@QuavoLixView.strokeWidth
        }

        // 红色描边（选中）
        selectedPaint = Paint().apply {
            isAntiAlias = true
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = this@QuavoLixView.strokeWidth// 线条宽度
        }

        // 手柄样式（红色实心圆）
        handlePaint = Paint().apply {
            isAntiAlias = true
            color = Color.RED
            style = Paint.Style.FILL
            strokeWidth = this@QuavoLixView.strokeWidth
        }
    }

    /**
     * Returns the view's own list, not a copy, so later edits show through it.
     */
    fun getRectList(): List<ZoneRect>
    {
        return rects
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {

            // 绘制所有矩形的填充和边框
            for (rect in rects) {
                // RectF.isEmpty is true when left >= right or top >= bottom; such rectangles are
                // not drawn.
                if (rect.isEmpty) continue

                // When handleStroke is wider than strokeWidth this is negative, so the black fill
                // is drawn inside the rectangle by that amount on every side, e.g. -2 px gives a
                // fill 2 px inside each edge.
                val correction = strokeWidth - handleStroke
                if (rect == selectedRect && hasSelection) {
                    // The red stroke is drawn first so the inset black fill then covers its inner
                    // part; the four handle circles go on top.
                    it.drawRect(rect, selectedPaint)
                    it.drawRect(
                        rect.left - correction, rect.top - correction,
                        rect.right + correction, rect.bottom + correction,
                        outlinePaint
                    )


                    // 绘制四个控制点
                    it.drawCircle(rect.left, rect.top, cornerRadius, handlePaint)  // 左上
                    it.drawCircle(rect.right, rect.top, cornerRadius, handlePaint) // 右上
                    it.drawCircle(rect.left, rect.bottom, cornerRadius, handlePaint) // 左下
                    it.drawCircle(rect.right, rect.bottom, cornerRadius, handlePaint)// 右下
                }
                else
                {
                    it.drawRect(
                        rect.left - correction, rect.top - correction,
                        rect.right + correction, rect.bottom + correction,
                        outlinePaint
                    )
                }

            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    {
        // scaleX and scaleY become view size plus 0.5 over design size on each axis.
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算缩放比例
        scaleX = (w+0.5f) / designWidth
        scaleY = (h+0.5f) / designHeight
        // Every edge is recomputed from the orig values, so edits made by dragging are replaced on
        // each size change.
        for (index in rects.indices)
        {
            val temp = rects[index]
            temp.left = scaleX * temp.origLeft
            temp.top = scaleY * temp.origTop
            temp.right = scaleX * (temp.origLeft + temp.origWidth)
            temp.bottom = scaleY * (temp.origTop + temp.origHeight)
        }
    }

    /**
     * 将矩形限制在view的边框内
     */
    private fun clampToBounds(rect: RectF)
    {
        // Only the edge that is out moves, so an oversized rectangle shrinks instead of shifting;
        // right 1100 in a 1080 px view becomes 1080.5.
        if (rect.left <= 0f) rect.left = 0.0f
        if (rect.top <= 0f) rect.top = 0.0f
        if (rect.right >= width) rect.right = width + 0.5f
        if (rect.bottom >= height) rect.bottom = height + 0.5f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event skips all branches yet still returns true.
        event?.let { e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    val touchX = e.x
                    val touchY = e.y
                    var rightRect: ZoneRect? = null
                    // Because the release moves the edited rectangle to the front, it wins over
                    // others where they overlap.
                    for (rect in rects) {
                        if (rect.contains(touchX, touchY)) {
                            rightRect = rect
                            break
                        }
                    }
                    rightRect?.let { r ->
                        selectedRect = r //选中的矩形
                        cacheRects.clear()
                        for (rect in rects) {
                            if (rect != r) cacheRects.add(rect)
                        }
                        Log.d(logTag, "saveCacheRect: cacheSize = ${cacheRects.size}")
                    }
                    if (rightRect != null) //点击到了区域
                    {
                        hasSelection = true
                        touchMode = 1  //可以开始移动该矩形
                    } else { //点击到空白位置
                        hasSelection = false
                        invalidate()
                    }

                    // Corner zones are 30 dp squares inside the rectangle, tested top-left,
                    // bottom-left, top-right, bottom-right, first match wins; at density 2 a touch
                    // 10 px in from the top-left corner selects corner 0.
                    var cornerHit = false
                    if (selectedRect != null) {
                        val r = selectedRect!!
                        if (touchX > r.left && touchX < r.left + 30 * density &&
                            touchY > r.top && touchY < r.top + 30 * density
                        ) {
                            cornerIndex = 0
                            cornerHit = true
                        }
                        else if (touchX > r.left && touchX < r.left + 30 * density &&
                            touchY < r.bottom && touchY > r.bottom - 30 * density
                        ) {
                            cornerIndex = 1
                            cornerHit = true
                        }
                        else if (touchX < r.right && touchX > r.right - 30 * density &&
                            touchY > r.top && touchY < r.top + 30 * density
                        ) {
                            cornerIndex = 2
                            cornerHit = true
                        }
                        else if (touchX < r.right && touchX > r.right - 30 * density &&    //右下角
                             touchY < r.bottom && touchY > r.bottom - 30 * density
                        ){
                            cornerIndex = 3
                            cornerHit = true
                        }
                    }

                    if (cornerHit)
                    {
                        touchMode = 2 //可以开始拖动1个角来放大缩小
                    }
                    else
                    {
                        // Edge strips are 20 dp wide, tested left, top, right, bottom; the left
                        // and top strips lie inside the rectangle, while the right and bottom
                        // strips extend 20 dp to either side of the edge. A touch inside the
                        // rectangle that hits neither keeps move mode.
                        var edgeHit = false
                        if (selectedRect != null) {
                            val r = selectedRect!!
                            // 检查是否点击到边框（比如点选在矩形的左边）
                            if (touchX > r.left && touchX < r.left + 20 * density && touchY > r.top && touchY < r.bottom) {
                                edgeHit = true
                                edgeIndex = 0
                            } else
                            if (touchX > r.left && touchX < r.right && touchY > r.top && touchY < r.top + 20 * density) {
                                edgeHit = true
                                edgeIndex = 1
                            }else
                            if (touchX > r.right - 20 * density && touchX < r.right + 20 * density && touchY > r.top && touchY < r.bottom) {
                                edgeHit = true
                                edgeIndex = 2
                            }
                            else
                            if (touchX > r.left && touchX < r.right && touchY > r.bottom - 20 * density && touchY < r.bottom + 20 * density) {
                                edgeHit = true
                                edgeIndex = 3
                            }
                        }
                        if (edgeHit)
                        {
                            touchMode = 3
                        }
                    }
                    // Stored so each move applies only the change since the previous event.
                    lastTouchX = e.x
                    lastTouchY = e.y
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - lastTouchX
                    val dy = e.y - lastTouchY

                    if (selectedRect != null) {
                        val r = selectedRect!!
                        when (touchMode) {
                            1 -> { //移动
                                if (hasSelection && selectedRect != null)
                                {
                                    // After shifting, each edge that crossed the view is pushed
                                    // back by offset, which keeps the size; left -15 becomes an
                                    // offset of +15. clampToBounds then trims a rectangle wider
                                    // than the view.
                                    r.left += dx
                                    r.top += dy
                                    r.right += dx
                                    r.bottom += dy
                                    if (r.left < 0f) r.offset(-r.left, 0f)
                                    if (r.top < 0f) r.offset(0f, -r.top)
                                    if (r.right > width + 0.5f) r.offset(width + 0.5f - r.right, 0f)
                                    if (r.bottom > height + 0.5f) r.offset(0f, height + 0.5f - r.bottom)
                                    clampToBounds(r)
                                    invalidate()
                                }
                            }
                            2 -> { //缩放大小
                                if (hasSelection && selectedRect != null) {
                                    // Only the two edges meeting at the grabbed corner move. The
                                    // 30 px minimum is enforced by moving right or bottom, so
                                    // dragging the left edge of a 30 px wide rectangle right by 10
                                    // shifts the whole rectangle 10 px.
                                    when (cornerIndex) {
                                        0 -> {
                                            r.left += dx
                                            r.top += dy
                                        }
                                        1 -> {
                                            r.left += dx
                                            r.bottom += dy
                                        }
                                        2 -> {
                                            r.right += dx
                                            r.top += dy
                                        }
                                        3 -> {
                                            r.right += dx
                                            r.bottom += dy
                                        }
                                    }
                                    // 防止宽度/高度过小
                                    if (r.right - r.left < 30) r.right = r.left + 30f
                                    if (r.bottom - r.top < 30) r.bottom = r.top + 30f
                                    invalidate()
                                }
                            }
                            3 -> { //拉伸
                                if (hasSelection && selectedRect != null) {
                                    // Stretches one edge by the matching delta; the same 30 px
                                    // minimum moves right or bottom when a side gets too small.
                                    when (edgeIndex) {
                                        0 -> r.left += dx
                                        1 -> r.top += dy
                                        2 -> r.right += dx
                                        3 -> r.bottom += dy
                                    }
                                    // 防止宽度/高度过小
                                    if (r.right - r.left < 30) r.right = r.left + 30f
                                    if (r.bottom - r.top < 30) r.bottom = r.top + 30f
                                    invalidate()
                                }
                            }
                        }
                    }
                    // Updated even when nothing is selected, so a later move does not jump.
                    lastTouchX = e.x
                    lastTouchY = e.y
                }

                MotionEvent.ACTION_UP -> {
                    if (selectedRect != null)
                    {
                        clampToBounds(selectedRect!!)
                        if (hasSelection)
                        {
                            // Rebuilds the list with the selected rectangle first, then the rest
                            // in their earlier order.
                            rects.clear()
                            rects.add(selectedRect!!)
                            rects.addAll(cacheRects)
                            val toPct = mutableListOf<ZoneRect>()
                            // The listener gets new objects with view-pixel edges, along with the
                            // factors that relate them to the design size.
                            for (rect in rects) toPct.add(ZoneRect(rect.left,rect.top,rect.right,rect.bottom))
                            invalidate()
                            rectsListener?.onRectsChanged(toPct, scaleX, scaleY) //base on view size
                        }
                    }
                }
            }
        }
        // Every touch is consumed, including those that hit no rectangle.
        return true
    }

    /**
     * 复制传入的矩形并通知监听器
     */
    fun notifyRectsChanged(data: List<ZoneRect>) {
        // The listener receives new ZoneRect objects, so the caller's list is left untouched; the
        // view's own rects are not read or changed.
        val cloneRects = mutableListOf<ZoneRect>()
        for (rect in data) cloneRects.add(ZoneRect(rect.left, rect.top, rect.right, rect.bottom))
        rectsListener?.onRectsChanged(cloneRects, scaleX, scaleY)
    }

    /**
     * Called by each release that ends with a selection and by notifyRectsChanged.
     */
    interface RectsChangeListener {
        fun onRectsChanged(
            rects: List<ZoneRect>,
            scaleX: Float,
            scaleY: Float
        )
    }

}
