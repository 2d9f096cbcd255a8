/*
 * Targets one did and one friend UID with a single Right value, with friendUid written as
 * friend_uid.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SetUsrRightRequestBody(
    @SerializedName("did")
    val did: String,
    @SerializedName("friend_uid")
    val friendUid: String,
    @SerializedName("right")
    val right: Right
)
