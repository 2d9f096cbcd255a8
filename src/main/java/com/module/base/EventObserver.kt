package com.module.base

import androidx.lifecycle.Observer
import app.base.session.ValueHolder

/**
 * Observer that delivers each ValueHolder at most once. It marks the holder handled before
 * invoking the callback, so a later redelivery of the same holder is skipped.
 */
class EventObserver<T>(val onEventUnhandled: (T) -> Unit) : Observer<ValueHolder<T>?> {
    override fun onChanged(value: ValueHolder<T>?) {
        value?.let { event ->
            // 只取出尚未处理过的内容，并将其标记为已处理
            val content = if (event.handled) {
                null
            } else {
                event.handled = true
                event.value
            }
            content?.let { t ->
                onEventUnhandled(t)
            }
        }
    }
}
