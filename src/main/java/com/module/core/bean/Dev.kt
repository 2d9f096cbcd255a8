/*
 * Gson-mapped entry with a did, an accepted flag and a Right.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

/**
 * right is a var, so it can be reassigned after parsing.
 */
data class Dev(
    @SerializedName("right")
    var right: Right,
    @SerializedName("did")
    val did: String,
    @SerializedName("accepted")
    val accepted: Boolean,
)
