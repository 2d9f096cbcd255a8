package com.obrora.uikit.floating

/** Lays the floating overlay out again once its parent has taken the new configuration. */
internal class FloatingLayoutPositioner(private val layout: FloatingLayout) : Runnable {
    override fun run() {
        layout.requestLayout()
    }
}
