/*
 * Extends the AppCompat seek bar with public fields for tracking a gesture: the start and last
 * touch points, a dragging flag, two Orientation values and a scale factor. It also passes
 * seek-bar callbacks through to a stored listener. In the code shown, only setDirection writes one
 * of these fields; callers read and set the rest directly.
 */
package com.obrora.uikit.gestureseekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

class GestureSeekBar : AppCompatSeekBar {
    enum class Orientation {
        VERTICAL,
        HORIZONTAL,
        NONE
    }

    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField var lastX = 0f
    @JvmField var lastY = 0f
    @JvmField var dragging = false
    @JvmField var direction: Orientation? = null
    @JvmField var orientation: Orientation? = null
    var factor = 1.0f
    @JvmField var listener: OnSeekBarChangeListener? = null

    /**
     * Each constructor unwraps the nullable context with !!, so passing null throws
     * NullPointerException before the superclass runs.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    )

    fun setDirection(direction: Orientation?) {
        this.direction = direction
    }

    /**
     * Stores the caller's listener and registers a wrapper on the superclass. The wrapper reads
     * the listener field on every callback, so assigning listener later changes where callbacks go
     * without registering again.
     */
    override fun setOnSeekBarChangeListener(onSeekBarChangeListener: OnSeekBarChangeListener) {
        listener = onSeekBarChangeListener
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (listener != null) {
                    listener!!.onProgressChanged(seekBar, progress, fromUser)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (listener != null) {
                    listener!!.onStartTrackingTouch(seekBar)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (listener != null) {
                    listener!!.onStopTrackingTouch(seekBar)
                }
            }
        })
    }
}
