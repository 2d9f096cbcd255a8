/*
 * Gson maps format_result and process_rate, and only processRate can change after parsing.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class StorageFormatResponse (
    @SerializedName("format_result")
    val formatResult: String,
    @SerializedName("process_rate")
    var processRate: Int
        )
