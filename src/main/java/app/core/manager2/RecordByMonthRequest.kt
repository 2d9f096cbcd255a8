/*
 * Gson request body with only a stream type and a start date.
 */
package app.core.manager2

import com.google.gson.annotations.SerializedName

data class RecordByMonthRequest(
        @SerializedName("stream_type") private val streamType: String,
        @SerializedName("start_date") private val startDate: String
)
