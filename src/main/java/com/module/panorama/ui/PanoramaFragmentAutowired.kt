/*
 * Copies route arguments into a PanoramaFragment. did and panoramaAngle are read from its
 * arguments Bundle by those keys, and a missing key or a null value keeps the field's current
 * value.
 */
package com.module.panorama.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PanoramaFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PanoramaFragment
        // arguments!! throws if the fragment was created without an arguments Bundle.
        target.did = target.arguments!!.getString("did", target.did)
        target.panoramaAngle = target.arguments!!.getString("panoramaAngle", target.panoramaAngle)
    }

}
