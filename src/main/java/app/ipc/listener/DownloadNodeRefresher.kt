/*
 * Reports each node it receives to fragment.onDownloadFinished, with the flags fixed at true and
 * false for every call.
 */
package app.ipc.listener

import com.client.ipc.fragment.DownloadFileFragment
import app.ipc.tree.node.DownloadFileNode

class DownloadNodeRefresher(private val fragment: DownloadFileFragment) : (DownloadFileNode) -> Unit {
    override fun invoke(node: DownloadFileNode) {
        fragment.onDownloadFinished(node, true, false)
    }
}
