/*
 * Gson item pairing a record id and disk event id with its image_data string.
 */
package app.core.manager2

import com.google.gson.annotations.SerializedName

data class VideoImage(
        @SerializedName("record_id")
        var recordId: Int,

        @SerializedName("disk_event_id")
        var diskEventId: Int,

        @SerializedName("image_data")
        var image: String
)
