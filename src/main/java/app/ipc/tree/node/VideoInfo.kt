/*
 * Holds one recorded video's metadata: its identifiers, size, start and end date and time strings,
 * length, stream type, record type and thumbnail cache key.
 */
package app.ipc.tree.node

import app.video.thumbnail.ThumbnailInfo

data class VideoInfo(
    @JvmField var recordId: Int,
    @JvmField var diskEventId: Int,
    @JvmField var fileSize: Long,
    @JvmField var startDate: String,
    @JvmField var startTime: String,
    @JvmField var endDate: String,
    @JvmField var endTime: String,
    @JvmField var videoLength: String,
    @JvmField var thumbnailKey: ThumbnailInfo,
    @JvmField var streamType: String,
    @JvmField var recordType: String
)
