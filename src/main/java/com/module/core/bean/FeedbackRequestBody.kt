/*
 * Request body listing description-file and log-file strings under the desc_files and log_files
 * keys.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class FeedbackRequestBody(
    @SerializedName("desc_files") val descFiles: List<String>,
    @SerializedName("log_files") val logFiles : List<String>,
)
