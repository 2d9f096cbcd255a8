/*
 * Minimal body holding one Long, serialized under the JSON key id.
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

data class IdItem(
    @SerializedName("id")
    val id: Long
)
