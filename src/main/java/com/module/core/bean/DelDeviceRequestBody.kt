/*
 * Gson-mapped body carrying a single did string.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class DelDeviceRequestBody(
    @SerializedName("did") val did: String
)
