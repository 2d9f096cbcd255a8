/*
 * Hooks into the application lifecycle only to write one informational log line when the
 * application is created; the termination, memory and configuration callbacks are intentionally
 * left empty.
 */
package com.obrora.uikit

import android.app.Application
import android.content.res.Configuration
import app.lifecycle.AppLifecycleListener
import com.tencent.mars.xlog.Log

class UiKitInitHelper : AppLifecycleListener {

    override fun getPriority(): Int = 2

    override fun onCreate(application: Application) {
        Log.i("UiKitInitHelper", "Compose version: 1.1.23, BuildTime: 2023-01-13")
    }

    override fun onTerminate() {}
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
}
