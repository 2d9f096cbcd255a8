/*
 * Carries one disk's id, its free, used and total sizes, a status string and the support_format
 * flag, each read by Gson from its snake_case JSON key.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DiskInfo(
    @SerializedName("disk_id")
    val diskId: Int,
    @SerializedName("free_size")
    val freeSize: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("total_size")
    val totalSize: Int,
    @SerializedName("used_size")
    val usedSize: Int,
    @SerializedName("support_format")
    val supportFormat: Boolean

)
