/*
 * Carries a list of dids with one email and a single Right value covering all of them.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class ShareDevRequestBody(
    @SerializedName("dids")
    val dids: List<String>,
    @SerializedName("email")
    val email: String,
    @SerializedName("right")
    val right: Right
)
