package com.module.albums.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.TreeSet

/**
 * The group layout is computed once in init from the adapter data as it is at construction. Later
 * data changes are not reflected here.
 */
class GridRvItemDecoration(
    mContext: Context,
    mAdapter: AlbumsAdapter,
    private val mSpan: Int
) : ListRvItemDecoration(mContext, mAdapter) {

    val adapter: AlbumsAdapter = mAdapter

    /** 记录所有头部的位置 */
    private val stickyPositions = TreeSet<Int>()
    private val groupStarts = TreeSet<Int>() // 分组起始位置

    @SuppressLint("UseSparseArrays")
    val fillerCounts = SparseArray<Int>()
    private val groupStartByPosition = mutableMapOf<Int, Int>()
    private var spacing = adapter.spacing

    // 在init块中预筛选固定头部
    init {
        for (position in 0 until adapter.itemCount) {
            val key = adapter.getGroupKey(position) ?: continue

            // 普通头部处理逻辑
            if (!stickyPositions.contains(position) && (position == 0 || key != adapter.getGroupKey(
                    position - 1
                ))
            ) {
                groupStarts.add(position)
                // 首行位置记为头部，同组每个位置记录分组起点
                var index = 0
                // This walks the whole group. Only the first mSpan positions, which form the first
                // row, become header rows. Every position is mapped to its group start.
                while (true) {
                    if (index < mSpan) {
                        stickyPositions.add(position + index)
                    }
                    groupStartByPosition[position + index] = position
                    if (key != adapter.getGroupKey(position + index + 1)) break
                    index++
                }
            }

            // 计算分组末尾需要填充的数量
            if (key != adapter.getGroupKey(position + 1) && groupStarts.isNotEmpty()) {
                val lastGroupStart = groupStarts.last()
                // Example: a group starting at 10 and ending at 14 with span 3 gives (14 - 10) % 3
                // = 1, so fillerCount = 2: the span of the last item, which fills the rest of its
                // row.
                val fillerCount = mSpan - ((position - lastGroupStart) % mSpan)
                fillerCounts.put(position, fillerCount)
            }
        }
    }

    /**
     * 1.处理列间距
     * 2.处理头部占位
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A position outside every group, including NO_POSITION, gets no offsets.
        if (groupStartByPosition[adapterPosition] == null) return
        val groupStartIdx = groupStartByPosition[adapterPosition] ?: return
        // The column is counted from the group start because each group begins a new row. Example:
        // spacing 24, span 3 gives left 0/8/16 and right 16/8/0 for columns 0/1/2.
        outRect.left = (adapterPosition - groupStartIdx) % mSpan * spacing / mSpan
        outRect.right =
            spacing - ((adapterPosition - groupStartIdx) % mSpan + 1) * spacing / mSpan
        if (stickyPositions.contains(adapterPosition)) {
            // The header is inflated here only to measure its height for the top offset.
            val header = inflateHeader(parent, adapterPosition)
            outRect.top = header.height + spacing
        }

        outRect.bottom = spacing
    }
}
