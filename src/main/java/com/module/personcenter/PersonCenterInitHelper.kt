/*
 * Registers the person centre module with the app lifecycle at priority 3. On application creation
 * it only writes one info log line, and every other lifecycle callback does nothing.
 */
package com.module.personcenter

import android.app.Application
import android.content.res.Configuration
import app.lifecycle.AppLifecycleListener
import com.tencent.mars.xlog.Log

class PersonCenterInitHelper : AppLifecycleListener {
    override fun getPriority(): Int = 3

    override fun onCreate(application: Application) {
        Log.i("PersonCenterInitHelper", "Compose version: 1.1.11, BuildTime: 2023-01-07")
    }

    override fun onTerminate() {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}
}
