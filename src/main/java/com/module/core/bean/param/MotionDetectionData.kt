/*
 * Holds motion-detection settings per channel, filled by Gson from the channel_info object and
 * passed between Android components as a Parcelable. The outer class writes the entry count, then
 * each key followed by that ChannelBean's fields inline. ChannelBean in turn writes its optional
 * DetectionType inline. Reading walks the same nesting in the same order, so any field added to or
 * reordered in one writeToParcel must be mirrored in the matching createFromParcel.
 */
package com.module.core.bean.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MotionDetectionData(
    @field:SerializedName("channel_info")
    var channelInfo: LinkedHashMap<String, ChannelBean>
) : Parcelable {

    /**
     * The size goes first so the reader knows how many key/bean pairs follow. Beans are written
     * directly, not through writeParcelable, so no class name comes before them. For two entries
     * the stream is 2, key1, bean1 fields, key2, bean2 fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(channelInfo.size)
        for ((key, value) in channelInfo) {
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MotionDetectionData> {
        override fun createFromParcel(parcel: Parcel): MotionDetectionData {
            val size = parcel.readInt()
            // LinkedHashMap keeps insertion order, so entries come back in the order they were
            // written.
            val map = LinkedHashMap<String, ChannelBean>(size)
            for (index in 0 until size) {
                // The key is read before the bean because that is the write order; keys were
                // written from non-null Strings, so the assertion holds.
                map[parcel.readString()!!] = ChannelBean.CREATOR.createFromParcel(parcel)
            }
            return MotionDetectionData(map)
        }

        override fun newArray(size: Int): Array<MotionDetectionData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Settings for one channel; only motionEnable is non-nullable, and every other field may be
     * null.
     */
    data class ChannelBean (
        /**启用移动检测 */
        @field:SerializedName("motion_enable")
        var motionEnable: Boolean,
        /**移动侦测范围中的灵敏度 */
        @field:SerializedName("sensitivity")
        var sensitivity: Int?,
        /**人形检测*/
        @field:SerializedName("human_tracking_enable")
        var humanTrackingEnable: Boolean?,
        /**检测类型*/
        @field:SerializedName("detection_type")
        var detectionType: DetectionType?,
        /**录制*/
        @field:SerializedName("motion_record_enable")
        var motionRecordEnable: Boolean?,
        /**是否在移动时启用阻止威慑*/
        @field:SerializedName("motion_deterrence_enable")
        var motionDeterrenceEnable: Boolean?,
        /**移动检测区域*/
        @field:SerializedName("motion_rect")
        var motionRect: MutableList<Int>?,
    ):Parcelable{
        companion object CREATOR : Parcelable.Creator<ChannelBean> {
            override fun createFromParcel(parcel: Parcel): ChannelBean {
                // Arguments are evaluated left to right, so each readInt takes a presence flag and
                // then, when it is non-zero, the value, matching writeToParcel's layout; a flag of
                // 0 means null and nothing more follows for that field.
                return ChannelBean(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else DetectionType.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ArrayList<Int>().also { list ->
                        val size = parcel.readInt()
                        for (index in 0 until size) {
                            list.add(parcel.readInt())
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ChannelBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each nullable field is written as a flag int, 0 for null or 1 followed by the value, and
         * booleans become 1 or 0. For example, sensitivity 5 gives 1, 5, while null gives just 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (motionEnable) 1 else 0)
            if (sensitivity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sensitivity!!)
            }
            if (humanTrackingEnable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (humanTrackingEnable!!) 1 else 0)
            }
            if (detectionType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                detectionType!!.writeToParcel(parcel, flags)
            }
            if (motionRecordEnable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (motionRecordEnable!!) 1 else 0)
            }
            if (motionDeterrenceEnable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (motionDeterrenceEnable!!) 1 else 0)
            }
            if (motionRect == null) {
                parcel.writeInt(0)
            } else {
                // motionRect [3, 4] is written as 1, 2, 3, 4: the flag, the length, then the
                // elements.
                parcel.writeInt(1)
                val list = motionRect!!
                parcel.writeInt(list.size)
                for (element in list) {
                    parcel.writeInt(element)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class DetectionType(
        /**AI 检测类型*/
        @field:SerializedName("ai_type")
        var aiType: MutableList<String>?,
        /**普通检测类型*/
        @field:SerializedName("normal_type")
        var normalType: MutableList<String>?
    ) :Parcelable{

        /**
         * writeStringList stores a null list as length -1, and createStringArrayList then returns
         * null, so both nullable lists round-trip, null included.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(aiType)
            parcel.writeStringList(normalType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DetectionType> {
            override fun createFromParcel(parcel: Parcel): DetectionType {
                return DetectionType(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<DetectionType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
