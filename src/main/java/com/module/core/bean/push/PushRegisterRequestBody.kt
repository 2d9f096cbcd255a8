/*
 * Wraps one PushParam so that Gson nests it under "push_param".
 */
package com.module.core.bean.push

import com.google.gson.annotations.SerializedName

data class PushRegisterRequestBody(
    @SerializedName("push_param")
    val param: PushParam
)
