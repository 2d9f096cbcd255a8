/*
 * Holds one channel's lullaby entries and its support_custom_lullaby flag, stored per channel key
 * in LullabyListData.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyList(
    @SerializedName("support_custom_lullaby")
    val supportCustom: Boolean,
    @SerializedName("lullaby_list")
    val lullabyList: List<LullabyBean>
)
