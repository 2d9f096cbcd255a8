/*
 * LiveData observer that passes each boxed value to the callback only once, by marking the box as
 * read.
 */
package com.module.customrecord

import androidx.lifecycle.Observer
import app.recorder.Box

internal class EventObserver<T : Any>(private val onEventUnhandled: (T) -> Unit) :
    Observer<Box<T>> {
    override fun onChanged(boxed: Box<T>) {
        if (boxed != null) {
            // Hand out the value only on its first read
            val value = if (boxed.ready) {
                null
            } else {
                // The flag lives on the box, so a second observer or a redelivery of the same box
                // gets nothing.
                boxed.ready = true
                boxed.value
            }
            value?.let(onEventUnhandled)
        }
    }
}
