/*
 * Holds only the type string Gson reads for a siren alarm range.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SirenAlarmRangeBean(
    @SerializedName("type") val type: String
)
