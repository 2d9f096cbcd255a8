/*
 * Wraps a single name string, which Gson writes under the key name.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SetNameRequestBody(
    @SerializedName("name")
    val name: String
)
