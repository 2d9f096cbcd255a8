/*
 * Holds one nullable property whose JSON key is terminalUuid, the reverse of the snake_case keys
 * used elsewhere.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class TerminalInfo(
    @SerializedName("terminalUuid")
    val terminal_uuid: String?
)
