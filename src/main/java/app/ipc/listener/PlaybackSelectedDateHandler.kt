/*
 * Stores each path it receives as the playback view model's output path; the cast requires an
 * IpcPlaybackViewModel.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcPlaybackFragment
import com.client.ipc.viewmodel.IpcPlaybackViewModel

class PlaybackSelectedDateHandler(private val fragment: IpcPlaybackFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        (fragment.viewModel as IpcPlaybackViewModel).outputPath = path
    }
}
