/*
 * Holds the GridLayout shown as one adapter page, and page stays -1 until binding assigns it.
 */
package com.obrora.uikit.grid.page

import androidx.recyclerview.widget.RecyclerView

import com.obrora.uikit.grid.GridLayout

class PageViewHolder(val gridLayout: GridLayout) :
    RecyclerView.ViewHolder(gridLayout) {
    var page = -1
}
