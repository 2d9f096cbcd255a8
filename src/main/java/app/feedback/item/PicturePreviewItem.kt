package app.feedback.item

import android.net.Uri

/*
 * @Desc: 预览图片的Item数据类
 */

data class PicturePreviewItem(val positionId: Int, var uri: Uri)
