/*
 * Gson request body that sends a shared device's did, a name and an accept flag.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class AcceptShareDevRequestBody(
    @SerializedName("did") val did: String,
    @SerializedName("name") val name: String,
    @SerializedName("accept") val accept: Boolean
) {
}
