package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.DownloadFileFragment

/**
 * Routes each version observer's changes to DownloadTaskAdder, which starts or queues the node.
 */
class DownloadTaskObserver(private val fragment: DownloadFileFragment) : (VersionedObserver) -> Unit {
    override fun invoke(vo: VersionedObserver) {
        vo.changed(DownloadTaskAdder(fragment))
    }
}
