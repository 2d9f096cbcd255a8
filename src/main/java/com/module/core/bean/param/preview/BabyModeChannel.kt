/*
 * Per-channel baby mode flag bound to "baby_mode_enable". It is a var, so it can be changed in
 * place.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class BabyModeChannel (
    @SerializedName("baby_mode_enable") var enable: Boolean
)
