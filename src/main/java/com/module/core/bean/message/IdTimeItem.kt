/*
 * Pairs a Long id with a Long time; AlertMessageRequest uses it for newer_than and older_than.
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

data class IdTimeItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("time")
    val time: Long
)
