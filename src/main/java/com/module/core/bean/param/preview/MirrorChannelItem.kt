/*
 * Mirror range items, where spotlightEnable binds to "horizontal_mirror_enable" and durationTime
 * binds to "vertical_mirror_enable", each as a MirrorEnableRange.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class MirrorChannelItem(
    @SerializedName("horizontal_mirror_enable")val spotlightEnable:MirrorEnableRange,//水平
    @SerializedName("vertical_mirror_enable")val durationTime:MirrorEnableRange)//垂直
