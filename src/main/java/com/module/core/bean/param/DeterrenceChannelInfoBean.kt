/*
 * Holds a "type" string and an "items" map from string keys to DeterrenceChannel.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceChannelInfoBean(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: Map<String, DeterrenceChannel>,
) {

}
