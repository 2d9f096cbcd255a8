/*
 * Gson model holding the string lists read from "desc_files" and "log_files".
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class FeedbackResponseBody(
    @SerializedName("desc_files") val descFiles: List<String>,
    @SerializedName("log_files") val logFiles: List<String>
)
