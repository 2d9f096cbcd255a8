/*
 * Function object that calls changed on each VersionedObserver of DownloadFileNode it receives,
 * passing a new DownloadAddAction bound to the fragment.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import app.ipc.tree.node.DownloadFileNode
import com.client.ipc.fragment.DownloadFileFragment

class DownloadFileObserver(private val fragment: DownloadFileFragment) : (VersionedObserver<DownloadFileNode>) -> Unit {
    override fun invoke(vo: VersionedObserver<DownloadFileNode>) {
        vo.changed(DownloadAddAction(fragment))
    }
}
