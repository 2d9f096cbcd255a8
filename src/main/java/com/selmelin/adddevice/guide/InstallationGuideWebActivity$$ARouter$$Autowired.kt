/*
 * Fills InstallationGuideWebActivity's deviceType, fromAction and did from the string extras of
 * its launching intent when ARouter injects that activity. It also looks up the serialization
 * service, which these three string assignments do not use.
 */
package com.selmelin.adddevice.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InstallationGuideWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any object other than this activity.
        val substitute: InstallationGuideWebActivity = target as InstallationGuideWebActivity
        // Each field keeps its current value when the extra is missing.
        substitute.intent.extras?.getString("deviceType")?.let { substitute.deviceType = it }
        substitute.intent.extras?.getString("guide_from")?.let { substitute.fromAction = it }
        substitute.intent.extras?.getString("did")?.let { substitute.did = it }
    }
}
