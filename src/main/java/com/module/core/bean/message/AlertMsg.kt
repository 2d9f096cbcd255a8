/*
 * One alert message as parsed by Gson: id, msg, time and type are read-only, while isRead, url and
 * url_id are var and can be changed in place.
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

data class AlertMsg(
    @SerializedName("id")
    val id: Long,
    @SerializedName("msg")
    val msg: Msg,
    @SerializedName("time")
    val time: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_read")
    var isRead:Boolean,
    @SerializedName("url")
    var url:String,
    @SerializedName("url_id")
    var url_id:String
)
