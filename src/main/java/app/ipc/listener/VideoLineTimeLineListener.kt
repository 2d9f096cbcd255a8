/*
 * Handles the video timeline's callbacks for the video-line screen. Drawn records end the querying
 * state, and a fold click switches to grid playback with the matching records. A visible video id
 * is handed to VideoChannelConsumer on an io thread.
 */
package app.ipc.listener

import android.annotation.SuppressLint
import app.core.manager2.VideoRecord
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcVideoLineViewModel
import com.obrora.uikit.timeline.VideoTimeLine
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class VideoLineTimeLineListener(private val fragment: IpcVideoLineFragment) : VideoTimeLine.VideoPositionListener {
    override fun onRecordsDrawn() {
        // isQuerying is written only when it is true, so a false or unset flag is left untouched.
        if ((fragment.viewModel as IpcVideoLineViewModel).isQuerying.value == true) {
            (fragment.viewModel as IpcVideoLineViewModel).isQuerying.value = false
        }
    }

    override fun onFoldClick(filePaths: List<String>) {
        (fragment.viewModel as IpcVideoLineViewModel).run {
            playbackGridMode.value = true
            isSwitching.value = true
            selectedIndex.value = filePaths?.size
            val newRecords = mutableListOf<VideoRecord>()

            // Records are gathered in filePaths order. A path matching several records adds all of
            // them, and a null timeRange leaves the list empty.
            filePaths?.let { paths ->
                for (path in paths) {
                    timeRange.value?.videoRecords?.forEach { record ->
                        if (record.filePath == path) {
                            newRecords.add(record)
                        }
                    }
                }
            }
            dispatchRecords(newRecords)
        }
    }

    @SuppressLint("CheckResult")
    override fun onVideoVisible(videoId: String) {
        Observable.just(videoId)
            .subscribeOn(Schedulers.io())
            .subscribe(VideoChannelConsumer(this, fragment, videoId))
    }
}
