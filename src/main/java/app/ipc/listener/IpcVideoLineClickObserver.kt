package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcVideoLineViewModel

class IpcVideoLineClickObserver(private val fragment: IpcVideoLineFragment) :
    Function1<VersionedObserver, Unit> {

    override fun invoke(o: VersionedObserver) {
        o.changed { node ->
            (fragment.viewModel as IpcVideoLineViewModel).timeRange.value?.videoRecords?.forEach {
                // Every record matching both channel and streamType is added, so several matches
                // add several records.
                if (it.recordId == node.videoInfo.channel &&
                    it.streamType == node.videoInfo.streamType
                ) {
                    (fragment.viewModel as IpcVideoLineViewModel).addRecord(it)
                }
            }
        }
    }

}
