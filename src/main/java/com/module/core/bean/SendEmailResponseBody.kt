/*
 * Email reply holding one integer, retry_after_secs, that Gson reads.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SendEmailResponseBody(
    @SerializedName("retry_after_secs")
    val retry_after_secs: Int,
)
