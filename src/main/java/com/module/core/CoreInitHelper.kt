/*
 * Creates the process-wide CoreManager singleton when the application is created. It uses
 * double-checked locking so that only one instance is ever assigned. The other lifecycle callbacks
 * do nothing.
 */
package com.module.core

import android.app.Application
import android.content.res.Configuration
import app.core.manager.CoreManager
import app.lifecycle.AppLifecycleListener
import com.tencent.mars.xlog.Log

class CoreInitHelper: AppLifecycleListener {

    override fun onCreate(application: Application) {
        Log.i(TAG, "Compose version: 1.1.28, BuildTime: 2023-01-12")
        val appContext = application.applicationContext
        Log.i("CoreManager", "call init")
        // The check is repeated inside the lock so that concurrent callers cannot both construct a
        // manager.
        if (CoreManager.instance == null) {
            synchronized(CoreManager::class) {
                if (CoreManager.instance == null) {
                    // The manager receives the application context, so it holds no activity.
                    CoreManager.instance = CoreManager(appContext.applicationContext)
                }
            }
        }
    }

    override fun getPriority(): Int = 1

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onTerminate() {}
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}

    companion object {
        private const val TAG = "CoreInitHelper"
    }
}
