/*
 * Gson maps the JSON keys recording_time and retrigger_time onto two mutable integers.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NorviDorMentData(
    @SerializedName("recording_time")
    var recordingTime: Int,
    @SerializedName("retrigger_time")
    var retriggerTime: Int,
)
