/*
 * Gson-mapped settings-page range whose JSON first_class list becomes firstMenus.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class SettingsPageRangeData(
    @SerializedName("first_class")
    val firstMenus: List<FirstMenu>,
)
