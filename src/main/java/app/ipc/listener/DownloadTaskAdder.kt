/*
 * Starts or queues a download for a DownloadFileNode. With nothing running it calls startDownload
 * at once and keys the node by the returned value; otherwise it appends the node to the waiting
 * list while running plus waiting stays under 16, and shows a limit toast when it does not. Both
 * accepted paths raise the view model's progress counter by one, copy it to countText and set
 * isBusy.
 */
package app.ipc.listener

import com.blankj.utilcode.util.ToastUtils
import com.client.ipc.R
import com.client.ipc.fragment.DownloadFileFragment
import com.client.ipc.viewmodel.DownloadFileViewModel
import app.core.ActivityUtils
import app.ipc.tree.node.DownloadFileNode

class DownloadTaskAdder(private val fragment: DownloadFileFragment) : (DownloadFileNode) -> Unit {
    override fun invoke(node: DownloadFileNode) {
        // Both accepted paths below set playing to true, so a node already started or queued here
        // is not added again; a null playing value throws.
        if (node.playing.value!!) {
            return
        }
        if (fragment.currentDownloadList.size < 1) {
            // 当前没有下载中的任务：立即开始下载，以返回值为key记录任务
            (fragment.viewModel as DownloadFileViewModel).progress.setValue((fragment.viewModel as DownloadFileViewModel).progress.getValue()!! + 1)
            (fragment.viewModel as DownloadFileViewModel).countText.value = (fragment.viewModel as DownloadFileViewModel).progress.getValue().toString()
            (fragment.viewModel as DownloadFileViewModel).isBusy.setValue(true)
            // The returned value becomes both node.startTime and the downloadList key, which
            // DownloadProgressHandler then uses to find this node from a session.
            val start = fragment.startDownload(node.videoInfo, node)
            node.statusText.value = "0%"
            node.playing.value = true
            node.available.value = false
            node.selecting.value = false
            node.downloaded.value = false
            node.startTime = start
            fragment.downloadList.put(start, node)
            node.selected.value = false
            ToastUtils.showShort(ActivityUtils.getString(R.string.ipc_download_file_list_add_download_task))
            fragment.currentDownloadList.add(node)
        } else {
            // 已有下载中的任务：总数不足16时加入等待队列
            if (fragment.currentDownloadList.size + fragment.waitingDownloadList.size < 16) {
                (fragment.viewModel as DownloadFileViewModel).progress.setValue((fragment.viewModel as DownloadFileViewModel).progress.getValue()!! + 1)
                (fragment.viewModel as DownloadFileViewModel).countText.value = (fragment.viewModel as DownloadFileViewModel).progress.getValue().toString()
                (fragment.viewModel as DownloadFileViewModel).isBusy.setValue(true)
                // Queued nodes get the same flags but no startTime and no downloadList entry.
                // Example: 1 running plus 14 waiting is 15, so this node is accepted; 1 plus 15 is
                // 16 and is rejected.
                node.playing.value = true
                node.available.value = false
                node.selecting.value = false
                node.downloaded.value = false
                node.statusText.value = ActivityUtils.getString(R.string.ipc_download_file_list_waiting)
                node.selected.value = false
                ToastUtils.showShort(ActivityUtils.getString(R.string.ipc_download_file_list_add_download_task))
                fragment.waitingDownloadList.add(node)
            } else {
                // 任务数已达上限16
                val maxReachedFormat = ActivityUtils.getString(R.string.ipc_download_file_max_downloads_reached)
                // The limit 16 fills the placeholder in the format string.
                ToastUtils.showShort(String.format(maxReachedFormat, 16))
            }
        }
    }
}
