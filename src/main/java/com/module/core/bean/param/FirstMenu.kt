package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 设置相关的 一级菜单
 * @property titleName String 一级菜单标题
 * @property pageCode String 一级菜单 code
 * @property secondMenus List<secondMenus>
 * @constructor
 */
data class FirstMenu(
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("page_code")
    val pageCode: String,
    //二级菜单集合
    @SerializedName("second_class")
    val secondMenus: List<secondMenus>
)
