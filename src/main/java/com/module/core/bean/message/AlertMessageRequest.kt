/*
 * Request body for alert messages, with begin_time and end_time Longs, optional filters and an Int
 * number.
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

/**
 * The four nullable fields may be left unset; newer_than and older_than each take an IdTimeItem.
 */
data class AlertMessageRequest(
    @SerializedName("begin_time")
    val beginTime: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("cloud_id")
    val cloudIdList: Array<String>?,
    @SerializedName("type")
    val type: Array<String>?,
    @SerializedName("newer_than")
    val newerThan: IdTimeItem?,
    @SerializedName("older_than")
    val olderThan: IdTimeItem?,
    @SerializedName("number")
    val number: Int
)
