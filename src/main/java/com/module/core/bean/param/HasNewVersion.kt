package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 是否有新版本
 * @property type String
 * @constructor
 */
data class HasNewVersion(
    @SerializedName("type")
    val type: String  //是否有新版本
)
