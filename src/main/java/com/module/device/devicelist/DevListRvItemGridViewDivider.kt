package com.module.device.devicelist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the device tiles of the list or grid; the first row also gets a top gap. */
abstract class DevListRvItemGridViewDivider(private val spanCount: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {

    abstract fun isFirstRow(position: Int): Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.bottom = space
        if (isFirstRow(position)) outRect.top = space
    }
}
