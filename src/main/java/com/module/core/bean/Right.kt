/*
 * Wraps a single UserRight integer read from its capitalized JSON key.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class Right(
    @SerializedName("UserRight")
    val userRight: Int,
)
