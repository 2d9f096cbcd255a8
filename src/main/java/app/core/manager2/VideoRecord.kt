/*
 * Describes one recorded video segment. Gson fills the annotated fields from device responses,
 * while the plain @JvmField fields hold local state such as paths, timestamps, status, thumbnail
 * and selection. Identity rests only on channel, record id, disk event id, and start date and
 * time.
 */
package app.core.manager2

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

class VideoRecord {
    /**
     * channel, startDate and startTime must be set before equals, hashCode or toString run;
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    @SerializedName("channel")
    lateinit var channel: String

    @SerializedName("stream_type")
    lateinit var streamType: String

    @SerializedName("record_type")
    lateinit var recordType: String

    @SerializedName("record_id")
    var recordId: Int = 0

    @SerializedName("disk_event_id")
    var diskEventId: Int = 0


    @SerializedName("file_size")
    var fileSize: Long = 0

    @SerializedName("start_date")
    lateinit var startDate: String

    @SerializedName("start_time")
    lateinit var startTime: String

    @SerializedName("end_date")
    lateinit var endDate: String

    @SerializedName("end_time")
    lateinit var endTime: String

    @JvmField var filePath: String = ""

    @JvmField var startTimestamp: Long = 0L

    @JvmField var endTimestamp: Long = 0L

    @JvmField var localPath: String = ""

    @JvmField var thumbnailPath: String = ""

    @JvmField var status: Int = 0

    /**
     * Marked transient so Gson skips the Bitmap when serializing or parsing.
     */
    @JvmField @Transient var thumbnail: Bitmap? = null

    @JvmField var selected: Boolean = false   //是否选择

    /**
     * Two records that differ only in end time, paths, status or selection compare equal, so
     * toggling selected keeps a record's place in hash sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VideoRecord
        if (channel != other.channel) return false
        if (recordId != other.recordId) return false
        if (diskEventId != other.diskEventId) return false
        if (startDate != other.startDate) return false
        if (startTime != other.startTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = channel.hashCode()
        result = 31 * result + recordId
        result = 31 * result + diskEventId
        result = 31 * result + startDate.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoRecord(channel='$channel', recordId=$recordId, diskEventId=$diskEventId, startDate='$startDate', startTime='$startTime')"
    }


}
