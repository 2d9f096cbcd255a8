/*
 * Carries an ordered list of dids under the JSON key dids.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SortDevicesRequestBody(
    @SerializedName("dids")
    val dids: List<String>
)
