/*
 * Reacts to connection-state changes from RsConnection. A close posts false on SenNetStatesEvent
 * and counts the failure in LoginState.connectFailTimes. From the second consecutive failure,
 * while isInForeground is false, it also posts a string resource on NetStatesEvent telling whether
 * the device has no network or only the server is unreachable. A success resets the counter, posts
 * -1 on NetStatesEvent and true on SenNetStatesEvent; other states are ignored.
 */
package app.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.core.manager.RsConnection.ConnectionState
import app.livebus.BusFactory
import com.module.base.app.BaseApplication
import com.module.usermanager.R
import com.tencent.mars.xlog.Log

class NetworkStateHandler(private val context: Context) : (ConnectionState) -> Unit {
    override fun invoke(state: ConnectionState) {
        when (state) {
            ConnectionState.close -> {
                BusFactory.createBus(
                    "NetworkStatesEvents",
                    "SenNetStatesEvent",
                    Boolean::class.java,
                    false
                ).setValue(false)
                // The counter lives in shared LoginState and is reset only by a success state
                // here, so failures add up across calls.
                LoginState.connectFailTimes++
                // 失败超过 5 次后，每 3 次才打印一次日志
                if (LoginState.connectFailTimes > 5) {
                    if (LoginState.connectFailTimes % 3 == 0) {
                        Log.i(
                            "UM::LoginManager",
                            "connect_fail_times: ${LoginState.connectFailTimes}"
                        )
                    }
                } else {
                    Log.i(
                        "UM::LoginManager",
                        "connect_fail_times: ${LoginState.connectFailTimes}"
                    )
                }
                // A single close raises no tip; e.g. connectFailTimes 1 skips this block, while 2
                // or more goes on if isInForeground is false.
                if (LoginState.connectFailTimes >= 2 && !BaseApplication.current
                        .isInForeground
                ) {
                    Log.i(
                        "UM::LoginManager",
                        "app is foreground now, send NetStatesEvent"
                    )
                    val cm: ConnectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network: Network? = cm.activeNetwork
                    val nc: NetworkCapabilities? = if (network == null) {
                        null
                    } else {
                        cm.getNetworkCapabilities(network)
                    }
                    val isConnected: Boolean =
                        network != null &&nc != null && (nc.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                    // With a usable Wi-Fi, cellular, Ethernet or Bluetooth transport the fault is
                    // put on the server; otherwise on the device's internet access.
                    if (isConnected) {
                        BusFactory.createBus(
                            "NetworkStatesEvents",
                            "NetStatesEvent",
                            Int::class.java,
                            false
                        ).setValue(R.string.network_status_server_unreachable)
                    } else {
                        BusFactory.createBus(
                            "NetworkStatesEvents",
                            "NetStatesEvent",
                            Int::class.java,
                            false
                        ).setValue(R.string.network_status_internet_unreachable)
                    }
                }
            }
            ConnectionState.success -> {
                LoginState.connectFailTimes = 0
                Log.i(
                    "UM::LoginManager",
                    "connect server success, please hide NetState tips"
                )
                // -1 is not a string resource id; as the log above says, it tells listeners to
                // hide the network tip.
                BusFactory.createBus(
                    "NetworkStatesEvents",
                    "NetStatesEvent",
                    Int::class.java,
                    false
                ).setValue(-1)
                BusFactory.createBus(
                    "NetworkStatesEvents",
                    "SenNetStatesEvent",
                    Boolean::class.java,
                    false
                ).setValue(true)
            }
            else -> {}
        }
    }
}
