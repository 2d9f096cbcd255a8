/*
 * Invoked with a time value, it checks the active network only while
 * BaseApplication.current.isInForeground is false. If no usable transport is found, it posts the
 * internet-unreachable string resource on the NetworkStatesEvents/NetStatesEvent bus. Nothing is
 * posted when a connection exists.
 */
package app.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.livebus.BusFactory
import com.module.base.app.BaseApplication
import com.module.usermanager.R
import com.tencent.mars.xlog.Log

class DelayedNetworkCheck(private val context: Context) : (Long) -> Unit {
    override fun invoke(time: Long) {
        if (!BaseApplication.current.isInForeground) {
            Log.i(
                "UM::LoginManager",
                "app is foreground now, check Network in delay runnable"
            )
            val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network: Network? = cm.activeNetwork
            val nc: NetworkCapabilities? =
                if (network == null) null else cm.getNetworkCapabilities(network)
            // Connected means an active network whose capabilities include Wi-Fi, cellular,
            // Ethernet or Bluetooth transport; a null network or null capabilities count as
            // disconnected.
            val isConnected = (network != null && (nc != null && (nc.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))))

            if (!isConnected
            ) {
                BusFactory.createBus(
                    "NetworkStatesEvents",
                    "NetStatesEvent",
                    Int::class.java,
                    false
                ).setValue(R.string.network_status_internet_unreachable)
            }
        }
    }


}
