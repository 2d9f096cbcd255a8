package app.ipc.listener

import androidx.lifecycle.Observer
import com.client.ipc.fragment.IpcPlaybackFragment

class PlaybackReadyObserver(private val fragment: IpcPlaybackFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.player?.tryStartPlayback()
        }
    }
}
