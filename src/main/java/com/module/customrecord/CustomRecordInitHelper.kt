/*
 * App lifecycle listener that only writes one fixed log line when the application is created;
 * every other lifecycle hook is empty.
 */
package com.module.customrecord

import android.app.Application
import android.content.res.Configuration
import app.lifecycle.AppLifecycleListener
import com.tencent.mars.xlog.Log

internal class CustomRecordInitHelper :
    AppLifecycleListener {
    override fun onCreate(application: Application) {
        Log.i("CustomRecordInitHelper", "Compose version: 1.0.28, BuildTime: 2023-01-12")
    }

    override fun onTerminate() {}
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    /**
     * Returns a fixed priority of 3; what that number means is up to whoever reads getPriority.
     */
    override fun getPriority(): Int {
        return 3
    }
}
