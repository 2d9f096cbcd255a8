/*
 * Wraps a single lullaby index under the JSON key index.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyIndexBean(
    @SerializedName("index")
    var index: Int
)
