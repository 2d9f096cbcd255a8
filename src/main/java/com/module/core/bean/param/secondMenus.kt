/*
 * Gson model of a menu entry, binding "title_name" to titleName and "page_code" to pageCode.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class secondMenus(
    @SerializedName("title_name")val titleName:String,
    @SerializedName("page_code")val pageCode:String
)
