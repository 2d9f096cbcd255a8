package com.client.message

import android.app.Application
import android.content.res.Configuration
import app.lifecycle.IApplicationLifecycle
import app.livebus.BusFactory
import app.message.CancelUnReadWorker
import app.message.EnqueueUnReadWorker
import com.tencent.mars.xlog.Log

/**
 * ModuleName  MessageApplicationHelper
 */
class MessageApplicationHelper: IApplicationLifecycle {

    companion object{
        const val TAG = "MessageAppHelper"
    }

    override fun onCreate(application: Application) {
        Log.i(TAG, "Compose version: 1.1.11, BuildTime: 2023-01-13")

        BusFactory.createBus("LoginEvents","LoginSuccessEvent", String::class.java, false).observeForever {
            changed(EnqueueUnReadWorker(application))
        }
        BusFactory.createBus("LoginEvents","LogoutEvent", String::class.java, false).observeForever {
            changed(CancelUnReadWorker(application))
        }

    }

    override fun getPriority(): Int = 3

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

}
