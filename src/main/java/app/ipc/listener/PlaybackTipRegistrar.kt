package app.ipc.listener

import app.core.ActivityUtils
import app.livebus.VersionedObserver
import com.client.ipc.R
import com.client.ipc.fragment.IpcPlaybackFragment

internal class PlaybackTipRegistrar(private val fragment: IpcPlaybackFragment) : Function1<VersionedObserver, Unit> {
    override fun invoke(versionedObserver: VersionedObserver) {
        // True shows the download tip; false clears it to an empty string rather than null.
        versionedObserver.changed { data ->
            if (data as Boolean) {
                fragment.playbackViewModel.downloadTip.value = ActivityUtils.getString(R.string.ipc_download_file_tip3)
            } else {
                fragment.playbackViewModel.downloadTip.value = ""
            }
        }
    }
}
