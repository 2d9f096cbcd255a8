/*
 * Identifies one recording for a thumbnail request by channel, record id and disk event id, plus
 * its start and end date and time.
 */
package app.core.manager2

import com.google.gson.annotations.SerializedName

data class ThumbnailRequestItem(
        @SerializedName("channel") private val channel: String,
        @SerializedName("record_id") private val recordId: Int,
        @SerializedName("disk_event_id") private val diskEventId: Int,
        @SerializedName("start_date") private val startDate: String,
        @SerializedName("start_time") private val startTime: String,
        @SerializedName("end_date") private val endDate: String,
        @SerializedName("end_time") private val endTime: String
) {
    /**
     * Replaces the data class default so the text is labelled RequestData while still listing
     * every private field.
     */
    override fun toString(): String {
        return "RequestData(channel=$channel, recordId=$recordId, diskEventId=$diskEventId, startDate=$startDate, startTime=$startTime, endDate=$endDate, endTime=$endTime)"
    }
}
