/*
 * Request body pairing a url with a list of date strings, sent under the key date_list.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class UploadDeviceLogsRequestBody(
    @SerializedName("url")
    val url: String,
    @SerializedName("date_list")
    val dateList: List<String>
)
