/*
 * Draws the separators of a linear RecyclerView: a wide gap before each group header, a thin line
 * before every other row, and one line after the last visible row. Subclasses decide which view
 * types start a group through isGroupType. getItemOffsets reserves the space and onDraw paints
 * into it using the same sizes. The constructor's orientation picks horizontal strips or vertical
 * ones.
 */
package com.module.fenvatec.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.module.fenvatec.R

import app.util2.ThemeUtils

import kotlin.math.roundToInt

abstract class GroupDivider(
    private val context: Context,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Reused for every rectangle, so onDraw allocates no Rect per child.
     */
    private val bounds = Rect()

    /**
     * Uses the system density, not the context's. The 0.4dp width is 1.2px at density 3 but 0.8px
     * at density 2, so it is kept at no less than 1px.
     */
    private var dividerWidth = maxOf(1f, 0.4f * Resources.getSystem().displayMetrics.density)
    private lateinit var mPaint: Paint
    /**
     * These sizes use system density. At density 3, groupSpacing is 24px and itemPadding is 48px,
     * and toInt drops any fraction.
     */
    private var groupSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
    private var itemPadding = (16 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Resolved once from the context's theme when the decoration is built, then copied into mPaint
     * below.
     */
    @ColorInt
    private var dividerColor = ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_remote_setting_divider_color)

    init {
        mPaint = Paint()
        mPaint.color = dividerColor
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
    }

    /**
     * Return true for view types that begin a group. Those rows get groupSpacing instead of a thin
     * line.
     */
    abstract fun isGroupType(@IntRange(from = 0) viewType: Int): Boolean

    /**
     * Returns false for views with a negative adapter position, such as NO_POSITION. An adapter
     * must be attached.
     */
    fun isGroupHeader(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return false
        val adapter = parent.adapter!!
        val viewType = adapter.getItemViewType(position)
        return isGroupType(viewType)
    }

    /**
     * Adapter position 0 gets no offset, so nothing is reserved before the first row. Example at
     * density 3: a header gets 24px on top (or on the left), and any other row gets 1px, since 1.2
     * truncates to 1.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) return
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (isGroupHeader(view, parent)) {
                outRect.top = groupSpacing
            } else {
                outRect.top = dividerWidth.toInt()
            }
        } else {
            if (isGroupHeader(view, parent)) {
                outRect.left = groupSpacing
            } else {
                outRect.left = dividerWidth.toInt()
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        when (orientation) {
            // Each child gets a strip ending at its left edge. For a header it is groupSpacing
            // wide and full height. Otherwise it is dividerWidth wide and inset by itemPadding at
            // top and bottom.
            LinearLayoutManager.HORIZONTAL -> {
                canvas.save()
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val childView = parent.getChildAt(i)
                    val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
                    val right = childView.left
                    val top = parent.paddingTop
                    val left: Int
                    val height = parent.height - parent.paddingBottom
                    var heightTop: Int = 0
                    var heightBottom = 0
                    if (isGroupHeader(childView, parent)) {
                        left = right - groupSpacing
                        heightBottom = 0
                    } else {
                        left = (right - dividerWidth).toInt()
                        heightTop = itemPadding
                        heightBottom += itemPadding
                    }
                    bounds[left, top + heightTop, right] = height- heightBottom
                    canvas.drawRect(bounds, mPaint)
                }

                //绘制最后一条 item 后面的分割线
                val childView = parent.getChildAt(childCount - 1)
                // getChildAt returns null when there are no children, which skips this trailing
                // line. Adding translationX keeps the line on the row's drawn position while the
                // row is moved.
                if (childView != null) {
                    //位置信息
                    val top = parent.paddingTop
                    val height = parent.height - parent.paddingBottom
                    val right = childView.right + childView.translationX.roundToInt()
                    val left = right - dividerWidth.toInt()
                    bounds[left, top, right] = height
                    canvas.drawRect(bounds, mPaint)
                }
                canvas.restore()
            }

            else -> {
                // The strip sits directly above each child. For ordinary rows it is inset by
                // itemPadding on the left and right; a header's gap spans the full padded width.
                canvas.save()
                val childCount = parent.childCount
                //绘制其余 item 前面的分割线
                for (i in 0 until childCount) {
                    val left = parent.paddingLeft
                    val right = parent.width - parent.paddingRight
                    val childView = parent.getChildAt(i)
                    var heightTop = 0
                    var heightBottom = 0
                    // Example at density 2 (dividerWidth 1, spacing 16, padding 32): a plain row
                    // with top 100 gets a rect from y 99 to 100, spanning paddingLeft + 32 to
                    // width - paddingRight - 32. A header at top 100 gets y 84 to 100.
                    val top: Int = if (isGroupHeader(childView, parent)) {
                        childView.top - groupSpacing
                    } else {
                        heightTop= itemPadding
                        heightBottom += itemPadding
                        (childView.top - dividerWidth).toInt()
                    }
                    val bottom = childView.top
                    bounds[left + heightTop, top, right - heightBottom] = bottom
                    canvas.drawRect(bounds, mPaint)
                }

                //最后一条 item 后面的分割线
                val childView = parent.getChildAt(childCount - 1)
                // The closing line lies inside the bottom edge of the last child, follows its
                // translationY, and is inset by itemPadding on both sides.
                if (childView != null) {
                    //位置信息
                    val bottom = childView.bottom + childView.translationY.roundToInt()
                    val top = bottom - dividerWidth.toInt()
                    val left = parent.paddingLeft + itemPadding
                    val right = parent.width - parent.paddingRight - itemPadding
                    bounds[left, top, right] = bottom
                    canvas.drawRect(bounds, mPaint)
                }
                canvas.restore()
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }
}
