/*
 * Gson wrapper reading the "terminals" array into a list of Terminal.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class GetTerminalsResponseBody(@SerializedName("terminals") val terminals: List<Terminal>)
