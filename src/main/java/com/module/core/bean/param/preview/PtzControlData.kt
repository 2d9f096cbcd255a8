/*
 * Gson model mapping channel keys to mutable Channel entries in a LinkedHashMap, which keeps
 * insertion order.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class PtzControlData(
    @SerializedName("channel_info")
    var channelInfo: LinkedHashMap<String, Channel>
) {
    /**
     * Holds a control_command string and horizontal_step and vertical_step integers.
     */
    data class Channel(
        @SerializedName("control_command")
        var controlCommand: String,
        @SerializedName("horizontal_step")
        var horizontalstep: Int,
        @SerializedName("vertical_step")
        var verticalStep: Int
    )
}
