/*
 * An open ViewPager2 page-change callback holding two private position fields, with no callback
 * methods overridden.
 */
package com.obrora.uikit.grid.page

import androidx.viewpager2.widget.ViewPager2

open class OnSelectedGridListener : ViewPager2.OnPageChangeCallback() {
    private var pendingPosition = 0
    private var selectedPosition = -1
}
