/*
 * Connects to one Wi-Fi network by SSID and WPA2 passphrase through
 * ConnectivityManager.requestNetwork. The result is emitted through WifiNetworkCallback. The
 * ConnectivityManager and the callback are stored on the shared WifiHelper, and
 * WifiHelper.unbindNetwork clears them.
 */
package app.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import com.tencent.mars.xlog.Log
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class WifiConnectObservable(
    private val ssid: String,
    private val password: String,
    private val helper: WifiHelper
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val wifiSpecifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()

        val request: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .setNetworkSpecifier(wifiSpecifier).build()

        if (helper.connectivityManager == null) {
            helper.connectivityManager = helper.context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
        }

        // An existing callback is kept as it is, so its results go to the emitter it was built
        // with, not to this subscription's emitter.
        if (helper.networkCallback == null) {
            helper.networkCallback = WifiNetworkCallback(helper, ssid, emitter)
        }
        helper.connectivityManager!!.requestNetwork(request, helper.networkCallback!!)
        Log.i("WifiManagerHelper", "connect to wifi $ssid ...")
    }
}
