package app.albums.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so entries can go in a Bundle; isSelected and isEditMode change in place.
 */
@Parcelize
data class AlbumsInfo(
    var isSelected: Boolean,
    val filePath: String,
    val coverPath: String,
    val timeStamp: Long,
    val createDate: String,
    val createTime: String,
    val deviceName: String,
    val channelNo: Int,
    val fileType: String,
    var isEditMode: Boolean
) : Parcelable
