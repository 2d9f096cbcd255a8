/*
 * Gson request body whose single field goes out as cloud_id.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class AddDeviceRequestBody(
    @SerializedName("cloud_id") val cloudId: String
) {
}
