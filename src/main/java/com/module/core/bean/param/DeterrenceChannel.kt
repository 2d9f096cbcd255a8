/*
 * Pairs a "type" string with one DeterrenceItem under the "items" key.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceChannel(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: DeterrenceItem,
) {

}
