/*
 * Custom FrameLayout that inflates its record layout into itself and exposes the status and close
 * icons. Its onMeasure keeps the size from the spec unless a dimension is AT_MOST. In that case
 * the height is the children stacked, each child's height plus its vertical margins, and the width
 * is the widest child plus its horizontal margins.
 */
package com.module.customrecord.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.module.customrecord.databinding.RecordViewBinding

class RecordView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The binding is inflated with attachToParent set to true, so its root becomes a child of this
     * view.
     */
    val mDataBinding: RecordViewBinding =
        RecordViewBinding.inflate(LayoutInflater.from(context), this, true)

    val holdIv: ImageView get() = mDataBinding.statusIcon
    val closeIv: ImageView get() = mDataBinding.closeButton

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var mHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Heights are summed rather than maxed. For example, two children 40 and 60 tall, each
        // with 8 top margin, give 116.
        if (MeasureSpec.AT_MOST == heightMode) {
            val count = childCount
            mHeight = 0
            for (i in 0 until count) {
                val child = getChildAt(i)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                val layoutParams = child.layoutParams as MarginLayoutParams
                mHeight += child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            }
        }
        // Width takes the maximum instead. For example, children 100 and 120 wide with 10 on each
        // side give 140.
        if (MeasureSpec.AT_MOST == widthMode) {
            val count = childCount
            widthSize = 0
            for (i in 0 until count) {
                val child = getChildAt(i)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                val layoutParams = child.layoutParams as MarginLayoutParams
                val width = child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
                if (widthSize < width) {
                    widthSize = width
                }
            }
        }
        // This overrides super's result; for EXACTLY or UNSPECIFIED the raw spec size is used as
        // is.
        setMeasuredDimension(widthSize, mHeight)
    }
}
