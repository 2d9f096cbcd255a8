/*
 * When a video node is clicked, adds to the view model every record of the current time range
 * whose record id and stream type both match the node's video info.
 */
package app.ipc.listener

import app.ipc.tree.node.VideoImageNode
import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcVideoLineViewModel

class IpcVideoLineClickObserver(private val fragment: IpcVideoLineFragment) :
    Function1<VersionedObserver<VideoImageNode>, Unit> {

    override fun invoke(observer: VersionedObserver<VideoImageNode>) {
        observer.changed { node ->
            (fragment.viewModel as IpcVideoLineViewModel).timeRange.value?.videoRecords?.forEach {
                if (it.recordId == node.videoInfo.recordId &&
                    it.streamType == node.videoInfo.streamType
                ) {
                    (fragment.viewModel as IpcVideoLineViewModel).addRecord(it)
                }
            }
        }
    }

}
