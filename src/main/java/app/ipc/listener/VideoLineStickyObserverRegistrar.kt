/*
 * Passes a new VideoLineRecordTypeUpdater bound to this fragment to the observer's changed call on
 * each invocation.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcVideoLineFragment

class VideoLineStickyObserverRegistrar(private val fragment: IpcVideoLineFragment) : (VersionedObserver<String>) -> Unit {
    override fun invoke(observer: VersionedObserver<String>) {
        observer.changed(VideoLineRecordTypeUpdater(fragment))
    }
}
