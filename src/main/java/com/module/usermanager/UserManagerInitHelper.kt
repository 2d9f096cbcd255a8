/*
 * Sets up login handling when the application starts. onCreate flags a missing login token,
 * subscribes the auto-login, token-expiry, logout and connection-state observers to event buses,
 * and schedules a network check five seconds later. The other lifecycle callbacks do nothing, so
 * all of this work happens once, at creation.
 */
package com.module.usermanager

import android.app.Application
import android.content.res.Configuration
import app.config.ConfigStore
import app.core.manager.RsConnection
import app.rx.LongActionConsumer
import app.rx.NoOpAction
import app.rx.TimerErrorLogger
import app.login.DelayedNetworkCheck
import app.login.ObserveAutoLogin
import app.login.ObserveLogout
import app.login.ObserveNetworkState
import app.login.ObserveTokenExpired
import app.lifecycle.AppLifecycleListener
import app.livebus.BusFactory
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UserManagerInitHelper : AppLifecycleListener {

    companion object {
        private const val TAG = "UserManagerInitHelper"
    }

    /**
     * Priority reported through AppLifecycleListener, fixed at 3.
     */
    override fun getPriority(): Int {
        return 3
    }

    override fun onCreate(application: Application) {
        Log.i(TAG, "Compose version: 1.1.12, BuildTime: 2023-01-13")
        // A null or empty token marks the push token invalid and posts an empty string on
        // LoginTokenChanged. appConfig must be non-null, or the !! throws.
        if (ConfigStore.appConfig!!.getToken().isNullOrEmpty()) {
            Log.w(TAG, "loginToken is empty, set pushTokenInvalid = true")
            BaseApplication.current.pushTokenInvalid = true
            BusFactory.createBus("LoginEvents", "LoginTokenChanged", String::class.java, false).postValue("")
        }
        val applicationContext = application.applicationContext
        // Register the login related event observers
        Log.d("UM::LoginManager", "initObserve")
        // These observers are registered with observeForever, and no callback in this class
        // removes them, so they stay attached for the life of the process.
        BusFactory.createBus("LoginEvents", "LoginBackgroundEvent", Boolean::class.java, false).observeForever(ObserveAutoLogin)
        BusFactory.getBus("e_auth_token", String::class.java).observeForever(ObserveTokenExpired)
        BusFactory.createBus("LoginEvents", "LogoutEvent", String::class.java, false).observeForever(ObserveLogout)
        // The observer gets the application context, so it holds no shorter-lived context.
        BusFactory.getBus("connection status", RsConnection.ConnectionState::class.java).observeForever(ObserveNetworkState(applicationContext))
        // Run the delayed check on the main thread after 5 seconds
        Observable.timer(5L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LongActionConsumer(DelayedNetworkCheck(applicationContext)), TimerErrorLogger.INSTANCE, NoOpAction.INSTANCE)
    }

    /**
     * Left empty, so nothing that onCreate registers or schedules is torn down here.
     */
    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }
}
