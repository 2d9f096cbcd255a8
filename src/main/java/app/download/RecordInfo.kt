package app.download

import com.google.gson.annotations.SerializedName

/**
 * Device recording information.
 * @param did Device ID
 * @param uid UID
 * @param msgId Message ID
 * @param channel Channel number
 * @param streamType Stream type
 * @param recordType Record types
 * @param beginTime Record start time
 * @param endTime Record end time
 * @param fileName File name
 * @param pictureName Picture name
 * @param totalSize Recording size
 * @param recordId Record ID
 * @param diskEventId Disk event ID
 */
data class RecordInfo(
    @SerializedName("did")
    private var did: String,
    @SerializedName("uid")
    private var uid: String,
    @SerializedName("KI")
    private var ki: String,
    @SerializedName("msg_id")
    private var msgId: String,
    @SerializedName("channel")
    private var channel: Int,
    @SerializedName("stream type")
    private var streamType: String,
    @SerializedName("record type")
    private var recordType: List<String>,
    @SerializedName("begin time")
    private var beginTime: String,
    @SerializedName("end time")
    private var endTime: String,
    @SerializedName("file name")
    private var fileName: String,
    @SerializedName("picture name")
    private var pictureName: String,
    @SerializedName("total_size")
    private var totalSize: Long,
    @SerializedName("record_id")
    private var recordId: Int,
    @SerializedName("disk_event_id")
    private var diskEventId: Int
) {
    /**
     * Gson matches fields by these keys exactly, spaces and underscores included ("begin time",
     * "msg_id"). Renaming a Kotlin field is harmless; changing a key string breaks parsing.
     */
    override fun toString(): String {
        // KI is left out of this text, so logging a record never prints it.
        return "did='$did', uid='$uid', msgId='$msgId', channel=$channel," +
                " streamType='$streamType', recordType=$recordType," +
                " beginTime='$beginTime', endTime='$endTime', fileName='$fileName'," +
                " pictureName='$pictureName', totalSize=$totalSize, recordId=$recordId," +
                " diskEventId=$diskEventId"
    }
}
