/*
 * Inflates the device log layout into this ScrollView, which starts hidden, keeps the resulting
 * binding in a public field, and wires its authorize button to a DeviceLogClickListener given this
 * layout.
 */
package com.module.personcenter.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.module.personcenter.R
import app.feedback.dialog.DeviceLogClickListener
import com.module.personcenter.databinding.DeviceLogFragmentBinding

class DeviceLogLayout : ScrollView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With this as root, inflate returns this same ScrollView, so the cast holds.
        val view = inflate(context, R.layout.device_log_fragment, this) as ScrollView
        // Property initializers run before this constructor body, so binding's null initializer
        // cannot overwrite the value set here.
        binding = DeviceLogFragmentBinding.bind(view)
        // Content shorter than the scroll view is stretched to fill its height.
        isFillViewport = true
        binding?.btnAuthorize?.setOnClickListener(DeviceLogClickListener(this))
        visibility = View.GONE
    }

    var binding: DeviceLogFragmentBinding? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    // 上传日志的回调函数
    var setUploadLog: (() -> Unit)? = null
}
