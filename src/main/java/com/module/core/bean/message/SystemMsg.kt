/*
 * One system message as Gson reads it. isRead, url and url_id are var, so they can change in place
 * after parsing, while the other fields stay fixed.
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

data class SystemMsg(
    @SerializedName("id")
    val id: Long,
    @SerializedName("time")
    val time: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_read")
    var isRead: Boolean,
    @SerializedName("url")
    var url: String?,
    @SerializedName("url_id")
    var url_id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
)
