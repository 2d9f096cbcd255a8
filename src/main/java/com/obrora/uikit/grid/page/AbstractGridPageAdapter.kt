/*
 * A RecyclerView adapter in which each item is a page shown by a new GridLayout, while subclasses
 * supply the page count, page creation and binding. Every onCreateViewHolder call adds the single
 * shared GridTouchHandler as the page's touch interceptor and a new PageDragCallback as its
 * layoutHelper. It also registers the drag listener and the zoom callback on the shared
 * controllers again, so all pages share one drag state. Binding sets a DragStartListener for grid
 * clicks and passes page 0 to bindGridLayout.
 */
package com.obrora.uikit.grid.page

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.grid.drag.DragController
import app.ui.grid.drag.DragController.DragInfo
import app.ui.grid.drag.DragController.DragListener
import app.ui.grid.drag.DragStartListener
import app.ui.grid.drag.GridTouchHandler
import app.ui.grid.drag.PageDragCallback
import app.ui.grid.drag.ZoomGestureListener

import com.obrora.uikit.grid.GridLayout

/**
 * Main pager adapter class
 */
abstract class AbstractGridPageAdapter<Grid : View?> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ZoomGestureListener.ZoomCallback {

    private var position = 0
    private var pageSize = 2
    private val dragHelper: DragController<Grid?> = DragController()
    private val dragController: GridTouchHandler<Grid?> = GridTouchHandler()

    private val dragListener: DragListener<Grid?> = object : DragListener<Grid?> {
        override fun onDragStart() {}
        override fun onDragMove() {}

        // Reads the parent GridLayout of the dropped item and throws NullPointerException when its
        // gridLayoutMode is null.
        override fun onDrop(dragInfo: DragInfo<Grid?>, target: Int, groupPos: Int) {
            val layout: GridLayout = dragInfo.parent
            layout.gridLayoutMode ?: throw NullPointerException()
        }
    }

    /**
     * The count is getPageCount() + 1. A value of 3 gives 4 items, -1 gives 1, and anything below
     * -1 gives 0. Every query with a positive count also calls createPage with the view type of
     * item 0.
     */
    override fun getItemCount(): Int {
        val pageCount = getPageCount() + 1
        return when {
            pageCount == 0 -> 1
            pageCount > 0 -> {
                createPage(getItemViewType(0))
                pageCount
            }
            else -> 0
        }
    }

    /**
     * Pages after the first call createPage again. Every page's page field and its bindGridLayout
     * call receive 0, whatever the adapter position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page: PageViewHolder = holder as PageViewHolder

        if (position > 0) {
            createPage(getItemViewType(0))
        }
        page.page = 0

        page.gridLayout.setOnGridClickListener(DragStartListener(0, this))

        bindGridLayout(page.gridLayout, position, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // A null AttributeSet is allowed because this is the only GridLayout constructor.
        val gridParent = GridLayout(parent.context, null)
        gridParent.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        dragHelper.setDragListener(dragListener)
        dragController.setPageAdapter(this, dragHelper)
        dragController.zoomHandler.setCallback(this)

        gridParent.interceptors.add(dragController)

        val holder = PageViewHolder(gridParent)
        createPage(viewType)

        val dragCallback = PageDragCallback(this, holder)

        gridParent.layoutHelper = dragCallback
        // Leaves the new page empty, so bindGridLayout supplies its children.
        gridParent.removeAllViews()

        return holder
    }

    abstract fun bindGridLayout(gridLayout: GridLayout, position: Int, page: Int)
    abstract fun createPage(pageType: Int)
    abstract fun createContainer(): ViewGroup
    abstract fun getPageCount(): Int

    /**
     * Hooks that do nothing by default; subclasses may override them.
     */
    open fun onGridDragStarted(grid: View) {}
    open fun onGridDragEnded(grid: View) {}
}
