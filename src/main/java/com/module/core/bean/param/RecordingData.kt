/*
 * Maps a Boolean "record_enable" and a "record_schedule" list; the var fields can be edited in
 * place.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RecordingData(
    @SerializedName("record_enable")
    var recordEnable: Boolean,

    @SerializedName("record_schedule")
    var recordingSchedule: List<RecordingSchedule>
)
