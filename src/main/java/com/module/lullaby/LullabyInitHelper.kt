/*
 * Registers as an application lifecycle listener with priority 3. When the application is created
 * it writes one info log line through xlog; the terminate, low-memory, trim and configuration
 * callbacks do nothing.
 */
package com.module.lullaby

import android.app.Application
import android.content.res.Configuration

import com.tencent.mars.xlog.Log

import app.sdk.compose.build.info.BuildInfo
import app.lifecycle.AppLifecycleListener

class LullabyInitHelper : AppLifecycleListener {

    override fun getPriority(): Int = 3

    override fun onCreate(application: Application) {
        val versionCode = BuildInfo.versionCode
        Log.i(
            "LullabyInitHelper",
            "Compose version: 1.1.9, BuildTime: 2023-01-03"
        )
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }
}
