/*
 * Copies navigation arguments into a TalkFragment's public fields when ARouter injects it. inject
 * casts the target, then reads each value from the fragment's arguments Bundle by key. A field
 * keeps its current value when its key is missing, so TalkFragment's defaults survive only for
 * keys the caller did not pass.
 */
package com.module.talk

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TalkFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a TalkFragment whose arguments Bundle is set; otherwise the cast or
        // each !! below throws.
        val substitute = target as TalkFragment
        substitute.talkMode = substitute.arguments!!.getBoolean(
            "talkMode",
            substitute.talkMode
        )
        substitute.did = substitute.arguments!!.getString(
            "did",
            substitute.did
        )
        substitute.cloudId = substitute.arguments!!.getString(
            "cloudId",
            substitute.cloudId
        )
        // The Bundle key here is KI, not the field's name.
        substitute.keyInfo = substitute.arguments!!.getString(
            "KI",
            substitute.keyInfo
        )
        substitute.uid = substitute.arguments!!.getString(
            "uid",
            substitute.uid
        )
        substitute.channelNo = substitute.arguments!!.getInt(
            "channelNo",
            substitute.channelNo
        )
        substitute.channel = substitute.arguments!!.getString(
            "channel",
            substitute.channel
        )
        substitute.devStreamEncrypt = substitute.arguments!!.getString(
            "devStreamEncrypt",
            substitute.devStreamEncrypt
        )
        substitute.chnStreamEncrypt = substitute.arguments!!.getString(
            "chnStreamEncrypt",
            substitute.chnStreamEncrypt
        )
        substitute.appUuid = substitute.arguments!!.getString(
            "appUuid",
            substitute.appUuid
        )
    }
}
