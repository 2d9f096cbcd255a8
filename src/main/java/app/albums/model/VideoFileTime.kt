/*
 * Holds one video's begin and end times, each as text and as milliseconds, with Gson reading them
 * from JSON keys that contain spaces. Equality, hashing and the text form are written by hand over
 * all four fields, so two instances with equal values compare equal.
 */
package app.albums.model

import com.google.gson.annotations.SerializedName

internal class VideoFileTime(
    @field:SerializedName("begin time")
    var beginTime: String,

    @field:SerializedName("begin time millisecond")
    var beginTimeMillisecond: Long,

    @field:SerializedName("end time")
    var endTime: String,

    @field:SerializedName("end time millisecond")
    var endTimeMillisecond: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoFileTime) return false
        if (beginTime != other.beginTime) return false
        if (beginTimeMillisecond != other.beginTimeMillisecond) return false
        if (endTime != other.endTime) return false
        return endTimeMillisecond == other.endTimeMillisecond
    }

    /**
     * Folds the four field hashes together in declaration order using the multiplier 31, covering
     * the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = beginTime.hashCode()
        result = 31 * result + beginTimeMillisecond.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + endTimeMillisecond.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoFileTime(" +
                "beginTime=$beginTime, " +
                "beginTimeMillisecond=$beginTimeMillisecond, " +
                "endTime=$endTime, " +
                "endTimeMillisecond=$endTimeMillisecond" +
                ")"
    }
}
