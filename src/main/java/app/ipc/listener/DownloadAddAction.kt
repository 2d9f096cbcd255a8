/*
 * Accepts a selected file node for download, either starting it at once or queuing it. A running
 * count in the view model and the fragment's running and waiting lists are both held under one
 * cap. Each accepted node bumps the counter, marks the view model busy, flips its own LiveData
 * flags (playing true marks it as taken) and is appended to the view model's node list, which is
 * then posted. Rejected nodes produce a limit toast.
 */
package app.ipc.listener

import app.ipc.tree.node.DownloadFileNode
import com.blankj.utilcode.util.ToastUtils
import com.client.ipc.R
import com.client.ipc.fragment.DownloadFileFragment
import com.client.ipc.viewmodel.DownloadFileViewModel
import app.core.ActivityUtils.getString

class DownloadAddAction(private val fragment: DownloadFileFragment) : (DownloadFileNode) -> Unit {
    override fun invoke(node: DownloadFileNode) {
                    // The cap of 16 is checked twice, once against the progress counter and once
                    // against the combined running and waiting list sizes. It is also the number
                    // shown in the limit toast.
                    val downloadLimit = 16
                    // progress counts the tasks accepted so far, and a null value throws here. For
                    // example, progress 16 goes straight to the limit toast whatever the list
                    // sizes are.
                    if ((fragment.viewModel as DownloadFileViewModel).progress.value!! < downloadLimit) {
                        // Only a node marked selecting and not already playing is taken. Otherwise
                        // the call does nothing, not even a toast, so a second tap on an added
                        // node cannot add it again.
                        if (!node.playing.value!! && node.isSelecting) {
                            // With no running download the node starts at once, so this path
                            // starts at most one download at a time.
                            if (fragment.currentDownloadList.size < 1) {
                                val startTime = fragment.startDownload(node.videoInfo, node)
                                (fragment.viewModel as DownloadFileViewModel).progress.value = (fragment.viewModel as DownloadFileViewModel).progress.value!! + 1
                                (fragment.viewModel as DownloadFileViewModel).countText.value =
                                        (fragment.viewModel as DownloadFileViewModel).progress.value.toString()
                                (fragment.viewModel as DownloadFileViewModel).isBusy.value = true
                                node.selected.value = false
                                node.playing.value = true
                                node.available.value = false
                                node.selecting.value = false
                                node.downloaded.value = false
                                // The start time returned by startDownload is kept on the node and
                                // also used as its key in downloadList below.
                                node.startTime = startTime
                                node.statusText.value = "0%"
                                (fragment.viewModel as DownloadFileViewModel).nodeList.add(node)
                                (fragment.viewModel as DownloadFileViewModel).nodesLiveData.postValue((fragment.viewModel as DownloadFileViewModel).nodeList)
                                fragment.downloadList[startTime] = node
                                ToastUtils.showShort(getString(R.string.ipc_download_file_list_add_download_task))
                                fragment.currentDownloadList.add(node)
                            } else if (fragment.waitingDownloadList.size + fragment.currentDownloadList.size < downloadLimit) {
                                (fragment.viewModel as DownloadFileViewModel).progress.value = (fragment.viewModel as DownloadFileViewModel).progress.value!! + 1
                                (fragment.viewModel as DownloadFileViewModel).countText.value =
                                        (fragment.viewModel as DownloadFileViewModel).progress.value.toString()
                                (fragment.viewModel as DownloadFileViewModel).isBusy.value = true
                                // Otherwise the node is queued: the same counter and flag updates
                                // as above, but with a waiting status and no startTime or
                                // downloadList entry. For example, one running and two waiting
                                // gives 3 < 16, so the node queues and progress rises by one.
                                node.playing.value = true
                                node.available.value = false
                                node.selecting.value = false
                                node.downloaded.value = false
                                node.statusText.value = getString(R.string.ipc_download_file_list_waiting)
                                node.selected.value = false
                                (fragment.viewModel as DownloadFileViewModel).nodeList.add(node)
                                (fragment.viewModel as DownloadFileViewModel).nodesLiveData.postValue((fragment.viewModel as DownloadFileViewModel).nodeList)
                                ToastUtils.showShort(getString(R.string.ipc_download_file_list_add_download_task))
                                fragment.waitingDownloadList.add(node)
                            } else {
                                ToastUtils.showShort(
                                        String.format(
                                                getString(R.string.ipc_download_file_max_downloads_reached),
                                                downloadLimit
                                        )
                                )
                            }
                        }
                    } else {
                        ToastUtils.showShort(
                                String.format(
                                        getString(R.string.ipc_download_file_max_downloads_reached),
                                        downloadLimit
                                )
                        )
                    }
    }
}
