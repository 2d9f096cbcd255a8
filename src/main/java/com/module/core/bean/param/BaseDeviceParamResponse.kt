/*
 * Gson maps the "url" and "body" keys; T sets the body's payload type.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class BaseDeviceParamResponse<T>(
    @SerializedName("url") val url: String,
    @SerializedName("body") val body: DeviceParamResponseBody<T>,
){

}
