/*
 * Serves as a Glide cache key for a video thumbnail, digesting its fields joined by underscores.
 */
package app.video.thumbnail

import com.bumptech.glide.load.Key
import java.security.MessageDigest

data class ThumbnailInfo(
    var cloudId : String,
    var channelNo: Int,
    var startDate: String,
    var startTime: String,
    var recordId: Int,
    var diskEventId: Int,
): Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val keyString = StringBuffer()
            .append(cloudId).append("_")
            .append(channelNo).append("_")
            .append(startDate).append("_")
            .append(startTime).append("_")
            .append(startTime).append("_")
            .append(recordId).append("_")
            .append(diskEventId).append("_").toString()

        // For example, cloudId c1 on channel 2 gives text that begins c1_2_, which is trimmed and
        // digested as UTF-8 bytes.
        messageDigest.update(keyString.trim().toByteArray())
    }
}
