package app.ipc.tree.node

import app.video.thumbnail.ThumbnailInfo

/**
 * One recording; thumbnailKey is the key for its image in the thumbnail disk cache.
 */
data class VideoInfo(
    var recordId: Int,
    var diskEventId: Int,
    var fileSize: Long,
    var startDate: String,
    var startTime: String,
    var endDate: String,
    var endTime: String,
    var videoLength: String,
    var thumbnailKey: ThumbnailInfo,
    var streamType: String,
    var recordType: String
)
