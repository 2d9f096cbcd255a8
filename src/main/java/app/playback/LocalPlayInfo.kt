package app.playback

import com.google.gson.annotations.SerializedName

/**
 * Local recording file playback parameters
 * @param filePath Current local file path
 * @param surfaceWidth Current window width
 * @param surfaceHeight Current window height
 * @param syncPlay Whether to process audio and video information synchronously
 * @param cachedDecodedFrame Number of cached decoded frames
 * @param disableHardwareDecode Whether to disable hardware decoding
 */
data class LocalPlayInfo(
    @SerializedName("file name")
    private var filePath: String,
    @SerializedName("android_surface_width")
    var surfaceWidth: Int,
    @SerializedName("android_surface_height")
    var surfaceHeight: Int,
    @SerializedName("sync play")
    private var syncPlay: Boolean = false,
    @SerializedName("cached decoded frame")
    private var cachedDecodedFrame: Int = 0,
    @SerializedName("disable hardware decode")
    private var disableHardwareDecode: Boolean = false
) {
    /**
     * Here the "file name" key carries the full file path. Only the surface width and height are
     * public, so only they can be changed from outside. Built in Kotlin without the last three
     * arguments, the object gets false, 0 and false.
     */
    override fun toString(): String {
        return "LocalPlayInfo(filePath=$filePath, surfaceWidth=$surfaceWidth," +
                " surfaceHeight=$surfaceHeight, syncPlay=$syncPlay," +
                " cachedDecodedFrame=$cachedDecodedFrame," +
                " disableHardwareDecode=$disableHardwareDecode)"
    }
}
