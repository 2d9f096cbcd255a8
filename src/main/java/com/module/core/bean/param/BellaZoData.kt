package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * Same keys as BellaZoRangeData, but the values here are plain Ints.
 */
data class BellaZoData(
    @SerializedName("period")
    var period: Int,
    @SerializedName("time")
    var time: Int,
)
