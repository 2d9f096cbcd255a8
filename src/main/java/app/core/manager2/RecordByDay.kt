/*
 * Gson body holding the video records listed under search_result.
 */
package app.core.manager2

import com.google.gson.annotations.SerializedName

data class RecordByDay(
        @SerializedName("search_result")
        var videoRecords: MutableList<VideoRecord>
)
