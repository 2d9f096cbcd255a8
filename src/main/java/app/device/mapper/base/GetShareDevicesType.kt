/*
 * Captures List<GetShareDevicesResponseBody> for Gson, keeping the element type at runtime.
 */
package app.device.mapper.base

import com.module.core.bean.GetShareDevicesResponseBody

internal class GetShareDevicesType : com.google.gson.reflect.TypeToken<List<GetShareDevicesResponseBody>>()
