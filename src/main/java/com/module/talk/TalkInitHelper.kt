/*
 * Acts as an app lifecycle listener that only logs a fixed build banner when the application is
 * created. Every other callback is empty, and it reports priority 3.
 */
package com.module.talk

import android.app.Application
import android.content.res.Configuration
import app.lifecycle.AppLifecycleListener
import com.tencent.mars.xlog.Log

class TalkInitHelper : AppLifecycleListener {
    override fun onCreate(application: Application) {
        Log.i(
            "TalkInitHelper",
            "Compose version: 1.0.29, BuildTime: 2023-01-12"
        )
    }

    override fun onTerminate() {}
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun getPriority(): Int = 3
}
