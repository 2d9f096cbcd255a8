/*
 * Request body for a system message query, which Gson writes under snake_case keys. The message
 * type list goes out as "type" and the cloud type list as "cloud_type".
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

data class SystemMessageRequest(
    @SerializedName("begin_time")
    val beginTime: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("type")
    val msgTypeList: List<String?>?,
    @SerializedName("cloud_type")
    val cloudMsgTypeList: List<String?>?,
    @SerializedName("newer_than")
    val newerThan: IdTimeItem?,
    @SerializedName("older_than")
    val olderThan: IdTimeItem?,
    @SerializedName("number")
    val number: Int
)
