/*
 * Gson body holding the thumbnail images listed under image_list.
 */
package app.core.manager2

import com.google.gson.annotations.SerializedName

data class VideoThumbnail(
        @SerializedName("image_list")
        var images : MutableList<VideoImage>
)
