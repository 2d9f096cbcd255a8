/*
 * Talk widget that inflates the half-duplex layout into itself when it is constructed.
 */
package com.module.talk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.module.talk.databinding.HalfDuplexViewBinding

class HalfDuplexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractTalkView(context, attrs) {
    /**
     * Passing true adds the inflated views as children of this view, and the binding gives access
     * to them.
     */
    val binding: HalfDuplexViewBinding = HalfDuplexViewBinding.inflate(LayoutInflater.from(context), this, true)
}
