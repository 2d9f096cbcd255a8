/*
 * Builds two pages inside frameLayout and a matching FlagTextView tab for each in tapsMenu, with
 * app logs first because of the list order. Each tab is linked to its page through childView and
 * gets a TabClickListener built from this layout and that tab.
 */
package com.module.personcenter.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.feedback.dialog.TabClickListener
import com.module.personcenter.R
import com.module.personcenter.databinding.SelectItemTapLayoutBinding

/** Tabs for app logs and device logs; each tab shows its own page and hands its upload tap to the owner. */
class SelectItemTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding: SelectItemTapLayoutBinding = SelectItemTapLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var appLogAct: (() -> Unit)? = null
    var deviceLogAct: (() -> Unit)? = null

    init {
        // The lambdas read appLogAct and deviceLogAct when the tap happens, so an owner can assign
        // them after construction; while they are null a tap does nothing.
        val appLog = AppLogLayout(context).apply { setUploadLog = { appLogAct?.invoke() } }
        val deviceLog = DeviceLogLayout(context).apply { setUploadLog = { deviceLogAct?.invoke() } }
        for ((text, page) in listOf(R.string.person_center_app_logs to appLog, R.string.person_center_device_logs to deviceLog)) {
            binding.frameLayout.addView(page)
            val tab = FlagTextView(context, null, text)
            tab.childView = page
            tab.setOnClickListener(TabClickListener(this, tab))
            binding.tapsMenu.addView(tab)
        }
    }
}
