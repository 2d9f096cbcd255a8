/*
 * Describes pan-tilt control limits for Gson to fill from snake_case JSON keys. The data holds a
 * maximum channel count and a nested tree in which each channel entry lists its allowed control
 * commands and its horizontal and vertical step ranges.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PtzControlRangeData(@SerializedName("max_channel_num") var maxChannelNum: Int, @SerializedName("channel_info") var channelInfo: ChannelInfo) {
    /**
     * The insertion-ordered map keeps channel entries in the order their keys appear in the JSON
     * object.
     */
    data class ChannelInfo(@SerializedName("type") var type: String, @SerializedName("items")val items: LinkedHashMap<String, ChannelBean>)
    data class ChannelBean(@SerializedName("type") var type: String, @SerializedName("items") var items: TypeBean)
    /**
     * Each channel's settings hold the command names plus separate horizontal and vertical step
     * limits.
     */
    data class TypeBean(@SerializedName("control_command") var controlCommand: ControlCommand, @SerializedName("horizontal_step") var horizontalStep: HorizontalStep, @SerializedName("vertical_step") var verticalStep: VerticalStep)
    data class ControlCommand(@SerializedName("type") var type: String, @SerializedName("items") var cmdItems: List<String>)
    /**
     * The min and max fields are plain Ints as received, and these classes do no range checking.
     */
    data class HorizontalStep(@SerializedName("type") var type: String, @SerializedName("min") var min: Int, @SerializedName("max") var max: Int)
    data class VerticalStep(@SerializedName("type") var type: String, @SerializedName("min") var min: Int, @SerializedName("max") var max: Int)
}
