/*
 * Gson-mapped body holding a list of Friend entries under friends.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class CancelSharingDevRequestBody(
    @SerializedName("friends") val friends: List<Friend>
)
