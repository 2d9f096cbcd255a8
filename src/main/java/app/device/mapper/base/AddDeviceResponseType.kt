package app.device.mapper.base

import com.module.core.bean.AddDeviceResponseBody

/**
 * Fixes AddDeviceResponseBody as the type argument by subclassing; declares no members.
 */
internal class AddDeviceResponseType : g.h.d.f0.a<AddDeviceResponseBody>()
