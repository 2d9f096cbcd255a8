/*
 * Carries an email and a name that Gson serializes under those same keys.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SetFriendNickNameRequestBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String
)
