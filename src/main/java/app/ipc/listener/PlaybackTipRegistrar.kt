/*
 * Drives the playback tip text from a Boolean observer. Each true value sets it to the
 * ipc_download_file_tip3 string resource, and each false value clears it to empty text.
 */
package app.ipc.listener

import app.core.ActivityUtils
import app.livebus.VersionedObserver
import com.client.ipc.R
import com.client.ipc.fragment.IpcPlaybackFragment

internal class PlaybackTipRegistrar(private val fragment: IpcPlaybackFragment) : Function1<VersionedObserver<Boolean>, Unit> {
    override fun invoke(versionedObserver: VersionedObserver<Boolean>) {
        versionedObserver.changed { data ->
            if (data) {
                fragment.viewModel.tipText.value = ActivityUtils.getString(R.string.ipc_download_file_tip3)
            } else {
                fragment.viewModel.tipText.value = ""
            }
        }
    }
}
