/*
 * Pairs a terminal number with a Boolean trust flag, with terminalNo serialized as terminal_no.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SetTerminalTrustRequestBody(
    @SerializedName("terminal_no")
    val terminalNo: String,
    @SerializedName("trust")
    val trust: Boolean
)
