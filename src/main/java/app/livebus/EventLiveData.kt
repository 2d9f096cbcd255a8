package app.livebus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The bus of one event: values carry a sequence, so an observer sees only values newer than its version. */
class EventLiveData<T>(val eventWrapper: EventWrapper) : LiveDataWrapper<T> {
    private val liveData = MutableLiveData<ValueWrapper<T>>()
    private var sequence = 0

    override fun setValue(value: T) {
        liveData.value = ValueWrapper(value, ++sequence)
    }

    override fun postValue(value: T) {
        BusRegistry.handler.post { setValue(value) }
    }

    override fun observeForever(observer: VersionedObserver<T>.() -> Unit) {
        liveData.observeForever(wrap(observer, false))
    }

    override fun observe(owner: LifecycleOwner, observer: VersionedObserver<T>.() -> Unit) {
        liveData.observe(owner, wrap(observer, false))
    }

    override fun observeSticky(owner: LifecycleOwner, observer: VersionedObserver<T>.() -> Unit) {
        liveData.observe(owner, wrap(observer, true))
    }

    override fun removeObserver(observer: VersionedObserver<T>) {
        observer.observer?.let { liveData.removeObserver(it) }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        liveData.removeObservers(owner)
    }

    override fun clear() {
        liveData.value = null
    }

    private fun wrap(block: VersionedObserver<T>.() -> Unit, sticky: Boolean): Observer<ValueWrapper<T>?> {
        val versioned = VersionedObserver<T>().apply(block)
        versioned.version = if (sticky) 0 else sequence
        // clear() sets null, so the value may be null
        val observer = Observer<ValueWrapper<T>?> { wrapper ->
            if (wrapper != null && wrapper.sequence > versioned.version) {
                versioned.version = wrapper.sequence
                versioned.onChanged?.invoke(wrapper.value)
            }
        }
        versioned.observer = observer
        return observer
    }
}
