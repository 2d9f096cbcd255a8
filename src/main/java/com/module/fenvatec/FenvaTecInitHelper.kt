/*
 * An application lifecycle listener that only logs a fixed version line when the application is
 * created. It reports priority 3 and ignores configuration, memory and termination callbacks.
 */
package com.module.fenvatec

import android.app.Application
import android.content.res.Configuration
import app.lifecycle.AppLifecycleListener
import com.tencent.mars.xlog.Log

class FenvaTecInitHelper : AppLifecycleListener {
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onCreate(application: Application) {
        Log.i("FenvaTecInitHelper", "Compose version: 1.1.14, BuildTime: 2023-01-13")
    }

    override fun getPriority(): Int {
        return 3
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

}
