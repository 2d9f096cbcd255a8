/*
 * Plays a file from local storage through the native playback library onto the surface the base
 * player supplies. createHandle builds or refreshes a single LocalPlayInfo, serialises it to JSON
 * and returns the native handle. onPlayState reacts to string states from the native side.
 * closeHandle passes that same handle to the core's play manager to stop playback.
 */
package app.player

import app.core.manager.CoreManager
import app.json2.Json
import app.playback.DataCallbackAdapter
import app.playback.LocalPlayInfo
import app.player.surface.BasePlayer
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log

class LocalPlayer(
    var filePath: String
) : BasePlayer() {
    val dispatcher = PlayerState()

    /**
     * Created on the first createHandle and reused after that, so a later handle updates only the
     * surface size and keeps the file path captured the first time.
     */
    private var playInfo: LocalPlayInfo? = null

    override fun createHandle(): Long {
        if (playInfo == null) {
            playInfo = LocalPlayInfo(
                filePath,
                surfaceInfo.width,
                surfaceInfo.height
            )
        } else {
            playInfo!!.surfaceWidth = surfaceInfo.width
            playInfo!!.surfaceHeight = surfaceInfo.height
        }

        // throws if the core is not initialised
        CoreManager.instance!!.playManager
        val surface = surfaceInfo.surface!!
        val info = playInfo!!
        val listener = playStateListener

        val param = Json.toJson(info)
        Log.e("PlayManager", "startLocalPlay: $param")
        return JniHandler.rs_start_local_playback(param, surface, null, 0, DataCallbackAdapter(listener))
    }

    override fun onPlayState(state: String) {
        if (state == null) return
        when (state) {
            "file play end", "file create failed", "file write failed" -> {
                // All three terminal states stop playback, but only the end-of-file state reaches
                // the callbacks; the two write and create failures stop without notifying anyone.
                if (state == "file play end") {
                    dispatchCallback {
                        it.onStateChanged(state)
                    }
                }
                stopPlayback()
            }
        }
    }

    override fun closeHandle(): Boolean {
        return CoreManager.instance!!.playManager.stopPlayback(handle)
    }

    /** Stops playback when [owner] is destroyed. */
    fun bindLifecycle(owner: androidx.lifecycle.LifecycleOwner) {
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) stopPlayback()
        })
    }
}
