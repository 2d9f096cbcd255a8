/*
 * Registers app-lifecycle hooks for the panorama module. Only creation does anything, writing one
 * info log line; the other callbacks are empty and the priority is fixed at 3.
 */
package com.module.panorama

import android.app.Application
import android.content.res.Configuration
import app.lifecycle.AppLifecycleListener
import com.tencent.mars.xlog.Log

class PanoramaInitHelper: AppLifecycleListener {

    override fun onCreate(application: Application) {
        Log.i("PanoramaInitHelper", "Compose version: 1.1.7, BuildTime: 2023-01-03")
    }

    override fun onTerminate() {}
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun getPriority(): Int = 3

}
