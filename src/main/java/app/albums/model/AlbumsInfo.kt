package app.albums.model


/**
 * One local snapshot or recording; isSelected and isEditMode change in place.
 */
data class AlbumInfo(
    @JvmField var isSelected: Boolean,
    @JvmField val filePath: String,
    @JvmField val coverPath: String,
    @JvmField val timeStamp: Long,
    @JvmField val createDate: String,
    @JvmField val createTime: String,
    @JvmField val deviceName: String,
    @JvmField val channelNo: Int,
    @JvmField val fileType: String,
    @JvmField var isEditMode: Boolean
)
