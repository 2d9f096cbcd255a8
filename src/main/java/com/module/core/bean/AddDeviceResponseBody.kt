/*
 * Gson response body that reads a single did field from the JSON.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class AddDeviceResponseBody(
    @SerializedName("did") val did: String
) {
}
