/*
 * Works out whether the device is on Wi-Fi, cellular or another network and publishes wifi,
 * cellular or unknown on the NetworkType topic. manager is lateinit and must be assigned before
 * any lookup runs. updateFromActiveNetwork reads the active network's capabilities, and
 * updateFromCapabilities maps them to a type. checkAllNetworks serves older releases by scanning
 * connections. All three publish through setNetworkType, which sets the value on the main thread
 * and posts it from any other thread.
 */
package net.lanvotro

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Looper
import androidx.annotation.RequiresApi
import app.livebus.BusFactory
import com.tencent.mars.xlog.Log

object NetworkStateHelper {
    lateinit var manager: ConnectivityManager
    var callback: ConnectivityManager.NetworkCallback? = null

    /**
     * 获取网络类型
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun updateFromActiveNetwork() {
        // With no active network, unknown is published. If the active network has no capabilities,
        // nothing is published and the last value stays.
        val activeNetwork = manager!!.activeNetwork
        if (activeNetwork == null) {
            Log.e("NetworkStateUtil", "No ActiveNetwork")
            setNetworkType("unknown")
            return
        }
        val capabilities = manager!!.getNetworkCapabilities(activeNetwork)
        if (capabilities != null) {
            updateFromCapabilities(capabilities)
        }else{
            Log.e("NetworkStateUtil", "NetworkCapabilities is NULL")
        }
    }

    /**
     * 获取网络类型
     */
    fun updateFromCapabilities(networkCapabilities: NetworkCapabilities) {
        // Only validated networks change the published type, so an unvalidated update leaves the
        // previous value. A validated network with both Wi-Fi and cellular transport reports wifi,
        // because Wi-Fi is checked first.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) //网络畅通
        {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                setNetworkType("wifi")
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                setNetworkType("cellular")
            }
            else {
                setNetworkType("unknown")
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    fun checkAllNetworks() {
        val allNetworks = manager!!.allNetworks
        Log.d("NetworkStateUtil", "checkNetworkState length: " + allNetworks.size)
        // The first connected network in the system's list decides the result and ends the scan.
        // That holds even for an unrecognised type, which publishes unknown; networks that are not
        // connected are skipped.
        for (i in allNetworks.indices) {
            val networkInfo = manager!!.getNetworkInfo(allNetworks[i])
            if (networkInfo != null) {
                Log.d(
                    "NetworkStateUtil",
                    "type: " + networkInfo.type + ", typeName: " + networkInfo.typeName + ", isConnected: " + networkInfo.isConnected
                )
                if (networkInfo.isConnected) {
                    when (networkInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> {
                            setNetworkType("wifi")
                            return
                        }

                        ConnectivityManager.TYPE_MOBILE -> {
                            setNetworkType("cellular")
                            return
                        }

                        else -> {
                            setNetworkType("unknown")
                            return
                        }
                    }
                }
            }
        }

        //can't find detailed data about network you are using now
        Log.d("NetworkStateUtil", "Maybe not connected")
        // Reached when no listed network is connected, and also when the list is empty.
        setNetworkType("unknown")
    }

    fun setNetworkType(type: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            BusFactory.createBus("NetworkTypeEvents", "NetworkType", String::class.java, false).setValue(type)
        } else {
            BusFactory.createBus("NetworkTypeEvents", "NetworkType", String::class.java, false).postValue(type)
        }
    }
}
