/*
 * Pairs a terminal number with a name, with terminalNo mapped to the terminal_no key.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SetTerminalNameRequestBody(
    @SerializedName("terminal_no")
    val terminalNo: String,
    @SerializedName("name")
    val name: String
)
