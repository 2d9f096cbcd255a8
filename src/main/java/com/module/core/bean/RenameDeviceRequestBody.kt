/*
 * Rename request; with no @SerializedName, Gson keys fields by property name.
 */
package com.module.core.bean

data class RenameDeviceRequestBody(
    val did: String,
    val name: String,
)
