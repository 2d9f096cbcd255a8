/*
 * Reports the outcome of one network request to an Rx emitter. When the network appears, all
 * process traffic is bound to it, then true is emitted and the stream completes. When the network
 * is unavailable, false is emitted and the stream completes. When the network is lost, the process
 * binding is cleared and this callback unregisters itself, but the helper's stored fields are left
 * as they are.
 */
package app.wifi

import android.net.ConnectivityManager
import android.net.Network
import com.tencent.mars.xlog.Log
import io.reactivex.ObservableEmitter

class WifiNetworkCallback(
    private val helper: WifiHelper,
    private val ssid: String,
    private val emitter: ObservableEmitter<Boolean>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        helper.connectivityManager?.bindProcessToNetwork(network)
        Log.i("WifiManagerHelper", "connect to wifi " + ssid + " success")
        emitter.onNext(true)
        emitter.onComplete()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        helper.connectivityManager?.bindProcessToNetwork(null)
        helper.connectivityManager?.unregisterNetworkCallback(this)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        Log.i("WifiManagerHelper", "connect to wifi " + ssid + " failed,cause user cancel")
        emitter.onNext(false)
        emitter.onComplete()
    }
}
