/*
 * Delivers each ValueHolder payload at most once. The first observer to see a holder marks it
 * selected, and later deliveries of that holder, null holders and null data are skipped.
 */
package com.module.fenvatec.base

import androidx.lifecycle.Observer

import app.ui.model.ValueHolder

class EventObserver<T>(val onEventUnhandled: (T) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        var unhandledData = null as T?
        (it as ValueHolder<T>?)?.apply {
            if (!selected) {
                selected = true
                unhandledData = data
            }
        }
        unhandledData?.let { onEventUnhandled(it) }
    }
}
