/*
 * Copies the "share_from" and "did" extras into ShareDevicesActivity's fields when ARouter.inject
 * is called on it.
 */
package com.module.device.shared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ShareDevicesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as ShareDevicesActivity
        // If the extras or the key are missing, the field keeps its current value, which is "" by
        // default. For example, extras holding did="abc" set deviceId to "abc".
        substitute.shareFrom = substitute.getIntent().extras?.getString("share_from", substitute.shareFrom) ?: substitute.shareFrom
        substitute.deviceId = substitute.getIntent().extras?.getString("did", substitute.deviceId) ?: substitute.deviceId
    }
}
