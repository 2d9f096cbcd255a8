/*
 * Gson serializes diskId as disk_id, while command keeps its field name.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class StorageFormatRequest(
    @SerializedName("disk_id")
    val diskId: Int,
    val command: String
)
