/*
 * Supplies a fixed list of prebuilt views as ViewPager pages, adding a page's view to the
 * container when it is instantiated and removing it when destroyed.
 */
package com.module.fenvatec.guide

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class GuidePagerAdapter(viewList: List<View?>) : PagerAdapter() {
    private val views: List<View>

    init {
        views = viewList as List<View>
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(views[position])
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    /**
     * This equality check works because instantiateItem returns the view itself as the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
