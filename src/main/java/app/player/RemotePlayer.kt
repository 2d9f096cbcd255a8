/*
 * Plays recorded footage for a time range from a remote device over the core's shared connection.
 * createHandle builds or refreshes one PlaybackRequest and starts remote playback only when a
 * connection exists. For a non-zero session it also opens sound and stores the outcome in
 * soundState. onPlayState stops playback on error states and forwards the rest. closeHandle stops
 * playback through the core's play manager.
 */
package app.player

import app.core.manager.CoreManager
import app.json2.Json
import app.playback.ErrorCallbackAdapter
import app.playback.PlaybackRequest
import app.player.surface.BasePlayer
import app.player.surface.ResumeNotifier
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log

class RemotePlayer(
    var uid: String,
    var did: String,
    var ki: String,
    var msgId: String,
    var channel: Int,
    var streamType: String,
    var recordType: List<String>,
    var beginTime: String,
    var endTime: String,
    private var speedPlayback: List<List<String>>?,
) : BasePlayer() {
    private val tag = "PlaybackPlayer"
    /**
     * Built once. Later handles refresh the surface size, record types and begin and end times
     * from the current fields, while every other constructor value keeps what it was the first
     * time.
     */
    private var remoteInfo: PlaybackRequest? = null

    override fun createHandle(): Long {
        if (remoteInfo == null) {
            remoteInfo = PlaybackRequest(
                did, uid, ki, msgId,
                surfaceInfo.width, surfaceInfo.height,
                channel, streamType,
                recordType, beginTime, endTime,
                speedPlayback = speedPlayback
            )
        } else {
            remoteInfo!!.surfaceWidth = surfaceInfo.width
            remoteInfo!!.surfaceHeight = surfaceInfo.height
            remoteInfo!!.recordType = recordType
            remoteInfo!!.beginTime = beginTime
            remoteInfo!!.endTime = endTime
        }

        // throws if the core is not initialised
        CoreManager.instance!!.playManager
        val surface = surfaceInfo.surface!!
        val info = remoteInfo!!
        val listener = playStateListener

        val sdkContext = CoreManager.instance!!.rsConnection
        val session = if (sdkContext == null) {
            0L
        } else {
            val param = Json.toJson(info)
            Log.e("PlayManager", "startRemotePlay: $param")
            JniHandler.rs_start_remote_playback(sdkContext.sessionId, param, surface, null, 0, ErrorCallbackAdapter(listener))
        }

        // Sound is opened only for a started session. soundOpened becomes true only when the
        // native call returns 0, and a zero session leaves soundOpened at whatever value it
        // already had.
        if (session != 0L) {
            PlayFunctionManager.checkSession(session, "openSound")
            // throws if the core is not initialised
            CoreManager.instance!!.playManager
            Log.e("PlayFunctionManager", "openSound: $session")
            soundState.soundOpened = JniHandler.rs_open_sound(session) == 0
        }
        return session
    }

    override fun onPlayState(state: String) {
        Log.e(tag, "dispatchStatus: $state")
        if (state == null) return
        when(state) {
            "no_permission",
            "unknown error",
            "max_num",
            "record no data", "create decoder failed" -> {
                // Unlike PreviewPlayer, errors here stop playback before the callbacks are told,
                // and the failing state is not stored anywhere.
                stopPlayback()
                dispatchCallback { it.onStateChanged(state) }
            }
            "p2p mode", "relay mode",
            "close", "hdd format", "modify hdd",
            "file play end" -> {
                // Mode and status states are only forwarded and leave playback running; once
                // connected (p2p or relay) frames flow and the callbacks attach.
                if (state == "p2p mode" || state == "relay mode") dispatchCallback(ResumeNotifier(this))
                dispatchCallback { it.onStateChanged(state) }
            }
        }
    }

    override fun closeHandle(): Boolean {
        return CoreManager.instance!!.playManager.stopPlayback(handle)
    }
}
