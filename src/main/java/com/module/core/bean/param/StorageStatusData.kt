/*
 * Wraps the disk_info JSON array as a Gson-parsed list of DiskInfo.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class StorageStatusData(
    @SerializedName("disk_info")
    val diskInfo: List<DiskInfo>
)
