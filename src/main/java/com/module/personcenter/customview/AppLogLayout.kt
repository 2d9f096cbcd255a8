/*
 * Inflates the app log layout into this FrameLayout and wires its upload button to an
 * AppLogClickListener that is handed this layout.
 */
package com.module.personcenter.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.module.personcenter.R
import app.feedback.dialog.AppLogClickListener
import com.module.personcenter.databinding.AppLogFragmentBinding

class AppLogLayout : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing this as root attaches the inflated content as a child and returns this layout
        // itself, which bind then searches for the button by id.
        val view = LayoutInflater.from(context).inflate(R.layout.app_log_fragment, this)
        val binding = AppLogFragmentBinding.bind(view)
        binding.btnUploadLog.setOnClickListener(AppLogClickListener(this))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    // 上传日志的回调函数
    var setUploadLog: (() -> Unit)? = null
}
