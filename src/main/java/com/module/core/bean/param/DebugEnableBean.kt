/*
 * Wraps a single "type" string, which Gson maps and which stays mutable after creation.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DebugEnableBean(
    @SerializedName("type")
    var type: String,
)
