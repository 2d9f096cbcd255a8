/*
 * Hooks the add-device module into app lifecycle callbacks: creation only writes an info log line,
 * and every other callback is empty.
 */
package com.selmelin.adddevice

import android.app.Application
import android.content.res.Configuration
import app.lifecycle.AppLifecycleListener
import com.tencent.mars.xlog.Log

class AddDeviceInitHelper : AppLifecycleListener {

    override fun onCreate(application: Application) {
        Log.i("AddDeviceInitHelper", "Compose version: 1.1.13, BuildTime: 2023-01-07")
    }

    /**
     * Fixed priority of 3, reported to the lifecycle system.
     */
    override fun getPriority(): Int = 3

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    override fun onTerminate() {}

    override fun onTrimMemory(level: Int) {}

}
