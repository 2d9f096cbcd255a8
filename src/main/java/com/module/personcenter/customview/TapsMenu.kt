/*
 * Lays its FlagTextView children out in one row of equal slots, shifting each tab's left edge back
 * from its slot centre by an estimate of half its text width, and sizes its own height to twice
 * the first tab's text size.
 */
package com.module.personcenter.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.LinearLayout

class TapsMenu(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        for (i in 0 until childCount) {
            val child = getChildAt(i) as FlagTextView
            // Rough half text width: for 4 characters at 48 px, h = 4 × 48 / 3 = 64.
            val h = child.text.length * child.textSize / 3
            // Plain sizes read as UNSPECIFIED specs, so each tab takes its natural text size,
            // which h and FlagTextView's bar rely on.
            child.measure(
                measuredWidth / childCount,
                child.textSize.toInt()*2
            )
            // With a width of 1000 and two tabs, the slot centres are 250 and 750, so the lefts
            // are 186 and 686 and the rights are 500 and 1000.
            child.layout(
                ((2 * i + 1) * (measuredWidth / childCount / 2) - h).toInt(),
                0,
                measuredWidth / childCount*(i+1),
                child.textSize.toInt()*2
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Expects at least one child, and every child must be a FlagTextView.
        val textView = getChildAt(0) as FlagTextView
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), textView.textSize.toInt()*2)
    }
}
