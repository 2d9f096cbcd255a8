/*
 * Draws sticky group headers and group dividers for an AlbumsAdapter list. getItemOffsets reserves
 * room above each group's first item for a freshly inflated header, plus a 2 px divider after the
 * first group. onDraw paints the divider in that gap. onDrawOver paints the headers, keeps the
 * header of the first visible child pinned at the top and pushed up by the next group's header,
 * and records each drawn header's rectangle in headerRects. StickyRvHeaderTouchListener uses those
 * rectangles for hit testing.
 */
package com.module.albums.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.albums.R
import app.albums.listener.RangeSelectClickListener
import app.util2.ThemeUtils

open class ListRvItemDecoration(
    val mContext: Context,
    val mAdapter: AlbumsAdapter
) : RecyclerView.ItemDecoration() {
    /** 头部高度 */
    var headerHeight = mContext.resources.getDimensionPixelSize(R.dimen.dp_44)

    /** 分割线高度 */
    private val dividerHeight = 2
    /**
     * Its color comes from the current theme attribute, so it follows the active skin.
     */
    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        color = ThemeUtils.resolveThemeAttr(mContext, R.attr.app_skin_list_divider_line_color)
        style = Paint.Style.FILL
    }

    /** 记录所有的头部的区域（通用） */
    val headerRects: SparseArray<Rect> = SparseArray()

    /**
     * Inflates a new, unattached header for the group at position on every call, so measurement
     * and drawing never reuse a view. Header clicks are wired to RangeSelectClickListener.
     */
    fun inflateHeader(parent: RecyclerView, position: Int): View {
        val headerView =
            LayoutInflater.from(mAdapter.mContext).inflate(R.layout.albums_rv_item_header, parent, false)
        val headerHolder = AlbumsAdapter.HeaderHolder(headerView)
        with(headerHolder) {
            groupTime.text = mAdapter.getGroupKey(position)
            selectedIcon.visibility = if (mAdapter.editMode) View.VISIBLE else View.GONE
        }
        // Collects the selection state of the item itself, then walks backward and forward while
        // neighbours share the group. Example: a three-item group with one item selected ends with
        // [true, false, false] in some order and gets the partly-selected icon.
        mAdapter.checkStates.clear()
        if (!mAdapter.data[position].isSelected) {
            mAdapter.checkStates.add(false)
        } else {
            mAdapter.checkStates.add(true)
        }
        var pos = position
        // 向前收集同组条目的选中状态
        while (pos > 0 && mAdapter.isSameGroup(pos, pos - 1)) {
            if (!mAdapter.data[pos - 1].isSelected) {
                mAdapter.checkStates.add(false)
            } else {
                mAdapter.checkStates.add(true)
            }
            pos -= 1
        }
        pos = position
        // 向后收集同组条目的选中状态
        while (pos <= mAdapter.data.size - 2 && mAdapter.isSameGroup(pos, pos + 1)) {
            if (!mAdapter.data[pos + 1].isSelected) {
                mAdapter.checkStates.add(false)
            } else {
                mAdapter.checkStates.add(true)
            }
            pos += 1
        }
        // All selected gives the checked icon and none selected gives the empty one. Any mix gives
        // the partial icon.
        if (mAdapter.checkStates.all { it }) {
            headerHolder.selectedIcon.setImageResource(R.drawable.ic_checkbox_selected)
        } else if (mAdapter.checkStates.all { !it }) {
            headerHolder.selectedIcon.setImageResource(R.drawable.ic_checkbox_unselected)
        } else {
            headerHolder.selectedIcon.setImageResource(R.drawable.ic_checkbox_part_selected)
        }
        headerHolder.headerLayout.setOnClickListener(RangeSelectClickListener(mAdapter, position))
        // Width is the parent's width less horizontal padding, and height is unconstrained, so the
        // header takes its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            headerView.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            headerView.layoutParams.height
        )
        headerView.measure(childWidthSpec, childHeightSpec)
        // Laying the header out at the origin gives it valid width and height for offsets and for
        // drawing at translated positions.
        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
        return headerView
    }

    /**
     * 是否是分组第一个，header起始处(默认未0的时候会绘制header)
     */
    fun isGroupStart(position: Int): Boolean {
        // Position 0 always starts a group. Any later position starts one when its createDate key
        // differs from the previous item's key.
        if (position < 0) return false
        if (position == 0) return true
        return mAdapter.getGroupKey(position) != mAdapter.getGroupKey(position - 1)
    }

    /**
     * 1.header占位
     * 2.如果是头部之后则需要占位分割线
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        var headerHeight = 0
        // Only group starts get top space: the header's measured height, plus the divider height
        // after the first group.
        if (adapterPosition != RecyclerView.NO_POSITION && isGroupStart(adapterPosition)) {
            headerHeight = inflateHeader(parent, adapterPosition).height
            // 第一组不需要预留分割线位置
            if (adapterPosition != 0) {
                headerHeight += dividerHeight
            }
        }
        outRect.set(0, headerHeight, 0, 0)
    }

    /**
     * 1.绘制分割线
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val width = parent.width
        for (i in 0 until parent.childCount) {
            val view: View = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            // 不绘制第一个item上方的分割线
            if (position != 0 && isGroupStart(position)) {
                // The line fills the band just above the header space, using the fixed
                // headerHeight field rather than a measured header.
                val lineTop = view.top - headerHeight - dividerHeight
                c.drawRect(
                    0f,
                    lineTop.toFloat(),
                    width.toFloat(),
                    (view.top - headerHeight).toFloat(),
                    dividerPaint
                )
            }
        }
    }

    /**
     * 1.绘制分组头部
     * 2.记录头部区域
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // 每次绘制重新记录
        headerRects.clear()

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // The first visible child always gets a header, which serves as the sticky header even
            // when the child is mid-group.
            if (i == 0 || isGroupStart(position)) {
                val header = inflateHeader(parent, position)
                c.save()
                val left = child.left
                val headerHeight = header.height
                val top = child.y.toInt() - headerHeight// 无分割线
                val py = if (i == 0) {
                    var offset = 0
                    val childs = parent.childCount
                    val key = mAdapter.getGroupKey(position)
                    // 下一组头部顶到吸顶头部时将其上推
                    for (j in 1 until childs) {
                        val view = parent.getChildAt(j)
                        val p = parent.getChildAdapterPosition(view)
                        if (p == RecyclerView.NO_POSITION) continue
                        if (key != mAdapter.getGroupKey(p)) {
                            offset = parent.getChildAt(j).y.toInt() - (headerHeight + inflateHeader(
                                parent,
                                p
                            ).height)
                            break
                        }
                    }
                    // When nothing overlaps, the header stays at its natural top, but never above
                    // 0, so it stays pinned.
                    if (offset < 0) offset else kotlin.math.max(0, top)
                } else {
                    top
                }
                c.translate(left.toFloat(), py.toFloat())
                header.draw(c)
                c.restore()
                // Keyed by adapter position and stored in parent coordinates so the touch listener
                // can compare tap points directly.
                headerRects.put(
                    position,
                    Rect(
                        left,
                        py,
                        left + header.width,
                        py + header.height
                    )
                )
            }
        }
    }
}
