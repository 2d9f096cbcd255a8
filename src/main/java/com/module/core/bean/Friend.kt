/*
 * Gson model pairing a friend_uid string with its list of dids strings.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class Friend(
    @SerializedName("friend_uid") val friendUid: String,
    @SerializedName("dids") val dids: List<String>,

    )
