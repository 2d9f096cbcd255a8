/*
 * Wraps the list that Gson reads from the response's "msgs" array.
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

data class SystemMsgResponse(
    @SerializedName("msgs") val msgList: List<SystemMsg>
)
