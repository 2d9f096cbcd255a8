/*
 * Gson model carrying only the type string used to describe spotlight_enable.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SpotlightEnableRange(@SerializedName("type") val type: String)
