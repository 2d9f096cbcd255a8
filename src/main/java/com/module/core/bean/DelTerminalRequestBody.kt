/*
 * Gson-mapped body sending terminalNo under the JSON key terminal_no.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class DelTerminalRequestBody(
    @SerializedName("terminal_no") val terminalNo: String
)
