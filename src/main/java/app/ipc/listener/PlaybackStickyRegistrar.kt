/*
 * Registers a PlaybackSpeedListUpdater, built around the playback fragment, as the change callback
 * of a String observer, so it receives every new value.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPlaybackFragment

internal class PlaybackStickyRegistrar(private val fragment: IpcPlaybackFragment) : Function1<VersionedObserver<String>, Unit> {
    override fun invoke(versionedSticky: VersionedObserver<String>) {
        versionedSticky.changed(
            PlaybackSpeedListUpdater(fragment)
        )
    }
}
