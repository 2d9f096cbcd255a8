/*
 * Gson model carrying only the single "type" string read from JSON.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class TypeBean(

    @SerializedName("type")
    val type: String
)
