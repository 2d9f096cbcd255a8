/*
 * Applies download session messages to DownloadFileFragment: the JSON in each SessionParam's param
 * carries a status that picks how the node stored in downloadList under the session key changes.
 * Percent messages refresh progress and text, completion also drops the started node from the view
 * model's list before calling onDownloadFinished with true flags, and three failure statuses call
 * it with false flags; any other status does nothing.
 */
package app.ipc.listener

import com.client.ipc.fragment.DownloadFileFragment
import com.client.ipc.viewmodel.DownloadFileViewModel
import org.json.JSONObject
import app.download.SessionParam

class DownloadProgressHandler(private val fragment: DownloadFileFragment) : (SessionParam) -> Unit {
    override fun invoke(info: SessionParam) {
        fragment.let {
            val json = JSONObject(info.param)
            when (json.optString("status")) {
                "download percent" -> {
                    val percent = json.optInt("percent")
                    // An unknown session skips both updates through the safe calls; percent 42
                    // becomes the text "42%".
                    it.downloadList[info.session]?.progress?.value = percent
                    it.downloadList[info.session]?.statusText?.value = "$percent%"
                }

                "download ok" -> {
                    val node = it.downloadList[info.session]
                    if (node != null) {
                        // DownloadTaskAdder stores each started node under the key it also writes
                        // to startTime, so this lookup finds that entry.
                        val startedNode = it.downloadList[node.startTime]
                        if (startedNode != null) {
                            val model = it.viewModel as DownloadFileViewModel
                            model.nodeList.remove(startedNode)
                            model.nodesLiveData.postValue(model.nodeList)
                        }
                        it.onDownloadFinished(node, true, true)
                    }
                }

                "storage record file err", "download close", "unknown error" -> {
                    val node = it.downloadList[info.session]
                    if (node != null) {
                        it.onDownloadFinished(node, false, false)
                    }
                }

            }
        }
    }
}
