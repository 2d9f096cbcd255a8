/*
 * Base frame for floating panels. It is clickable but does not consume touches itself. After a
 * configuration change it posts a FloatingLayoutPositioner for this view to the parent, once the
 * view has a size.
 */
package com.obrora.uikit.floating

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.ActivityUtils

abstract class FloatingLayout : FrameLayout {
    private var onFloatingListener: FloatingListener? = null

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        ActivityUtils.initialize()
        val handler = Handler(Looper.getMainLooper())
        isClickable = true
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A zero width or height means the view has not been laid out yet, so nothing is queued.
        if (width == 0 || height == 0) return

        if (parent != null && newConfig != null) {
            (parent as ViewGroup).post(FloatingLayoutPositioner(this))
        }
    }

    fun setOnFloatingListener(listener: FloatingListener) {
        onFloatingListener = listener
    }

    constructor(context: Context) : this(context, null)

    /**
     * Returning false means no touch gesture is consumed here, so the events pass on to the
     * parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    companion object{
        const val initialValue = 0
    }
}
