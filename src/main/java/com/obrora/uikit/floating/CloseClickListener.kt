package com.obrora.uikit.floating

import android.view.View

/** The close icon hands the floating view to its onClose block. */
internal class CloseClickListener(private val floatingView: AFloatingView) : View.OnClickListener {
    override fun onClick(v: View?) {
        floatingView.onClose?.invoke(floatingView)
    }
}
