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
 * @param recordType Record types
 * @param beginTime Record start time
 * @param endTime Record end time
 * @param syncPlay Whether to process audio and video information synchronously.
 * @param cachedDecodedFrame Number of cached decoded frames
 * @param disableHardwareDecode Whether to disable hardware decoding
 * @param speedPlayback SpeedPlayback for recordings
 */
data class PlaybackRequest(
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
    private var streamType: String,
    @SerializedName("record type")
    var recordType: List<String>,
    @SerializedName("begin time")
    var beginTime: String,
    @SerializedName("end time")
    var endTime: String,
    @SerializedName("sync play")
    private var syncPlay: Boolean = false,
    @SerializedName("cached decoded frame")
    private var cachedDecodedFrame: Int = 0,
    @SerializedName("disable hardware decode")
    private var disableHardwareDecode: Boolean = false,
    @SerializedName("speed_playback")
    private var speedPlayback: List<List<String>>?
) {
    /**
     * speedPlayback has no default, so callers must pass it, even as null. With a Gson that
     * doesn't serialize nulls, such as GsonHolder's, a null value leaves the "speed_playback" key
     * out. The surface size, record types and times are public vars and can be changed after
     * construction.
     */
    override fun toString(): String {
        // KI is left out here, so logged requests never show it.
        return "did='$did', uid='$uid', msgId='$msgId', surfaceWidth=$surfaceWidth," +
                " surfaceHeight=$surfaceHeight, channel=$channel, streamType='$streamType'," +
                " recordType=$recordType, beginTime='$beginTime'," +
                " endTime='$endTime', syncPlay=$syncPlay," +
                " cachedDecodedFrame=$cachedDecodedFrame," +
                " disableHardwareDecode=$disableHardwareDecode, speedPlayback=$speedPlayback"
    }
}
