package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.DownloadFileFragment

/**
 * Routes each version observer's change callback to DownloadAddAction for this fragment.
 */
class DownloadFileObserver(private val fragment: DownloadFileFragment) : (VersionedObserver) -> Unit {
    override fun invoke(vo: VersionedObserver) {
        vo.changed(DownloadAddAction(fragment))
    }
}
