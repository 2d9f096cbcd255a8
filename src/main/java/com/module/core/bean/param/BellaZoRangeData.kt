package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * Uses nested Period and Time objects, unlike the Int fields in BellaZoData.
 */
data class BellaZoRangeData(
    @SerializedName("period")
    var period: Period,
    @SerializedName("time")
    var time: Time
) {
}
