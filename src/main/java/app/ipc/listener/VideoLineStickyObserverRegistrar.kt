package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcVideoLineFragment

class VideoLineStickyObserverRegistrar(private val fragment: IpcVideoLineFragment) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        // Each change delivered to the observer rebuilds the fragment's record-type filter items.
        observer.changed(VideoLineRecordTypeUpdater(fragment))
    }
}
