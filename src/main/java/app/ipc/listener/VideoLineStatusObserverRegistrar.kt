/*
 * Passes a new VideoLineStatusHandler bound to this fragment to the observer's changed call on
 * each invocation.
 */
package app.ipc.listener

import app.alarm.type.RecordEventData
import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcVideoLineFragment

class VideoLineStatusObserverRegistrar(private val fragment: IpcVideoLineFragment) : (VersionedObserver<RecordEventData>) -> Unit {
    override fun invoke(observer: VersionedObserver<RecordEventData>) {
        observer.changed(VideoLineStatusHandler(fragment))
    }
}
