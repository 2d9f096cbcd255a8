package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.DownloadFileFragment

/**
 * Routes each version observer's changes to DownloadNodeRefresher for this fragment.
 */
class DownloadNodeObserver(private val fragment: DownloadFileFragment) : (VersionedObserver) -> Unit {
    override fun invoke(vo: VersionedObserver) {
        vo.changed(DownloadNodeRefresher(fragment))
    }
}
