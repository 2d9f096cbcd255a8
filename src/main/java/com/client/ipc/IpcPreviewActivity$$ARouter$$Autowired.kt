/*
 * Copies the launch extras of an IpcPreviewActivity into its @Autowired fields when ARouter
 * injects it. Each string field reads the extras bundle under its route name and keeps its current
 * value if the bundle or the key is missing, so the defaults declared in the activity survive.
 * full_screen is read as a boolean extra with the field as the default.
 */
package com.client.ipc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动装载类
 * 实现了Arouter的ISyringe接口，为 IpcPreviewActivity 中使用@Autowired注解的属性赋值
 */
class `IpcPreviewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException when inject is handed any other object.
        val substitute = target as IpcPreviewActivity
        // getString with a default covers a missing key, and the elvis covers a null extras
        // bundle. For example, with no "did" extra, deviceDid keeps "".
        substitute.deviceDid =
            substitute.intent.getExtras()?.getString("did", substitute.deviceDid) ?: substitute.deviceDid
        substitute.keyInfo = substitute.intent.getExtras()?.getString("KI", substitute.keyInfo) ?: substitute.keyInfo
        substitute.cloudId =
            substitute.intent.getExtras()?.getString("cloudId", substitute.cloudId) ?: substitute.cloudId
        substitute.devName =
            substitute.intent.getExtras()?.getString("devName", substitute.devName) ?: substitute.devName
        substitute.playMode =
            substitute.intent.getExtras()?.getString("playMode", substitute.playMode) ?: substitute.playMode
        substitute.playbackStartTime =
            substitute.intent.getExtras()?.getString("playbackStartTime", substitute.playbackStartTime)
                ?: substitute.playbackStartTime
        // Unlike the string fields, this reads the Intent directly, so a missing extra leaves
        // fullScreen unchanged.
        substitute.fullScreen =
            substitute.intent.getBooleanExtra("full_screen", substitute.fullScreen)
    }
}
