package com.obrora.uikit.expandlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Vertical panel that shows all its children when expanded and only the first [rowNum] when
 * collapsed; a tap on it collapses it only while collapsing by click is allowed.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnExpandListener {
        fun onExpandChanged(view: View?, isOpen: Boolean)
    }

    var isExpanded = true
        private set
    private var rowNum = 1
    private var allowClickCollapsed = true
    private var listener: OnExpandListener? = null

    init {
        orientation = VERTICAL
        setOnClickListener { if (!isExpanded || allowClickCollapsed) toggle() }
    }

    fun setOnExpandStateChangeListener(listener: OnExpandListener?) {
        this.listener = listener
    }

    fun setRowNum(rowNum: Int) {
        this.rowNum = rowNum
        apply()
    }

    fun setIsAllowClickCollapsed(allow: Boolean) {
        allowClickCollapsed = allow
    }

    fun open() = setExpanded(true)

    fun toggle() = setExpanded(!isExpanded)

    private fun setExpanded(expanded: Boolean) {
        if (expanded == isExpanded) return
        isExpanded = expanded
        apply()
        listener?.onExpandChanged(this, expanded)
    }

    private fun apply() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (isExpanded || i < rowNum) View.VISIBLE else View.GONE
        }
    }
}
