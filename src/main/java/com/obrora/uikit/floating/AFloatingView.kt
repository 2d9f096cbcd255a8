/*
 * Inflates the floating alarm layout as the only child of this frame and binds it. The close icon
 * gets a CloseClickListener built with this view. Callers read the icons and texts through the
 * getters and register a close callback with setOnClose.
 */
package com.obrora.uikit.floating

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obrora.uikit.R
import com.obrora.uikit.databinding.FloatingAlarmLayoutBinding

@SuppressLint("ViewConstructor")
class AFloatingView : FrameLayout {

    private lateinit var binding: FloatingAlarmLayoutBinding
    /**
     * Internal visibility lets code in this module read the callback; it is null until setOnClose
     * runs.
     */
    internal var onClose: ((AFloatingView) -> Unit)? = null
    private var onFinish: ((AFloatingView) -> Unit)? = null

    constructor(context: Context) :
            super(context) {
        val inflater = LayoutInflater.from(context)
        // Passing this as root with attach false sizes the inflated root with this frame's layout
        // params; addView then attaches it.
        val view = inflater.inflate(R.layout.floating_alarm_layout, this, false)
        addView(view)
        binding = FloatingAlarmLayoutBinding.bind(view)
        binding.ivAlarmClose.setOnClickListener(CloseClickListener(this))
    }

    fun setOnClose(block: (AFloatingView) -> Unit) {
        onClose = block
    }

    internal fun setOnFinish(block: (AFloatingView) -> Unit) {
        onFinish = block
    }

    fun setMaxValue(value: Int) {}

    fun getAlarmIv(): ImageView {
        return binding.alarmSrc
    }

    fun getCloseIv(): ImageView {
        return binding.ivAlarmClose
    }

    fun getNameTv():TextView{
        return binding.tvName
    }

    fun getTypeTv():TextView{
        return binding.tvType
    }
    companion object{
        const val initialValue = 0
    }
}
