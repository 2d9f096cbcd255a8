package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcVideoLineFragment

class VideoLineStatusObserverRegistrar(private val fragment: IpcVideoLineFragment) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        // Each change delivered to the observer updates loadMoreFlag from the event.
        observer.changed(VideoLineStatusHandler(fragment))
    }
}
