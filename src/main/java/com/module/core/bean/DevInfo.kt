/*
 * Gson-mapped holder for a single product_code string, read as productCode.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class DevInfo(
    @SerializedName("product_code") val productCode: String
)
