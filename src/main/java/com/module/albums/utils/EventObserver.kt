package com.module.albums.utils

import androidx.lifecycle.Observer
import app.albums.media.ResultHolder

/**
 * An observer that can determine whether the data has been processed. If the data has been processed, it will
 * no longer notify observers.
 * @param onEventUnhandled invoked upon notification if the data is not processed
 */
class EventObserver<T>(private val onEventUnhandled: (T) -> Unit) : Observer<ResultHolder<T>> {
    override fun onChanged(event: ResultHolder<T>) {
        if (event != null) {
            val content = if (event.hasBeenHandled) {
                null
            } else {
                // Marked handled before delivery, so when LiveData redelivers the same holder to a
                // new observer, it is not delivered again.
                event.hasBeenHandled = true
                event.content
            }
            // Null content, whether already handled or null to begin with, never reaches the
            // callback.
            content?.let {
                onEventUnhandled(it)
            }
        }
    }
}
