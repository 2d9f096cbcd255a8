package com.module.dbroom

import android.app.Application
import android.content.res.Configuration
import app.device.sync.DeviceStatusObserverSetup
import app.device.sync.UserInfoObserverSetup
import app.lifecycle.AppLifecycleListener
import app.livebus.BusFactory

/**
 * The device module's application helper: keeps the Application for DbHelper's Room database and
 * keeps the stored devices in step with the cloud's /usr/sub_usr_info and /usr/sub_dev_state pushes.
 */
class DbInitHelper : AppLifecycleListener {

    companion object {
        @JvmStatic
        var sApplication: Application? = null
    }

    override fun getPriority(): Int = 3

    override fun onCreate(application: Application) {
        sApplication = application
        BusFactory.getBus("/usr/sub_usr_info", String::class.java).observeForever(UserInfoObserverSetup)
        BusFactory.getBus("/usr/sub_dev_state", String::class.java).observeForever(DeviceStatusObserverSetup)
    }

    override fun onTerminate() {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}

    override fun onConfigurationChanged(config: Configuration) {}
}
