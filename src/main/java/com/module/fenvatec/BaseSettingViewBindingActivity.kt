/*
 * Gives activities built on a ViewBinding of type T the same foreground-only "DeletedByOther"
 * subscription as the plain settings base. onResume registers the observer and onPause removes the
 * one recorded at registration.
 */
package com.module.fenvatec

import androidx.viewbinding.ViewBinding
import app.livebus.BusFactory
import app.livebus.VersionedObserver
import app.fenvatec.DeviceDeletedNotifierViewBinding
import com.module.base.BaseViewBindingActivity
import com.tencent.mars.xlog.Log

abstract class BaseSettingViewBindingActivity<T : ViewBinding> : BaseViewBindingActivity<T>() {
    var deletedByOtherObserver: VersionedObserver<String>? = null
    var cloudId: String? = null

    override fun onPause() {
        super.onPause()
        Log.i(this::class.java.simpleName, "onPause, unregister DeletedByOther event")
        // Stays null until a registration block has run, and then there is nothing to remove.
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
            "DeviceManageEvents",
            "DeletedByOther",
            String::class.java,
            false
        ).observe(this) {
            deletedByOtherObserver = this
            // The handler is the ViewBinding variant of the deleted-device notifier, bound to both
            // this activity and the observer.
            changed(DeviceDeletedNotifierViewBinding(this@BaseSettingViewBindingActivity, this))
        }
    }
}
