/*
 * Contract for per-event buses: values go in by setValue or postValue, observers are set up by a
 * lambda run on a VersionedObserver, and are removed singly, per owner or by clear.
 */
package app.livebus

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner

interface LiveDataWrapper<T> {
    @MainThread
    fun setValue(value: T)

    fun postValue(value: T)

    fun observeForever(observer: VersionedObserver<T>.() -> Unit)

    fun observe(owner: LifecycleOwner, observer: VersionedObserver<T>.() -> Unit)

    fun observeSticky(owner: LifecycleOwner, observer: VersionedObserver<T>.() -> Unit)

    fun removeObserver(observer: VersionedObserver<T>)

    fun removeObservers(owner: LifecycleOwner)

    fun clear()
}
