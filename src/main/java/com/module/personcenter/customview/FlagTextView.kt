/*
 * Draws a tab label whose measured height is stretched by half, so a short rounded bar fits under
 * the text while it is selected. onMeasure records the natural size that onDraw uses to place the
 * bar. onDraw picks the text colour from the selection state on each draw. The label whose text
 * matches the app logs string starts out selected.
 */
package com.module.personcenter.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.module.personcenter.R

class FlagTextView(
    context: Context,
    attrs: AttributeSet?,
    @StringRes textId: Int
) : AppCompatTextView(context, attrs) {
    var childView: View? = null
    private var measuredTextHeight: Int = 0
    private var measuredTextWidth: Int = 0
    private var selectedColor = 0

    // Not called anywhere; calls itself.
    private fun setSelectedColor(value: Int) {
        setSelectedColor(value)
    }

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        text = context.getText(textId)
        if (text.contentEquals(context.getString(R.string.person_center_app_logs))) {
            isSelected = true
        }
        textSize = 16F
        // Read once here; onDraw uses it for both the selected text colour and the bar.
        selectedColor = resources.getColor(R.color.theme_color)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val paint = Paint()
        paint.color = selectedColor
        paint.strokeWidth = 10f
        if (isSelected) {
            setTextColor(selectedColor)
            // The bar is 60 px wide, centred on the natural width, and sits 10 to 20 px below the
            // natural height; e.g. width 200 and height 40 give left 70, right 130, top 50, bottom
            // 60.
            val rectF = RectF(
                measuredTextWidth / 2f - 30f,
                measuredTextHeight.toFloat() + 10f,
                measuredTextWidth / 2f + 30f,
                measuredTextHeight.toFloat() + 20f
            )

            canvas?.drawRoundRect(rectF, 30F, 30F, paint)
        } else {
            setTextColor(resources.getColor(R.color.text_no_select_color))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        measuredTextHeight = height
        measuredTextWidth = measuredWidth
        // Example: a natural height of 40 becomes 60, leaving 20 px under the text where the bar
        // is drawn.
        setMeasuredDimension(measuredTextWidth, (height * 1.5f).toInt())
    }
}
