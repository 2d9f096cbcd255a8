package app.playback

import com.google.gson.annotations.SerializedName

/**
 * Playback parameters
 * @param did Device ID
 * @param uid UID
 * @param msgId Message ID
 * @param surfaceWidth Video playback window's width
 * @param surfaceHeight Video playback window's height
 * @param channel Channel number
 * @param streamType Stream type
 * @param autoConnect Whether to automatically connect when loading.
 * @param cachedDecodedFrame Number of cached decoded frames
 * @param disableHardwareDecode Whether to disable hardware decoding
 */
class PlaybackConfig(
    @SerializedName("did")
    private var did: String,
    @SerializedName("uid")
    private var uid: String,
    @SerializedName("KI")
    private var ki: String,
    @SerializedName("msg_id")
    private var msgId: String,
    @SerializedName("android_surface_width")
    var surfaceWidth: Int,
    @SerializedName("android_surface_height")
    var surfaceHeight: Int,
    @SerializedName("channel")
    private var channel: Int,
    @SerializedName("stream type")
    var streamType: String,
    @SerializedName("auto connect")
    private var autoConnect: Boolean,
    @SerializedName("cached decoded frame")
    private var cachedDecodedFrame: Int = 0,
    @SerializedName("disable hardware decode")
    private var disableHardwareDecode: Boolean = false
) {
    /**
     * Unlike the other request types, this is not a data class, so it has no copy() and equals()
     * compares identity. autoConnect has no default and must always be given.
     */
    override fun toString(): String {
        // KI is left out of this text, so logging a config never prints it.
        return "did='$did', uid='$uid', msgId='$msgId', surfaceWidth=$surfaceWidth," +
                " surfaceHeight=$surfaceHeight, channel=$channel, streamType='$streamType'," +
                " autoConnect=$autoConnect, cachedDecodedFrame=$cachedDecodedFrame," +
                " disableHardwareDecode=$disableHardwareDecode"
    }
}
