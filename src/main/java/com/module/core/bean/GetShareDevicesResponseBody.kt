/*
 * Gson model with email, friend_uid and a Dev list; only nick_name is a var, so it can be changed
 * after parsing.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class GetShareDevicesResponseBody(
    @SerializedName("email") val email: String,
    @SerializedName("nick_name") var nickName: String,
    @SerializedName("friend_uid") val friendUid: String,
    @SerializedName("devs") val devs: List<Dev>
)
