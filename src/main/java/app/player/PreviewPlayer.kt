/*
 * Runs a live preview stream from a remote device over the core's shared connection and turns
 * native status strings into player state. createHandle builds or refreshes one PlaybackConfig and
 * starts the preview only when a connection exists; otherwise it returns 0. onPlayState decides
 * which states end playback, which resume a paused player and which are only forwarded.
 * closeHandle stops the preview with the same handle. streamState keeps the current stream type in
 * sessionId and the last fatal state in url.
 */
package app.player

import app.core.manager.CoreManager
import app.json2.Json
import app.playback.PlaybackConfig
import app.playback.StatusCallbackAdapter
import app.player.surface.BasePlayer
import app.player.surface.ResumeNotifier
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log

class PreviewPlayer(
    var uid: String,
    var did: String,
    KI: String,
    var msgId: String,
    var channel: Int,
    var streamType: String,
    var audio: Boolean = true
) : BasePlayer() {
    /**
     * sessionId holds a stream type here, not a session. It starts as the constructor's
     * streamType, and a recreated handle reads it back at the refresh below, so changing it
     * switches the stream used by the next createHandle.
     */
    val streamState = PlayerState().also {
        it.sessionId = streamType
    }

    private var previewInfo: PlaybackConfig? = null

    private val previewKey: String = KI

    override fun createHandle(): Long {
        if (previewInfo == null) {
            previewInfo = PlaybackConfig(
                did,
                uid,
                previewKey,
                msgId,
                surfaceInfo.width,
                surfaceInfo.height,
                channel,
                streamType,
                autoConnect = audio
            )
        } else {
            previewInfo!!.surfaceWidth = surfaceInfo.width
            previewInfo!!.surfaceHeight = surfaceInfo.height
            previewInfo!!.streamType = streamState.sessionId
        }

        // Cleared before each start, so a failure recorded for an earlier handle is not mistaken
        // for one on the new handle.
        streamState.url = ""
        // throws if the core is not initialised
        CoreManager.instance!!.playManager
        val surface = surfaceInfo.surface!!
        val info = previewInfo!!
        val listener = playStateListener
        Log.i("PlayManager", "startPreview")
        val sdkContext = CoreManager.instance!!.rsConnection
        // Without the core connection no native call is made, and 0 is returned as the handle.
        val session = if (sdkContext == null) {
            0L
        } else {
            val param = Json.toJson(info)
            val previewSession = JniHandler.rs_start_preview(sdkContext.sessionId, param, surface, null, 0, StatusCallbackAdapter(listener))
            Log.e("PlayManager", "startPreview session: $previewSession  param: $param")
            previewSession
        }
        return session
    }

    override fun onPlayState(state: String) {
        if (state == null) return
        when(state) {
            "create decoder failed" -> {
                streamState.url = state
                dispatchCallback { it.onStateChanged(state) }
                stopPlayback()
            }
            "no_permission",
            "no authority",
            "unknown error", "not enough bandwidth",
            "device_upgrading", "max_num",
            "device playback" -> {
                streamState.url = state
                dispatchCallback { it.onStateChanged(state) }
                stopPlayback()
            }
            "p2p mode", "relay mode",
            "connecting", "close" -> {
                // When the player is not paused, connecting is ignored. A paused player instead
                // marks itself started and reports its surface ready, and the state string itself
                // is never forwarded.
                if (state == "connecting") {
                    if (!paused) {
                        return
                    }

                    started = true
                    dispatchCallback { it.setSurfaceReady(true) }
                    return
                }
                // Once connected (p2p or relay) frames flow: the paused player resumes and attaches.
                if (paused && (state == "p2p mode" || state == "relay mode")) {
                    paused = false
                    dispatchCallback(ResumeNotifier(this))
                }

                dispatchCallback { it.onStateChanged(state) }
            }
        }
    }

    override fun closeHandle(): Boolean {
        // throws if the core is not initialised
        CoreManager.instance!!.playManager
        Log.e("PlayManager", "stopPreview: $handle")
        return JniHandler.rs_stop_preview(handle) == 0
    }

    /** Stops playback when [owner] is destroyed. */
    fun bindLifecycle(owner: androidx.lifecycle.LifecycleOwner) {
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) stopPlayback()
        })
    }
}
