/*
 * Holds one JSON "type" string; RecordingRangeData reads "record_enable" into it.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RecordTypeBean(
    @SerializedName("type")
    val type: String,
)
