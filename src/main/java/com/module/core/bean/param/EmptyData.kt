/*
 * Wraps an optional reason string, which stays null when the JSON has no reason key.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class EmptyData(
    @SerializedName("reason")
    val reason: String? = null
)
