/*
 * Click listener that makes one tab of a SelectItemTabLayout the selected one. On each click it
 * walks every child of the tab menu. The tab whose text matches the bound flagView is selected and
 * its child view shown. Every other tab is deselected and its child view hidden.
 */
package app.feedback.dialog

import android.view.View
import com.module.personcenter.customview.FlagTextView
import com.module.personcenter.customview.SelectItemTabLayout

/***
 *  tab Click Listener
 */
class TabClickListener(
    private val tabLayout: SelectItemTabLayout,
    private val flagView: FlagTextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        for (i in 0 until tabLayout.binding.tapsMenu.childCount) {
            val childAt = tabLayout.binding.tapsMenu.getChildAt(i)
            // Every child of tapsMenu must be a FlagTextView, or this cast throws
            // ClassCastException.
            val tabView = childAt as FlagTextView
            // Tabs are matched by text, so several tabs with the same text as flagView would all
            // end up selected.
            if (tabView.text.contentEquals(flagView.text)) {
                tabView.isSelected = true
                tabView.childView?.visibility = View.VISIBLE
            } else {
                tabView.isSelected = false
                tabView.childView?.visibility = View.GONE
            }
        }
    }
}
