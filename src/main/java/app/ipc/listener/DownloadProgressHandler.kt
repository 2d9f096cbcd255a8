package app.ipc.listener

import com.client.ipc.fragment.DownloadFileFragment
import com.client.ipc.viewmodel.DownloadFileViewModel
import org.json.JSONObject
import app.core.manager.download.DownloadInfo

class DownloadProgressHandler(private val fragment: DownloadFileFragment) : (DownloadInfo) -> Unit {
    override fun invoke(info: DownloadInfo) {
        fragment.let {
            // paramValue must be JSON, since malformed text makes JSONObject throw. A missing
            // status matches no branch.
            val json = JSONObject(info.paramValue)
            when (json.optString("status")) {
                "download percent" -> {
                    val percent = json.optInt("percent")
                    // Progress for a session with no task entry is dropped by the safe calls.
                    it.downloadTasks[info.sessionId]?.progress?.value = percent
                    it.downloadTasks[info.sessionId]?.statusText?.value = "$percent%"
                }

                "download ok" -> {
                    val node = it.downloadTasks[info.sessionId]
                    if (node != null) {
                        // The entry stored under the node's startTime is removed from the list,
                        // and the list is republished before the node is finished.
                        val startedNode = it.downloadTasks[node.startTime]
                        if (startedNode != null) {
                            val model = it.viewModel as DownloadFileViewModel
                            model.downloadFileNodes.remove(startedNode)
                            model.downloadFileNodesLive.postValue(model.downloadFileNodes)
                        }
                        it.onDownloadFinished(node, true, true)
                    }
                }

                "storage record file err", "download close", "unknown error" -> {
                    // Any of these statuses ends the task as unsuccessful. Unknown sessions are
                    // ignored.
                    val node = it.downloadTasks[info.sessionId]
                    if (node != null) {
                        it.onDownloadFinished(node, false, false)
                    }
                }

            }
        }
    }
}
