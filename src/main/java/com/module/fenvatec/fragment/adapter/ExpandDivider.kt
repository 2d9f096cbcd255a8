/*
 * Draws separator bars between items of a RecyclerView, with subclasses deciding which view types
 * are headers and footers. getItemOffsets leaves a gap on every item except the one at adapter
 * position 0: above the item when orientation is 1, and to its right otherwise. onDraw then paints
 * into those gaps with the shared paint, reusing itemRect for every child. Header gaps and bars
 * are dividerSpacing thick and not indented; other bars are dividerWidth thick and inset by
 * dividerInset at both ends.
 */
package com.module.fenvatec.fragment.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.ThemeUtils
import com.module.fenvatec.R

abstract class ExpandDivider: RecyclerView.ItemDecoration {
	
	val context: Context
	val orientation: Int
	val itemRect: Rect
	var dividerWidth: Float
	var dividerSpacing: Int
	var dividerInset: Int
	var dividerColor: Int
	var paint: Paint
	
	constructor(context: Context, orientation: Int): super() {
		this.context = context
		this.orientation = orientation
		itemRect = Rect()
		// Sizes come from the system display density, so at density 2 the bar is 1.6 px (a 1 px
		// offset after truncation), the spacing is 16 px and the inset is 32 px.
		dividerWidth = Resources.getSystem().displayMetrics.density * 0.8f
		dividerSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
		dividerInset = (16 * Resources.getSystem().displayMetrics.density).toInt()
		dividerColor = ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_remote_setting_divider_color)
		paint = Paint().apply {
			color = dividerColor
		}
		paint.isAntiAlias = true
		paint.style = Paint.Style.FILL
	}
	
	abstract fun isHeaderViewType(viewType: Int): Boolean
	abstract fun isFooterViewType(viewType: Int): Boolean
	fun isHeaderView(view: View, parent: RecyclerView): Boolean {
		val childAdapterPosition = parent.getChildAdapterPosition(view)
		// A view with no adapter position (-1) counts as neither header nor footer; adapter!!
		// below throws if no adapter is attached.
		if (childAdapterPosition < 0) {
			return false
		}
		return isHeaderViewType(parent.adapter!!.getItemViewType(childAdapterPosition))
	}
	
	fun isFooterView(view: View, parent: RecyclerView): Boolean {
		val childAdapterPosition = parent.getChildAdapterPosition(view)
		if (childAdapterPosition < 0) {
			return false
		}
		return isFooterViewType(parent.adapter!!.getItemViewType(childAdapterPosition))
	}
	
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		val childAdapterPosition = parent.getChildAdapterPosition(view)
		if (childAdapterPosition != 0) {
			// Orientation 1 matches RecyclerView.VERTICAL, so the gap goes above the item; any
			// other value puts it on the item's right.
			if (orientation == 1) {
				if (isHeaderView(view, parent)) {
					outRect.top = dividerSpacing
				} else {
					outRect.top = dividerWidth.toInt()
				}
			}else {
				if (isHeaderView(view, parent)) {
					outRect.right = dividerSpacing
				} else {
					outRect.right = dividerWidth.toInt()
				}
			}
		}
	}
	
	override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		super.onDrawOver(c, parent, state)
	}
	
	override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		super.onDraw(canvas, parent, state)
		if (orientation == 0) {
			canvas.save()
			val childCount = parent.childCount
			for (i in 0 until childCount) {
				val childAt = parent.getChildAt(i)
				if (parent.getChildAdapterPosition(childAt) == 0) {
					continue
				}
				val layoutParams = childAt.layoutParams as RecyclerView.LayoutParams
				// The bar starts just past the child's right margin, inside the gap that
				// getItemOffsets reserved on that side.
				val left = childAt.right + layoutParams.rightMargin
				val right = (left + dividerWidth).toInt()
				val bottom = parent.height - parent.paddingBottom
				var paddingStart = 0
				var rLeft = left
				var rRight = right
				if (isHeaderView(childAt, parent)) {
					rLeft = left
					rRight = left + dividerSpacing
				} else {
					paddingStart = dividerInset
				}
				itemRect.set(rLeft, parent.paddingTop + paddingStart, rRight, bottom - paddingStart)
				canvas.drawRect(itemRect, paint)
			}
			canvas.restore()
		}else {
			canvas.save()
			val childCount = parent.childCount
			for (i in 0 until childCount) {
				val left = parent.paddingLeft
				val right = parent.width - parent.paddingRight
				val childAt = parent.getChildAt(i)
				
				var paddingStart = 0
				// For a non-header row the bar fills the dividerWidth strip just above the child's
				// top; a header widens it to dividerSpacing.
				var rTop = (childAt.top - dividerWidth).toInt()
				val rBottom = childAt.top
				if (isHeaderView(childAt, parent)) {
					rTop = childAt.top - dividerSpacing
				} else {
					paddingStart = dividerInset
					if (i > 0) {
						val afterView = parent.getChildAt(i - 1)
						// Two adjacent footer rows get an empty divider between them
						if (isFooterView(afterView, parent) && isFooterView(childAt, parent)) {
							rTop = childAt.top
						}
					}
				}
				itemRect.set(left + paddingStart, rTop, right - paddingStart, rBottom )
				canvas.drawRect(itemRect, paint)
			}
			canvas.restore()
		}
	}
	
}
