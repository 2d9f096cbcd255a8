/*
 * Keeps every settings screen subscribed to the device-manage "DeletedByOther" event only while it
 * is in the foreground. onResume registers an observer whose handler is a DeviceDeletedNotifier
 * bound to this activity. onPause removes the observer recorded during registration.
 */
package com.module.fenvatec

import app.livebus.BusFactory
import app.livebus.VersionedObserver
import app.fenvatec.DeviceDeletedNotifier
import com.module.base.BaseActivity
import com.tencent.mars.xlog.Log

open class BaseSettingActivity : BaseActivity() {
    var deletedByOtherObserver: VersionedObserver<String>? = null
    var cloudId: String?=null

    override fun onPause() {
        super.onPause()
        Log.i(this::class.java.simpleName, "onPause, unregister DeletedByOther event")
        deletedByOtherObserver?.let {
            BusFactory.createBus(
                "DeviceManageEvents", "DeletedByOther",
                String::class.java, false
            ).removeObserver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i(this::class.java.simpleName, "onResume, register DeletedByOther event")
        BusFactory.createBus(
            "DeviceManageEvents", "DeletedByOther", String::class.java, false
        ).observe(this) {
            // The block's receiver is the observer itself, and storing it here is what lets
            // onPause find and remove it.
            deletedByOtherObserver = this
            changed(DeviceDeletedNotifier(this@BaseSettingActivity, this))
        }
    }
}
