/*
 * Gson maps the "bell_notice_enable" key onto the mutable enable flag.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class BellNoticeData(
    @SerializedName("bell_notice_enable")
    var enable: Boolean
)
