/*
 * Holds one channel's horizontal and vertical positions as integer percentages, bound to
 * snake_case JSON keys.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PtzControlResponseDataChannel(@SerializedName("horizontal_percent") var horizontalPercent: Int, @SerializedName("vertical_percent")val verticalPercent: Int)
