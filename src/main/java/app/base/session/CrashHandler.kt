/*
 * Installs itself as the process-wide handler for uncaught exceptions. On any crash it logs the
 * app version, build and device details plus the stack trace, flushes and closes the log, then
 * ends the app and the process. init must run for the handler to take effect.
 */
package app.base.session

import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.blankj.utilcode.util.AppUtils
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log
import kotlin.system.exitProcess

/**
 * init replaces the process-wide default handler.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    fun init() {
        Thread.setDefaultUncaughtExceptionHandler(this)
        Log.e("CrashHandler", "init")
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        Log.i("CrashHandler", "handleException")
        val appContext = BaseApplication.current.applicationContext
        //获取版本号和VersionCode
        try {
            val appPi = appContext.packageManager
                .getPackageInfo(appContext.packageName, PackageManager.GET_ACTIVITIES)
            // longVersionCode exists from API 28; older releases only offer the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Log.i("CrashHandler", "onCrash, App VersionName: ${appPi.versionName}, VersionCode: ${appPi.longVersionCode}")
            } else {
                Log.i("CrashHandler", "onCrash, App VersionName: ${appPi.versionName}, VersionCode: ${appPi.versionCode}")
            }
        } catch (nnfe: PackageManager.NameNotFoundException) {
            android.util.Log.e("CrashHandler", "an error occurred when collect package info")
        }

        Log.i("CrashHandler", "onCrash, App BuildVersion: ${BaseApplication.current.appVersion}, Device Manufacturer: ${Build.MANUFACTURER}, Model: ${Build.MODEL}")

        Log.printErrStackTrace("CrashHandler", ex, ex.message)
        // Flushing synchronously before closing is what gets the trace onto disk before the
        // process is killed below.
        Log.appenderFlush(true)
        Log.appenderClose()
        AppUtils.exitApp()
        // If killProcess returns, exitProcess(0) still ends the JVM.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
