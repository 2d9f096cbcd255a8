/*
 * App-start listener that prepares FileUtils storage paths and starts network state tracking.
 * onCreate sets the base path from internal storage. It turns on the share path only when external
 * storage is mounted and has an external cache dir, and it creates a UserHome directory under the
 * base path. It then gives NetworkStateHelper the ConnectivityManager and a single callback, reads
 * the initial network state, and registers the callback for changes. The remaining lifecycle hooks
 * are empty.
 */
package com.module.utils

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import app.util2.FileUtils
import net.lanvotro.NetworkStateCallback
import net.lanvotro.NetworkStateHelper
import app.lifecycle.AppLifecycleListener
import java.io.File

class UtilsInitHelper : AppLifecycleListener {
    override fun getPriority(): Int {
        return 2
    }

    override fun onCreate(application: Application) {
        Log.i(TAG, "onCreate")

        // file paths
        Log.i("FileUtils", "init")
        val separator = File.separator
        // The trailing separator lets later paths simply append names, for example basePath +
        // "UserHome/".
        FileUtils.basePath = application.filesDir.absolutePath + separator
        application.cacheDir.absolutePath
        var externalCacheAvailable = false
        // "mounted" is the value of Environment.MEDIA_MOUNTED. Both checks must pass before
        // externalCacheDir is dereferenced below.
        if ("mounted" == Environment.getExternalStorageState() && application.externalCacheDir != null) {
            if (!TextUtils.isEmpty(application.externalCacheDir!!.absolutePath)) {
                externalCacheAvailable = true
            }
        }
        FileUtils.sharePathEnabled = externalCacheAvailable
        if (externalCacheAvailable) {
            // sharePath is set only when external cache is available. Otherwise it keeps its
            // earlier value.
            FileUtils.sharePath = application.externalCacheDir!!.absolutePath + separator + "Share" + separator
        }
        // Depends on basePath having been set above, so this line must stay after it.
        FileUtils.userHomePath = FileUtils.basePath + "UserHome" + separator
        val userHomePath = FileUtils.userHomePath
        val userHomeDir = if (TextUtils.isEmpty(userHomePath)) null else File(userHomePath)
        if (userHomeDir != null) {
            if (userHomeDir.exists()) {
                userHomeDir.isDirectory
            } else {
                // mkdirs also creates missing parent directories. Its result is ignored, and an
                // existing path is left untouched.
                userHomeDir.mkdirs()
            }
        }

        // network state
        NetworkStateHelper.manager =
            application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        com.tencent.mars.xlog.Log.d("NetworkStateUtil", "register NetworkCallback")
        // The callback is created only once, so a repeated onCreate reuses the same object instead
        // of building a new one.
        if (NetworkStateHelper.callback == null) {
            NetworkStateHelper.callback = NetworkStateCallback()
        }
        // The current state is read before registration. API 28 and above read the active network,
        // while older versions scan all networks.
        if (Build.VERSION.SDK_INT >= 28) {
            NetworkStateHelper.updateFromActiveNetwork()
        } else {
            NetworkStateHelper.checkAllNetworks()
        }
        // From API 24 the callback follows only the default network. Older versions register it
        // for a request built with the builder's default settings.
        if (Build.VERSION.SDK_INT >= 24) {
            NetworkStateHelper.manager.registerDefaultNetworkCallback(NetworkStateHelper.callback!!)
        } else {
            NetworkStateHelper.manager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                NetworkStateHelper.callback!!
            )
        }
    }

    override fun onTerminate() {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}

    companion object {
        private const val TAG = "UtilsInitHelper"
    }
}
