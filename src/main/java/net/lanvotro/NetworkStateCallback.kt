/*
 * Listens for system network changes and publishes them on the app's event bus under
 * NetworkTypeEvents. When a network becomes available, the type is read again through
 * NetworkStateHelper. Capability changes update both the network type and a not-metered flag, and
 * losing a network publishes unknown. Each publish in this class uses setValue on the main thread
 * and postValue from any other thread.
 */
package net.lanvotro

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Looper
import app.livebus.BusFactory
import com.tencent.mars.xlog.Log

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.i("NetworkStateUtil", "onAvailable")
        // From Android P onward the active network's capabilities are read directly; older
        // releases instead scan every network through its NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NetworkStateHelper.updateFromActiveNetwork()
        } else {
            NetworkStateHelper.checkAllNetworks()
        }
    }

    /**
     * 一旦当前网络的任何功能发生更改（不仅是网络类型），就会触发此事件。
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        NetworkStateHelper.updateFromCapabilities(networkCapabilities)

        // From Android R onward, a network flagged as temporarily not metered also publishes true;
        // earlier releases check only NOT_METERED, so on them the same network publishes false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)
            ) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    BusFactory.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false).setValue(true)
                } else {
                    BusFactory.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false).postValue(true)
                }
            } else {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    BusFactory.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false).setValue(false)
                } else {
                    BusFactory.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false).postValue(false)
                }
            }
        } else {
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            ) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    BusFactory.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false).setValue(true)
                } else {
                    BusFactory.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false).postValue(true)
                }
            } else {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    BusFactory.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false).setValue(false)
                } else {
                    BusFactory.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false).postValue(false)
                }
            }
        }

    }

    /**
     * Publishes unknown for any lost network, including one that was not the active network,
     * without checking what is still connected.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        Log.i("NetworkStateUtil", "onLost")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            BusFactory.createBus("NetworkTypeEvents", "NetworkType", String::class.java, false).setValue("unknown")
        } else {
            BusFactory.createBus("NetworkTypeEvents", "NetworkType", String::class.java, false).postValue("unknown")
        }
    }

}
