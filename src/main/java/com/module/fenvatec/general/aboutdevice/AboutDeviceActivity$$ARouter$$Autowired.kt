/*
 * Copies the "did" and "perview_from" launch extras into the matching fields of an
 * AboutDeviceActivity, keeping each field's current value when the intent has no extras or lacks
 * that key.
 */
package com.module.fenvatec.general.aboutdevice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AboutDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AboutDeviceActivity
        // When extras exist but the key is absent, getString returns the passed default, which is
        // the field's prior value, so the field stays unchanged.
        target.did =
            target.intent.extras.let { if (it == null) target.did else it.getString("did", target.did) }

        target.previewFrom =
            target.intent.extras.let {
                if (it == null) target.previewFrom else it.getString("perview_from", target.previewFrom)
            }
    }
}
