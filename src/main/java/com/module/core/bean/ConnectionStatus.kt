/*
 * Gson-mapped holder for a single status string.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class ConnectionStatus(
    @SerializedName("status")  val status: String,
)
