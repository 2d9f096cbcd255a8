/*
 * Copies the "did" intent extra into AddDeviceActivity.deviceId when ARouter injects that
 * activity.
 */
package com.selmelin.adddevice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type throws ClassCastException.
        val substitute = target as AddDeviceActivity
        // Null extras, or no "did" string in them, keep the existing value as the default.
        substitute.deviceId =
            if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString(
                "did", substitute.deviceId
            )
    }
}
