/*
 * Gson request body naming channels, a stream type, record types, and a start and end date and
 * time. Only streamType can be read from Kotlin code; the other fields are private.
 */
package app.core.manager2

import com.google.gson.annotations.SerializedName

data class RecordByDayRequest(
        @SerializedName("channel") private val channel: MutableList<String>,
        @SerializedName("stream_type") val streamType: String,
        @SerializedName("record_type") private val recordType: MutableList<String>,
        @SerializedName("start_date") private val startDate: String,
        @SerializedName("start_time") private val startTime: String,
        @SerializedName("end_date") private val endDate: String,
        @SerializedName("end_time") private val endTime: String
)
