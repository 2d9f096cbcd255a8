/*
 * Handles a clicked video node on the playback timeline. It sets the playback time label and moves
 * the playing mark in the records list to the clicked node. It also selects the matching record in
 * the current time range. Rows are redrawn only where the playing flag changes, and the selected
 * record is published on the activity view model and logged.
 */
package app.ipc.listener

import app.ipc.tree.node.VideoImageNode
import app.ipc.tree.node.VideoTimeNode
import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcVideoLineViewModel
import com.tencent.mars.xlog.Log

class IpcVideoLineObserver(private val fragment: IpcVideoLineFragment) :
    Function1<VersionedObserver<VideoImageNode>, Unit> {

    override fun invoke(observer: VersionedObserver<VideoImageNode>) {
        // The playback label is year-month-day, then a space, then the clicked node's start time.
        observer.changed { node ->
            fragment.activityViewModel.timeTextLiveData.value =
                "${fragment.activityViewModel.year}-" +
                        "${fragment.activityViewModel.month}-" +
                        "${fragment.activityViewModel.day} ${node.videoInfo.startTime}"
            (fragment.viewModel as IpcVideoLineViewModel).recordListResult.value?.forEach {
                // Only image nodes nested under time nodes are checked, so image nodes at the top
                // level of the list are skipped.
                if (it is VideoTimeNode) {
                    it.childNode?.forEach {
                        if (it is VideoImageNode) {
                            // The flag is cleared before the match check, so a node that is
                            // already playing and is clicked again gets turned off, then on, and
                            // its row is redrawn twice.
                            if (it.isPlaying) {
                                it.isPlaying = false
                                fragment.totalVideosAdapter.notifyItemChanged(
                                    fragment.totalVideosAdapter.getItemPosition(
                                        it
                                    )
                                )
                            }
                            // The playing node is found by equality with the delivered node.
                            if (it == node) {
                                it.isPlaying = true
                                fragment.totalVideosAdapter.notifyItemChanged(
                                    fragment.totalVideosAdapter.getItemPosition(
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
            }
            (fragment.viewModel as IpcVideoLineViewModel).timeRange.value?.videoRecords?.forEach {
                // Records are matched by start time; every other record is
                // deselected, and the selected one is the playback's clip.
                it.selected = it.startTime == node.videoInfo.startTime
                // If several records share the start time, each is selected, and the last one
                // visited ends up in selectedRecordLiveData.
                if (it.selected) {
                    fragment.activityViewModel.selectedRecordLiveData.value = it
                    Log.d(
                        fragment.logTag,
                        "______click videoRecord: ${it.startTime}"
                    )
                }
            }
        }
    }

}
