/*
 * A TextView that paints a solid bar of underlineColor along its bottom edge and keeps room for it
 * in the bottom padding. init reads the colour, bar height and start drawable width from
 * attributes, onDraw paints the bar, and setPadding adds the bar height below the text.
 */
package com.obrora.uikit.textview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.obrora.uikit.R

@SuppressLint("AppCompatCustomView")
class UnderlineTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    private val mPaint by lazy(LazyThreadSafetyMode.NONE) { Paint() }

    /**
     * Without attributes this text default colour stays, with the bar height 0 and so nothing
     * drawn.
     */
    private var underlineColor = textColors.defaultColor
    private var drawableStartWidth = 0
    private var underlineHeight = 0
    private var addedBottomPadding = 0

    init {
        if (attrs !== null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView, 0, 0)
            a.getDrawable(R.styleable.UnderlineTextView_android_drawableStart)
                ?.let {
                    // The bitmap is made at the drawable's intrinsic size, so the width kept
                    // equals that intrinsic width.
                    drawableStartWidth = Bitmap.createBitmap(
                        it.intrinsicWidth, it.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    ).width
                }
            underlineColor = a.getColor(R.styleable.UnderlineTextView_underline_color, textColors.defaultColor)
            // The default is 2dp in pixels, for example 6 on a screen of density 3; the value is
            // then truncated to an int.
            underlineHeight = a.getDimension(
                R.styleable.UnderlineTextView_underline_height, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f, this.resources.displayMetrics
                )
            ).toInt()
            // The array must be recycled only after its last read.
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.color = underlineColor
        // The bar runs from the start drawable's width to the right edge, and from height -
        // underlineHeight to the bottom: height 100 with a 6 pixel bar fills rows 94 to 100.
        canvas.drawRect(
            drawableStartWidth.toFloat(), (height - underlineHeight).toFloat(),
            width.toFloat(), height.toFloat(), mPaint
        )
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The given bottom padding gets underlineHeight added, leaving room for the underline. A
        // bottom equal to the current padding already holds the amount added before.
        val baseBottom = if (bottom == paddingBottom) bottom - addedBottomPadding else bottom
        addedBottomPadding = underlineHeight
        // With a 6 pixel bar, setPadding(0, 0, 0, 10) sets 16; calling again with bottom 16 gives
        // base 10, so the padding stays 16.
        super.setPadding(left, top, right, baseBottom + underlineHeight)
    }
}
