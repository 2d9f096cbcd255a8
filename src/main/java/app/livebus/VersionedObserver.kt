/*
 * Holds one subscriber's callback, set through changed, with its version, pending flag and
 * underlying Observer.
 */
package app.livebus

import androidx.lifecycle.Observer

class VersionedObserver<T> {
    var onChanged: ((T) -> Unit)? = null
    var version = 0
    var pending = false
    var observer: Observer<ValueWrapper<T>?>? = null

    fun changed(changed: (T) -> Unit) {
        this.onChanged = changed
    }
}
