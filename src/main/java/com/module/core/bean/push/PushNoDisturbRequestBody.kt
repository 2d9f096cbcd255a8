/*
 * Gson request body carrying a single boolean under the key "notdisturb".
 */
package com.module.core.bean.push

import com.google.gson.annotations.SerializedName

data class PushNoDisturbRequestBody(
    @SerializedName("notdisturb")
    val notdisturb: Boolean
)
