/*
 * Function object that passes a new DownloadNodeRefresher bound to the fragment to changed on each
 * VersionedObserver of DownloadFileNode it receives.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import app.ipc.tree.node.DownloadFileNode
import com.client.ipc.fragment.DownloadFileFragment

class DownloadNodeObserver(private val fragment: DownloadFileFragment) : (VersionedObserver<DownloadFileNode>) -> Unit {
    override fun invoke(vo: VersionedObserver<DownloadFileNode>) {
        vo.changed(DownloadNodeRefresher(fragment))
    }
}
