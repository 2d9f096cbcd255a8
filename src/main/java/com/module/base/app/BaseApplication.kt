/*
 * Sets up logging, routing, utility libraries, crash capture and foreground tracking in onCreate,
 * then forwards platform callbacks to plugin helpers. Helpers are discovered with ServiceLoader
 * and sorted by PriorityComparator. Each one receives onCreate, configuration, low-memory, trim
 * and terminate callbacks in that sorted order. A static instance assigned early in onCreate backs
 * current and getInstance. A counter of started activities in the companion object drives
 * onEnterForeground and onEnterBackground. Subclasses hook in through onPreInit and the open
 * lifecycle methods.
 */
package com.module.base.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.multidex.MultiDex
import app.base.session.CrashHandler
import app.base.crash.CrashInfoCallback
import app.base.crash.NetTypeChangeHandler
import app.base.crash.PriorityComparator
import app.base.crash.RxErrorLogConsumer
import app.livebus.BusFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.client.spi.IApplicationHelper
import com.tencent.mars.xlog.Log
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.util.ServiceLoader
import kotlin.properties.Delegates
import xcrash.XCrash

open class BaseApplication : Application() {
    var loggedIn = false
    var pushTokenInvalid = false
    private var isBackground = false
    private var initialized = false
    var isColdLaunch = false
    var debugEnabled = false
    /**
     * Stays empty until onCreate fills it, so configuration or memory callbacks arriving earlier
     * reach no helper.
     */
    private var applicationHelpers: MutableList<IApplicationHelper> = mutableListOf()
    var appVersion = ""
    var channel = ""
    var isInForeground = true
    var deviceInfo: String = ""
    /**
     * Uses a SupervisorJob, so one failing child coroutine does not cancel its siblings. Nothing
     * shown here ever cancels the scope.
     */
    val applicationScope = CoroutineScope(SupervisorJob())

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // MultiDex must be installed before onCreate so classes in secondary dex files can be
        // loaded.
        MultiDex.install(this)
    }

    /**
     * Called first in [onCreate], right after the superclass call.
     */
    open fun onPreInit() {

    }

    open fun onEnterBackground() {
        Log.i(TAG, "onBackground")
    }

    open fun onEnterForeground() {
        Log.i(TAG, "onForeground")
    }

    open fun onNetworkChanged() {
        Log.i(TAG, "onNetworkChanged")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        applicationHelpers.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before sInstance is assigned, so calling getInstance or current from an onPreInit
        // override throws.
        onPreInit()
        // A missing versionName becomes an empty string.
        appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        val showLog = "onCreate, logined: $loggedIn, appVersion: $appVersion"
        Log.i(TAG, showLog)
        Log.i(TAG, "Compose version: 1.0.29, BuildTime: 2023-01-13")
        // Assigned before the crash handler and the helpers run, so their code can reach the
        // instance through getInstance.
        sInstance = this
        Log.i(TAG, "call CrashHandler.init()")
        CrashHandler.init()
        RxJavaPlugins.setErrorHandler(RxErrorLogConsumer.INSTANCE)

        // This local value, not the debugEnabled property, decides ARouter's debug mode. It is
        // true only when the manifest marks the app debuggable, and any exception yields false.
        val debugEnabled: Boolean = try {
            val isDebuggable = 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            isDebuggable
        } catch (e: Exception) {
            false
        }
        // Debug logging is enabled before ARouter.init so it applies from initialization onward.
        if (debugEnabled) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        Utils.init(this)
        val sInitStartTime: Long = System.currentTimeMillis()
        // Each helper is instantiated as the loader is iterated. The results are copied into a
        // list so they can be sorted.
        val applicationLoader = ServiceLoader.load(IApplicationHelper::class.java)
        val serviceGetList: MutableList<IApplicationHelper> = mutableListOf()
        for (applicationHelper in applicationLoader) {
            serviceGetList.add(applicationHelper)
        }
        applicationHelpers.addAll(serviceGetList)
        if (applicationHelpers.isNotEmpty()) {
            // Sorting happens only with two or more helpers. With none, an error is logged and the
            // loop below does nothing.
            if (applicationHelpers.size > 1) {
                applicationHelpers.sortWith(PriorityComparator())
            }
        } else {
            Log.e(TAG, "mApplicationHelpers.isEmpty")
        }
        for (helper in applicationHelpers) {
            helper.onCreate(this)
        }

        val sInitEndTime: Long = System.currentTimeMillis()
        Log.i(TAG, "initAllApplicationHelpers, halt time: ${sInitEndTime - sInitStartTime} ms")
        Log.i(
            TAG,
            "initXCrash, appVersion: $appVersion, Device Manufacturer: ${Build.MANUFACTURER}, Model: ${Build.MODEL}, Android VersionName: ${Build.VERSION.RELEASE}"
        )

        // x crash begin
        val appVer = appVersion
        // Regular expressions matched against thread names. For example, "main" matches the first
        // pattern and "Binder:123_4" matches the second, so those threads are included in
        // all-thread dumps.
        val javaDumpWhiteList = arrayOf(
            "^main$",
            "^Binder:.*",
            ".*Finalizer.*"
        )
        val nativeDumpWhiteList = arrayOf(
            "^xcrash\\.sample$",
            "^Signal Catcher$",
            "^Jit thread pool$",
            ".*(R|r)ender.*",
            ".*Chrome.*"
        )
        // With rethrow set, each Java crash, native crash or ANR is passed on to the system after
        // being recorded. Each kind keeps at most 30 log files and dumps at most 30 threads.
        XCrash.init(
            this,
            XCrash.InitParameters()
                .setAppVersion(appVer)
                .setJavaRethrow(true)
                .setJavaLogCountMax(30)
                .setJavaDumpAllThreadsWhiteList(javaDumpWhiteList)
                .setJavaDumpAllThreadsCountMax(30)
                .setJavaCallback(CrashInfoCallback.INSTANCE)
                .setNativeRethrow(true)
                .setNativeLogCountMax(30)
                .setNativeDumpAllThreadsWhiteList(nativeDumpWhiteList)
                .setNativeDumpAllThreadsCountMax(30)
                .setNativeCallback(CrashInfoCallback.INSTANCE)
                .setAnrRethrow(true)
                .setAnrLogCountMax(30)
                .setAnrCallback(CrashInfoCallback.INSTANCE)
                .setPlaceholderCountMax(3)
                .setPlaceholderSizeKb(512)
                .setLogFileMaintainDelayMs(1000)
        )

        initialized = true

        // Registered once, here, after crash capture is set up. From then on the shared counter
        // below tracks every activity start and stop.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // The observer is attached forever, so it lives as long as the process and fires on every
        // value posted to this bus.
        BusFactory.createBus("NetworkTypeEvents", "NetworkType", String::class.java, false)
            .observeForever {
                changed(NetTypeChangeHandler(this@BaseApplication))
            }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        applicationHelpers.forEach {
            it.onLowMemory()
        }
    }

    override fun onTerminate() {
        super.onTerminate()

        applicationHelpers.forEach {
            it.onTerminate()
        }
    }

    /**
     * Helpers run first, then buffered log output is flushed.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        applicationHelpers.forEach {
            it.onTrimMemory(level)
        }

        Log.appenderFlush(true)
    }

    companion object {
        const val TAG = "BaseApplication"

        /**
         * The instance of [BaseApplication].
         */
        private var sInstance: BaseApplication by Delegates.notNull()

        @JvmStatic
        val current: BaseApplication
            get() = sInstance

        @JvmStatic
        fun getInstance(): BaseApplication {
            return sInstance
        }

        /**
         * Keeps the number of activities currently started, shared across all activities.
         */
        private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

            private var startedCount = 0

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Only the jump from 0 to 1 counts as entering the foreground. When activity A
                // opens B, B's start raises the count to 2 and A's stop lowers it to 1, so no
                // event fires.
                if (++startedCount == 1) {
                    val app = getInstance()
                    app.isColdLaunch = false
                    Log.i(TAG, "is HotLaunch")
                    app.isInForeground = false
                    Log.i(TAG, "to foreground")
                    app.onEnterForeground()
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // Only the drop to 0, when the last started activity stops, triggers
                // onEnterBackground.
                if (--startedCount == 0) {
                    val app = getInstance()
                    app.isInForeground = true
                    Log.i(TAG, "from foreground to background")
                    app.onEnterBackground()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
    }
}
