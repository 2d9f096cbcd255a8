/*
 * Captures AddDeviceResponseBody as a Gson TypeToken so JSON can be parsed into it.
 */
package app.device.mapper.base

import com.module.core.bean.AddDeviceResponseBody

internal class AddDeviceResponseType : com.google.gson.reflect.TypeToken<AddDeviceResponseBody>()
