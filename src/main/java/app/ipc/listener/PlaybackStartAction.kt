/*
 * Tries to start playback only when the player is not paused and loading is known to be false, and
 * it always returns false. A null player throws.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcPlaybackFragment
import com.tencent.mars.xlog.Log

class PlaybackStartAction(private val fragment: IpcPlaybackFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!fragment.player!!.isPaused &&
            fragment.viewModel.loading.value == false
        ) {
            Log.d(fragment.logTag, "______createPlayer: mPlaybackPlayer startPlay!")
            fragment.player!!.tryStartPlayback()
        }
        return false
    }
}
