package app.ipc.listener

import androidx.lifecycle.Observer
import com.client.ipc.fragment.IpcPlaybackFragment

class PlaybackOfflineObserver(private val fragment: IpcPlaybackFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val player = fragment.player ?: return
        if (!value && player.isPaused) {
            player.stopPlayback()
        }
    }
}
