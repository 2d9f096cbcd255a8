/*
 * Fills WifiSettingActivity's did and routeCloudId from the launching intent's extras, under the
 * keys "did" and "cloudId". When the intent has no extras, each field keeps its current value.
 */
package com.module.fenvatec.functionsettings.wifi

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WifiSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: WifiSettingActivity = `object` as WifiSettingActivity
        // getString's second argument is the fallback, so a missing key leaves did unchanged
        // instead of setting it to null.
        substitute.did =
            if (null == substitute.intent.extras) substitute.did else substitute.intent.extras!!
                .getString(
                    "did",
                    substitute.did
                )
        substitute.routeCloudId = if (null == substitute.intent.extras) substitute.routeCloudId else substitute.intent.extras!!
            .getString(
                "cloudId",
                substitute.routeCloudId
            )
    }
}
