/*
 * Response wrapper that reads the JSON msgs array into a list of AlertMsg.
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

data class AlertMsgResponse(
    @SerializedName("msgs") val msgList: List<AlertMsg>
)
