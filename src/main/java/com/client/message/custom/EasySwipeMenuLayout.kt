package com.client.message.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A list row whose action buttons (read, delete) sit beside its content, shown by sliding it left. */
class EasySwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun openMenu() {
        if (childCount > 1) scrollTo(getChildAt(1).width, 0)
    }

    fun closeMenu() {
        scrollTo(0, 0)
    }
}
