/*
 * Passes a new PlaybackSelectedDateHandler bound to this fragment to the observer's changed call
 * on each invocation.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPlaybackFragment

class PlaybackStateObserverRegistrar(private val fragment: IpcPlaybackFragment) : (VersionedObserver<String>) -> Unit {
    override fun invoke(observer: VersionedObserver<String>) {
        observer.changed(PlaybackSelectedDateHandler(fragment))
    }
}
