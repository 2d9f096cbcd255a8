/*
 * Draws section headers for a RecyclerView whose items carry header ids from the ItemProvider, and
 * keeps the current group's header pinned at the top. getItemOffsets reserves room above each
 * group's first item, and onDraw paints a thin divider above that room. onDrawOver then draws the
 * header views and records where each one landed in mHeaderRects. Header views are cached by
 * adapter position, so clearCache has to be called whenever positions or header ids change, or
 * stale headers are reused.
 */
package com.client.message.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.client.message.R

import app.message.provider.ItemProvider
import app.util2.ThemeUtils

open class MessageRvStickyItemDecoration(val mContext: Context, open val stickyHeaderImpl: ItemProvider) : RecyclerView.ItemDecoration() {

    private val headerViewCache = SparseArray<View>()
    /**
     * Holds the screen rect of every header drawn in the latest onDrawOver, keyed by adapter
     * position; it is emptied and rebuilt on each pass and read by the touch listener.
     */
    val mHeaderRects = SparseArray<Rect>()

    /**
     * Divider thickness in pixels; it is also added to the offset of every group start except
     * position 0.
     */
    private val dividerHeight = 2
    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        color = ThemeUtils.resolveThemeAttr(mContext, R.attr.app_skin_list_divider_line_color)
        style =  Paint.Style.FILL
    }

    fun clearCache() {
        headerViewCache.clear()
        mHeaderRects.clear()
    }

    /**
     * Builds the header through the provider's holder and measures it to the parent's width minus
     * horizontal padding, with unbounded height. It is laid out at the origin so its height is
     * known before any draw, and later calls for the same position return the same view.
     */
    fun getHeaderView(parent: RecyclerView, mPosition: Int): View {
        val cacheHeader = headerViewCache.get(mPosition)
        if (cacheHeader != null)
            return cacheHeader

        val holder = stickyHeaderImpl.createViewHolder(parent)
        val headerView = holder.itemView
        stickyHeaderImpl.convertHeader(holder, mPosition)
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth: Int = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, headerView.layoutParams.width)
        val childHeight: Int = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, headerView.layoutParams.height)

        headerView.measure(childWidth, childHeight)
        headerView.layout(0, 0,
                headerView.measuredWidth, headerView.measuredHeight)
        headerViewCache.put(mPosition, headerView)
        return headerView

    }

    /**
     * A position starts a group when its header id is not -1 and it is either 0 or its id differs
     * from the previous one; with ids [5, 5, 7, -1], positions 0 and 2 qualify.
     */
    fun isHeaderPosition(mPosition: Int): Boolean {
        if ((mPosition >= 0) && stickyHeaderImpl.getHeaderId(mPosition) != -1L) {
            if (mPosition == 0)
                return true
            else
                return stickyHeaderImpl.getHeaderId(mPosition) != stickyHeaderImpl.getHeaderId(mPosition - 1)
        }
        return false
    }


    /**
     * Pushes each group's first item down by its header height, plus the divider for every group
     * but the first; with a 60 px header the item at position 2 gets 62 px, other items 0.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val mPosition = parent.getChildAdapterPosition(view)
        var offset = 0
        if (mPosition != -1) {
            if (isHeaderPosition(mPosition)) {
                offset = getHeaderView(parent, mPosition).height
                if (mPosition != 0) {
                    offset += dividerHeight
                }
            }

        }
        outRect.set(0, offset, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val left = 0
        val right = parent.width
        val childSize = parent.childCount

        // 绘制divider
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // 根据postion判断是否显示Header
            if (position == 0 || !isHeaderPosition(position)) continue
            // 绘制的内容是区域的上方
            val top = child.top
            // 计算指定的位置的头标View，便于获取它的高度
            val headerView = getHeaderView(parent, position)
            // The divider fills the band just above the header space: for a child with top 200 and
            // a 60 px header it spans y 138 to 140.
            canvas.drawRect(left.toFloat(), top - headerView.height - dividerHeight.toFloat(), right.toFloat(), top - headerView.height.toFloat(), dividerPaint)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        mHeaderRects.clear()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            // The topmost visible child gets a header whenever it belongs to a group, so the
            // current group's header stays visible after its own first item has scrolled away.
            if ((i == 0 && stickyHeaderImpl.getHeaderId(position) != RecyclerView.NO_ID) || isHeaderPosition(position)) {
                val headerView = getHeaderView(parent, position)

                canvas.save()
                val childLeft = child.left
                val headerHeight = headerView.height
                val left = childLeft
                var top: Int = child.y.toInt() - headerHeight

                if (i == 0) {
                    // the next group's header pushes the pinned header up once it reaches it
                    var pushedTop: Int? = null
                    for (j in 1 until parent.childCount) {
                        val nextView = parent.getChildAt(j)
                        val nextPosition = parent.getChildAdapterPosition(nextView)

                        if (nextPosition == RecyclerView.NO_POSITION) continue

                        if (stickyHeaderImpl.getHeaderId(position) != stickyHeaderImpl.getHeaderId(nextPosition) && stickyHeaderImpl.getHeaderId(nextPosition) != RecyclerView.NO_ID) {
                            // This is where the pinned header's bottom meets the top of the next
                            // group's header. With the next child at y 100 and both headers 60 px,
                            // the value is -20, so the pinned header is drawn from -20 to 40 and
                            // looks pushed up.
                            val nextTop = parent.getChildAt(j).y.toInt() - (getHeaderView(parent, nextPosition).height + headerHeight)
                            if (nextTop < 0) {
                                pushedTop = nextTop
                            }
                            break
                        }
                    }
                    // Without a push the pinned header is clamped to 0; other headers sit directly
                    // above their item.
                    top = pushedTop ?: maxOf(0, top)
                }
                canvas.translate(left.toFloat(), top.toFloat())
                headerView.draw(canvas)
                canvas.restore()

                //header区域
                val headerRect = Rect(left, top, left + headerView.width, top + headerView.height)
                mHeaderRects.put(position, headerRect)
            }
        }
    }



}
