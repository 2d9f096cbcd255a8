/*
 * Per-channel Gson value holding a mutable flag under the privacy_mode_enable JSON key.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PrivacyModeChannel(
    @SerializedName("privacy_mode_enable")
    var enable: Boolean
)
