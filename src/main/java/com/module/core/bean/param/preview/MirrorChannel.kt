/*
 * Per-channel mirror state, where horizontalEnable and verticalEnable bind to the horizontal and
 * vertical mirror keys and can be changed.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class MirrorChannel(
    @SerializedName("horizontal_mirror_enable")var horizontalEnable:Boolean,//水平
    @SerializedName("vertical_mirror_enable")var verticalEnable:Boolean//垂直
)
